package com.dorroria.sdk.aidevice.model

/**
 * A course's details: cover, duration (minutes), burning (kcal), the device type it is for, its
 * description (info), its target distance (metres), its video and the key of its video steps.
 */
data class DeviceCourseDetail(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val during: Int? = null,
    val burning: Float? = null,
    val device_type: String? = null,
    val info: String? = null,
    val target: Int? = null,
    val video: String? = null,
    val step_key: String? = null
)
