/*
 * Handles the start-bike write result. A failed write re-issues startBike at once with the same
 * arguments while a shared counter allows it. A successful write marks the bike started and runs
 * the optional action.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikeStartBikeCallback(val successAction: (() -> Unit)?, val isContinue: Boolean) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "devices startBike onWriteFailure")
        // The counter is checked before it is incremented, so starting from 0 it permits eleven
        // retries.
        if (AiDeviceManagerBike.startBikeFailTime <= 10) {
            AiDeviceManagerBike.startBikeFailTime++
            AiDeviceManagerBike.startBike(isContinue, successAction)
        }
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // hasStarted is set before successAction runs, so the action already sees it as true.
        AiDeviceManagerBike.hasStarted = true
        Log.w(AiDeviceManagerBike.TAG, "devices startBike onWriteSuccess")
        AiDeviceManagerBike.startBikeFailTime = 0
        successAction?.invoke()
    }
}
