package com.dorroria.sdk.aidevice.model

/** One entry of the training record list. */
data class DeviceRecordItem(
    val id: Int? = null,
    val name: String? = null
)
