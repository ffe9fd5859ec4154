/*
 * Periodic task that reschedules itself on mLoopHandler every 500 ms. It polls device status when
 * a machine type is known and no game is running. On the third tick it requests the version and
 * info mode if they are still missing.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log

internal class AiDeviceManagerBikeTimeCounterRunnable : Runnable {
    override fun run() {
        if (!AiDeviceManagerBike.machineTypeName.isNullOrEmpty()) {
            Log.w(AiDeviceManagerBike.TAG, "isGaming:${AiDeviceManagerBike.isGaming}")
            if (!AiDeviceManagerBike.isGaming) {
                AiDeviceManagerBike.checkStatus()
            }
        }
        AiDeviceManagerBike.mLoopHandler.postDelayed(this, 500L)
        AiDeviceManagerBike.loopTimes++
        // on the third tick, request whatever device info is still missing
        if (AiDeviceManagerBike.loopTimes == 3 && AiDeviceManagerBike.version.isEmpty()) {
            AiDeviceManagerBike.getInfoVers()
        }
        if (AiDeviceManagerBike.loopTimes == 3 && !AiDeviceManagerBike.realHasInfoMode) {
            AiDeviceManagerBike.infoMode()
            // Only this branch resets loopTimes. Once realHasInfoMode is true, the count passes 3
            // and neither request fires again.
            AiDeviceManagerBike.loopTimes = 0
        }
    }
}
