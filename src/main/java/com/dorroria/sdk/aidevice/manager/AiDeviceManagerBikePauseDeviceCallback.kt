/*
 * Handles the write result of a pause/resume command. A failed write retries through
 * AiDeviceManagerBike.pauseDevice after 100 ms, counted in a failure counter shared on that
 * object. A successful write runs the optional success action.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

/**
 * 控制暂停开始
 */
internal class AiDeviceManagerBikePauseDeviceCallback(val successAction: (() -> Unit)?, val pause: Boolean) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "devices ble write pauseDevice onWriteFailure :$exception")
        // The counter is checked before it is incremented, so starting from 0 it allows four
        // retries (0, 1, 2, 3); after that, failures are only logged.
        if (AiDeviceManagerBike.pauseFailTimes <= 3) {
            AiDeviceManagerBike.pauseFailTimes++
            AiDeviceManagerBike.mHandler.postDelayed({
                AiDeviceManagerBike.pauseDevice(pause, successAction ?: {})
            }, 100)
        }
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        Log.w(AiDeviceManagerBike.TAG, "devices ble write pauseDevice onWriteSuccess ")
        successAction?.invoke()
        // Resetting the counter gives the next pause command a fresh retry budget.
        AiDeviceManagerBike.pauseFailTimes = 0
    }
}
