/*
 * Write callback for an incline command that logs the outcome with the requested incline; a failed
 * write is neither retried nor reported back to the caller.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikeSetInclCallback(val targetIncl: Int) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "run setIncl :$targetIncl onWriteFailure,$exception")
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        Log.w(AiDeviceManagerBike.TAG, "run setIncl :$targetIncl onWriteSuccess")
    }
}
