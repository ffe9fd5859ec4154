/*
 * Write callback for a combined speed and incline command that logs both requested values with the
 * outcome; it takes no further action on success or failure.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikeSetSpeedAndInclCallback(val targetSpd: Int, val targetIncl: Int) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "run setSpeed :$targetSpd incl:$targetIncl onWriteFailure,$exception")
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        Log.w(AiDeviceManagerBike.TAG, "run setSpeed :$targetSpd incl:$targetIncl onWriteSuccess")
    }
}
