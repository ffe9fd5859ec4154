package com.dorroria.sdk.aidevice.model

/** A course in the device home lists (recent and recommended). */
data class DeviceCourse(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val date: String? = null,
    val free: Boolean? = null
)
