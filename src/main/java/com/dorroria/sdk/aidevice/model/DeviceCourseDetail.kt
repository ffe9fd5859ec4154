package com.dorroria.sdk.aidevice.model

/** A course's details. */
data class DeviceCourseDetail(
    val id: Int? = null,
    val name: String? = null
)
