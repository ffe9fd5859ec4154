/*
 * Write callback for the heart post command that only logs success or failure; it never retries
 * and changes no shared state.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikePostHeartCallback : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "run postHeart  onWriteFailure,$exception")
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        Log.w(AiDeviceManagerBike.TAG, "run postHeart  onWriteSuccess")
    }
}
