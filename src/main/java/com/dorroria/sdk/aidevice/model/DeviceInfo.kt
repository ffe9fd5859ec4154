package com.dorroria.sdk.aidevice.model

/** A device found by name; introduce is a video, before/after are course ids (0 for none). */
data class DeviceInfo(
    val name: String? = null,
    val cover: String? = null,
    val serial_no: String? = null,
    val smart: Boolean? = null,
    val introduce: String? = null,
    val before: Int? = null,
    val after: Int? = null
)
