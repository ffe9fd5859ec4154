package com.dorroria.sdk.aidevice.model

/** One training record's details. */
data class DeviceRecordDetail(
    val id: Int? = null,
    val name: String? = null
)
