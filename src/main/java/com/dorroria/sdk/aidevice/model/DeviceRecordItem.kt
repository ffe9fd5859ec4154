package com.dorroria.sdk.aidevice.model

/**
 * One entry of the training record list: the course trained (id, name), the device type it was
 * trained on, when, and its figures: core (metres), burning (kcal) and during (seconds).
 */
data class DeviceRecordItem(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val date: String? = null,
    val core: Int? = null,
    val burning: Float? = null,
    val during: Int? = null
)
