package com.dorroria.sdk.aidevice.ac

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorroria.sdk.aidevice.manager.AiDeviceManager
import com.telnotor.ble.fastble.BleClientImpl as BleManager

/**
 * Base of the device screens: runs an action that needs Bluetooth once the Bluetooth (API 31+)
 * or location permission is granted and Bluetooth is on.
 */
open class AC_BaseBle : AppCompatActivity() {
    /**
     * The framework's lookup, typed as the device screens use it: Kotlin reads the framework
     * method as nullable; the result is the same (null when the id is absent).
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    private var pendingBleAction: (() -> Unit)? = null

    private val blePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val action = pendingBleAction
            pendingBleAction = null
            if (action != null && result.values.all { it }) runWhenBleOn(action)
        }

    /**
     * Runs action now when the permissions are granted and Bluetooth is on; asks for missing
     * permissions first, and asks to switch Bluetooth on (the action is then not run: the
     * answer goes to AiDeviceManager.bleOnActivityResult, which starts scanning).
     */
    fun needBleAction(action: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            runWhenBleOn(action)
        } else {
            pendingBleAction = action
            blePermissionLauncher.launch(missing.toTypedArray())
        }
    }

    private fun runWhenBleOn(action: () -> Unit) {
        if (BleManager.getInstance().isBlueEnable) {
            action()
        } else {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), AiDeviceManager.REQUEST_OPEN_BLE)
        }
    }
}
