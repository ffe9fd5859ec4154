package com.dorroria.sdk.aidevice.manager

import android.util.Log
import callback.BleMtuCallback
import ble.support.MtuFlag
import com.valsarex.lib_bluetooth.exception.BleException

internal class AiDeviceManagerBikeSetSHMtuCallback : BleMtuCallback() {
    /**
     * Notifications are set up only after the MTU change succeeds and the flag is set.
     */
    override fun onMtuChanged(mtu: Int) {
        Log.w(AiDeviceManagerBike.TAG, "mtu:$mtu,${AiDeviceManagerBike.connectBikeDevice?.describe()}")
        MtuFlag.setFlag(true)
        AiDeviceManagerBike.initnotify()
    }

    override fun onSetMTUFailure(exception: BleException) {
        Log.w(AiDeviceManagerBike.TAG, "mtu:$exception,${AiDeviceManagerBike.connectBikeDevice?.describe()}")
        // On failure the MTU request is sent again at once. This callback keeps no retry count.
        AiDeviceManagerBike.setSHMtu()
    }
}
