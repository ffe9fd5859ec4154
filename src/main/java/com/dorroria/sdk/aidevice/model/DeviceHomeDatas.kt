package com.dorroria.sdk.aidevice.model

/** Totals on the device: core (metres), burning (kcal) and counter (times trained). */
data class DeviceHomeDatas(
    val core: Int? = null,
    val burning: Float? = null,
    val counter: Int? = null
)
