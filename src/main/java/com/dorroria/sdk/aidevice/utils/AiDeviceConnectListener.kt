package com.dorroria.sdk.aidevice.utils

/**
 * Scan and connection events of AiDeviceManager, for the screen that registered it.
 */
interface AiDeviceConnectListener {
    fun onStartScan(isScanning: Boolean)

    fun onDisconnect(deviceName: String?)

    fun onConnectSuccess(deviceName: String?)

    /** code: -3 Bluetooth off, -4 no Bluetooth permission, -5 no location permission, -2 not found, -1 connect failed. */
    fun onConnectFail(code: Int, armletName: String?, deviceName: String?)
}
