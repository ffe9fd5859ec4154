package com.dorroria.sdk.aidevice.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import ble.support.BleDeviceMatcher
import com.telnotor.ble.fastble.BleClientImpl as BleManager
import com.telnotor.ble.fastble.callback.BleGattCallback
import com.telnotor.ble.fastble.callback.BleScanCallback
import com.telnotor.ble.fastble.callback.NotifyCallback
import com.telnotor.ble.constant.BleUuids
import com.telnotor.ble.fastble.data.BleDevice
import com.telnotor.ble.fastble.exception.BleException
import com.dorroria.sdk.aidevice.utils.AiDeviceConnectListener
import com.unity3d.player.utils.BluetoothStateReceiver
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Finds and holds the AI devices of the home screen: the main device (bike, treadmill ...) by its
 * name, and the heart-rate armlet by its name prefix. Each connected main device hands its
 * FFF1 notify / FFF2 write characteristics to AiDeviceManagerBike. Screens follow the scan and
 * the connections through AiDeviceConnectListener.
 */
@SuppressLint("MissingPermission", "StaticFieldLeak")
object AiDeviceManager {

    private const val TAG = "AiDeviceManager"

    const val REQUEST_OPEN_BLE = 10001
    const val CODE_CONNECT_FAIL = -1
    const val CODE_NO_DEVICE = -2
    const val CODE_BLE_OFF = -3
    const val CODE_NO_BLE_PERMISSION = -4
    const val CODE_NO_LOCATION = -5

    private val SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
    private val NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
    private val WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")

    /** Name of the main device to connect; empty when none is wanted. */
    @JvmField
    var deviceName: String = ""
    private var armletName: String = ""
    private var deviceCode = 0
    private var deviceSmart: Boolean? = null
    private var uid: String = ""

    /** The connected main device, or null. */
    @JvmStatic
    var deviceMain: BleDevice? = null
    private var deviceArmlet: BleDevice? = null

    private var application: Application? = null
    private var lastActivity: WeakReference<Activity>? = null
    private val listeners = LinkedHashMap<Activity, AiDeviceConnectListener>()
    private var stateReceiver: BluetoothStateReceiver? = null
    private var scanning = false

    /**
     * Sets up the BLE client and follows the adapter: onBleOn runs now if Bluetooth is on and
     * whenever it comes on, onBleOff whenever it goes off.
     */
    @JvmStatic
    fun init(activity: Activity, onBleOn: () -> Unit, onBleOff: () -> Unit) {
        application = activity.application
        lastActivity = WeakReference(activity)
        BleManager.getInstance().init(activity.application)
        if (stateReceiver == null) {
            stateReceiver = BluetoothStateReceiver {
                if (BleManager.getInstance().isBlueEnable) {
                    onBleOn()
                } else {
                    deviceMain = null
                    deviceArmlet = null
                    onBleOff()
                }
            }
            activity.application.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
        if (BleManager.getInstance().isBlueEnable) onBleOn() else onBleOff()
    }

    @JvmStatic
    fun setDeviceCode(code: Int) {
        deviceCode = code
    }

    @JvmStatic
    fun setDeviceName(name: String?) {
        deviceName = name ?: ""
    }

    @JvmStatic
    fun getDeviceName(): String = deviceName

    @JvmStatic
    fun setArmletName(name: String?) {
        armletName = name ?: ""
    }

    @JvmStatic
    fun getDeviceSmart(): Boolean? = deviceSmart

    @JvmStatic
    fun setDeviceSmart(smart: Boolean?) {
        deviceSmart = smart
    }

    @JvmStatic
    fun addListener(activity: Activity, listener: AiDeviceConnectListener) {
        lastActivity = WeakReference(activity)
        listeners[activity] = listener
    }

    @JvmStatic
    fun removeListener(activity: Activity) {
        listeners.remove(activity)
    }

    /**
     * Keeps the names, then reports a missing Bluetooth (API 31+) or location permission to the
     * listeners as CODE_NO_BLE_PERMISSION / CODE_NO_LOCATION; with the permission held it looks
     * for the named devices (init's scan ran before the home had named them).
     */
    @JvmStatic
    fun requestPermission(deviceName: String?, armletName: String?, uid: String?) {
        setDeviceName(deviceName)
        setArmletName(armletName)
        this.uid = uid ?: ""
        val context = application ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val granted = listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            if (!granted) fail(CODE_NO_BLE_PERMISSION) else if (!scanning) lastActivity?.get()?.let { initAndStartScan(it) }
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            fail(CODE_NO_LOCATION)
        } else if (!scanning) lastActivity?.get()?.let { initAndStartScan(it) }
    }

    @JvmStatic
    fun hasConnectMainDevice(): Boolean = deviceMain?.let { BleManager.getInstance().isConnected(it) } == true

    @JvmStatic
    fun hasConnectArmlet(): Boolean = deviceArmlet?.let { BleManager.getInstance().isConnected(it) } == true

    @JvmStatic
    fun needConnectMainDevice(): Boolean = deviceName.isNotEmpty() && !hasConnectMainDevice()

    @JvmStatic
    fun needConnectArmlet(): Boolean = armletName.isNotEmpty() && !hasConnectArmlet()

    /**
     * Scans for the devices still wanted; with Bluetooth off it asks the user to switch it on
     * (answer in bleOnActivityResult).
     */
    @JvmStatic
    fun initAndStartScan(activity: Activity) {
        lastActivity = WeakReference(activity)
        if (!BleManager.getInstance().isBlueEnable) {
            activity.startActivityForResult(android.content.Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BLE)
            return
        }
        if (!needConnectMainDevice() && !needConnectArmlet()) return
        scanning = true
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                listeners.values.toList().forEach { it.onStartScan(success) }
            }

            override fun onScanning(bleDevice: BleDevice) {
                val name = bleDevice.name ?: return
                if (needConnectMainDevice() && BleDeviceMatcher.matchesName(name) && name.equals(deviceName, true)) {
                    connectDevice(bleDevice, true)
                } else if (needConnectArmlet() && name.startsWith(armletName, true) && BleDeviceMatcher.isSpecialDevice(name)) {
                    connectDevice(bleDevice, false)
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                scanning = false
                if (needConnectMainDevice() && scanResultList.none { it.name.equals(deviceName, true) }) {
                    fail(CODE_NO_DEVICE)
                }
                listeners.values.toList().forEach { it.onStartScan(false) }
            }
        })
    }

    @JvmStatic
    fun bleOnActivityResult(requestCode: Int, resultCode: Int, activity: Activity) {
        if (requestCode != REQUEST_OPEN_BLE) return
        if (resultCode == Activity.RESULT_OK) initAndStartScan(activity) else fail(CODE_BLE_OFF)
    }

    @JvmStatic
    fun stopScan() {
        if (scanning) {
            scanning = false
            BleManager.getInstance().cancelScan()
        }
    }

    /** Takes new names and looks for the devices again. */
    @JvmStatic
    fun connect(deviceName: String?, armletName: String?) {
        setDeviceName(deviceName)
        setArmletName(armletName)
        reConnect()
    }

    @JvmStatic
    fun reConnect() {
        val activity = lastActivity?.get() ?: return
        if (needConnectMainDevice() || needConnectArmlet()) {
            stopScan()
            initAndStartScan(activity)
        }
    }

    private fun connectDevice(bleDevice: BleDevice, main: Boolean) {
        stopScan()
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
            }

            override fun onConnectFail(device: BleDevice?, exception: BleException?) {
                Log.w(TAG, "connect fail ${device?.name}: $exception")
                fail(CODE_CONNECT_FAIL)
            }

            override fun onConnectSuccess(device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                if (main) {
                    deviceMain = device
                    val service = gatt?.getService(SERVICE_UUID)
                    AiDeviceManagerBike.init(service?.getCharacteristic(NOTIFY_UUID), service?.getCharacteristic(WRITE_UUID), device)
                } else {
                    deviceArmlet = device
                    // the band's rate (Heart Rate Measurement: flags, then the rate, 16 bits when flag bit 0 is set)
                    BleManager.getInstance().notify(device, BleUuids.HEART_RATE_SERVICE, BleUuids.HEART_RATE_MEASUREMENT_CHAR, object : NotifyCallback() {
                        override fun onNotifySuccess() {}
                        override fun onNotifyFailure(exception: BleException?) {}
                        override fun onCharacteristicChanged(data: ByteArray?) {
                            if (data == null || data.size < 2) return
                            AiDeviceManagerBike.armletHeartRate = if ((data[0].toInt() and 1) == 0 || data.size < 3) data[1].toInt() and 0xFF
                                else (data[1].toInt() and 0xFF) or ((data[2].toInt() and 0xFF) shl 8)
                        }
                    })
                }
                listeners.values.toList().forEach { it.onConnectSuccess(device?.name) }
                // The other device may still be wanted.
                reConnect()
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                if (device?.mac == deviceMain?.mac) deviceMain = null
                if (device?.mac == deviceArmlet?.mac) {
                    deviceArmlet = null
                    AiDeviceManagerBike.armletHeartRate = 0
                }
                listeners.values.toList().forEach { it.onDisconnect(device?.name) }
            }
        })
    }

    private fun fail(code: Int) {
        listeners.values.toList().forEach { it.onConnectFail(code, armletName, deviceName) }
    }

    @JvmStatic
    fun disConnect(device: BleDevice?) {
        device ?: return
        BleManager.getInstance().disconnect(device)
    }

    @JvmStatic
    fun disAllConnect() {
        AiDeviceManagerBike.stopLoop()
        // Only the links this manager opened: the client is the app's, which also holds the machine and band.
        disConnect(deviceMain)
        disConnect(deviceArmlet)
    }

    /** The home screen is gone: no more scanning, listening or adapter events. */
    @JvmStatic
    fun onDestroy() {
        stopScan()
        listeners.clear()
        stateReceiver?.let { receiver ->
            application?.unregisterReceiver(receiver)
        }
        stateReceiver = null
    }
}
