/*
 * Write callback for a speed command that logs the outcome with the requested speed; failures are
 * only logged, not retried or passed back.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikeSetSpeedCallback(val targetSpd: Int) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "run setSpeed :$targetSpd onWriteFailure,$exception")
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        Log.w(AiDeviceManagerBike.TAG, "run setSpeed :$targetSpd onWriteSuccess")
    }
}
