package com.dorroria.sdk.aidevice.model

/** Device home data: the totals plus the recent (history) and recommended (featured) courses. */
data class DeviceHome(
    val datas: DeviceHomeDatas = DeviceHomeDatas(),
    val history: ArrayList<DeviceCourse> = ArrayList(),
    val featured: ArrayList<DeviceCourse> = ArrayList()
)
