/*
 * Handles an MTU request. On success it sets the global MTU flag and starts notifications through
 * AiDeviceManagerBike.initnotify. On failure it requests the MTU again.
 */
package com.dorroria.sdk.aidevice.manager

import android.util.Log
import com.telnotor.ble.fastble.callback.BleMtuCallback
import ble.support.MtuFlag
import com.telnotor.ble.fastble.exception.BleException

internal class AiDeviceManagerBikeSetSHMtuCallback : BleMtuCallback() {
    override fun onMtuChanged(mtu: Int) {
        Log.w(AiDeviceManagerBike.TAG, "mtu:$mtu,${AiDeviceManagerBike.connectBikeDevice?.name}")
        MtuFlag.setFlag(true)
        AiDeviceManagerBike.initnotify()
    }

    override fun onSetMTUFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "mtu:$exception,${AiDeviceManagerBike.connectBikeDevice?.name}")
        // The new request is made at once, with no delay and no attempt limit in this callback.
        AiDeviceManagerBike.setSHMtu()
    }
}
