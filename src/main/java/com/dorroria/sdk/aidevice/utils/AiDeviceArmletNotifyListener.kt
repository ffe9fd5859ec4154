/*
 * Single-method callback that receives one integer reading for each notification.
 */
package com.dorroria.sdk.aidevice.utils

interface AiDeviceArmletNotifyListener {
    //实时心率
    fun armletData(heartRate:Int)
}
