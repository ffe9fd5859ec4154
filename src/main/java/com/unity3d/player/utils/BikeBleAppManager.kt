/*
 * Connects a bike and an optional armlet over Bluetooth LE for a Unity host, using the BLE client
 * singleton and reporting results to Unity. startSetup registers an adapter-state receiver on the
 * activity. setUserInfo or setDeviceNames stores the name filters and, when a bike name and an
 * activity are present, startBle initialises the client once, sets the scan rule, then connects to
 * matching devices that are already GATT-connected or falls back to scanning. One shared
 * ConnectCallback writes bleStatus, mirrors it into UnityAndroidBike, requests the MTU and
 * broadcasts the result intent. release unregisters the receiver and drops the activity.
 */
package com.unity3d.player.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.util.SparseArray
import com.telnotor.ble.fastble.callback.BleGattCallback as BleConnectCallback
import com.telnotor.ble.fastble.callback.BleMtuCallback
import com.telnotor.ble.fastble.callback.BleScanCallback
import ble.support.BleDeviceMatcher
import ble.support.MtuFlag
import com.telnotor.ble.fastble.BleClientImpl as BleManager
import com.telnotor.ble.fastble.data.BleDevice
import com.telnotor.ble.fastble.exception.BleException
import com.telnotor.ble.fastble.scan.ScanRuleConfig
import com.valsarex.lib_bluetooth.UnityAndroidBike

/**
 * The object keeps an Activity in mActivity, so release() has to be called to drop that reference.
 */
@SuppressLint("StaticFieldLeak")
object BikeBleAppManager {

    /**
     * An empty string means no filter is set; an empty mArmletName turns off armlet matching
     * everywhere.
     */
    private var mDeviceName: String = ""
    private var mArmletName: String = ""

    private var mActivity: Activity? = null
    private var mReceive: BluetoothStateReceiver? = null
    /**
     * One callback instance is shared by every connect call, so events from the bike and the
     * armlet all write the same bleStatus and connectedDevice.
     */
    private val bleConnectCallback: ConnectCallback by lazy {
        ConnectCallback()
    }

    /**
     * （用来做过滤连接失败分类使用）
     */
    val CODE_NO_OPEN_BLE = -3
    /**
     * CODE_NO_DEVICE is broadcast when a scan finishes with no matched device, and
     * CODE_NO_OPEN_BLE when the user declines the REQUEST_OPEN_BLE prompt.
     */
    val CODE_NO_DEVICE = -2
    val REQUEST_OPEN_BLE = 10001

    val TAG = "ADGMaF"

    /**
     * 连接蓝牙
     * @param context Activity实例
     */
    private fun startBle(context: Activity) {
        // The client must be initialised before the scan rule is set and before any connect or
        // scan call.
        initBleManager(context)
        initScanRule2()
        connectMatchingDevices()
    }

    private var hasInitBle = false
    private fun initBleManager(activity: Activity) {
        // The guard keeps initialisation to once per process, so later calls with another activity
        // keep the first application context and settings.
        if (hasInitBle) {
            return
        }
        hasInitBle=true
        BleManager.getInstance().init(activity.application)
        // Logging is off, reconnect count is 1 with 5000 ms, connect overtime is 20000 ms and
        // operate timeout is 5000 ms.
        BleManager.getInstance()
            .enableLog(false)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .operateTimeout = 5000
    }

    private fun registerBluetoothReceiver() {
        // The receiver is built once and reused; its callback resets bleStatus to -1, clears
        // startLoop and machineType, and sends status 11 to Unity.
        if (mReceive == null) {
            mReceive = BluetoothStateReceiver {
                bleStatus = -1
                UnityAndroidBike.bleStatus = bleStatus
                startLoop = false
                machineType = ""
                UnityAndroidBike.sendStatusToUnity(11)
            }
        }
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
            addAction("android.bluetooth.BluetoothAdapter.STATE_ON")
        }
        // This does nothing when no activity is set, which is why startSetup assigns mActivity
        // before calling it.
        mActivity?.registerReceiver(mReceive, filter)
    }

    /**
     * 广播通知unity蓝牙连接结果
     */
    private fun broadcastCallback(callBackStr: String, code: Int = 0) {
        //创建一个传送意图
        val intent = Intent("com.dorroria.bike")
        //在Intent里加东西
        intent.putExtra("bike_call_back", callBackStr)
        // The code defaults to 0 on success; failures carry -2, -3 or the value passed to
        // notifyConnectFail.
        intent.putExtra("bike_call_back_code", code)
        //发出广播
        mActivity?.sendBroadcast(intent)
    }

    private var hasScanDevice = false

    class ConnectCallback : BleConnectCallback() {
        override fun onStartConnect() {
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            // On failure the status becomes BluetoothGatt.STATE_DISCONNECTED (0), and no fail
            // broadcast is sent from here.
            bleStatus = BluetoothGatt.STATE_DISCONNECTED
            UnityAndroidBike.bleStatus = bleStatus

            stopLoop()
        }

        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            // Each success overwrites connectedDevice, so with both a bike and an armlet connected
            // only the last one is kept for disconnect2. The MTU is requested before the success
            // broadcast.
            bleStatus = 1
            UnityAndroidBike.bleStatus = bleStatus
            connectedDevice = bleDevice
            requestMtu(bleDevice)
            broadcastCallback("broad_connect_success")
            stopLoop()
        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            bleDevice: BleDevice?,
            gatt: BluetoothGatt?,
            status: Int
        ) {
            // A disconnect runs the same reset as the adapter-state receiver: status -1 and Unity
            // status 11.
            machineType = ""
            bleStatus = -1
            UnityAndroidBike.bleStatus = bleStatus

            startLoop = false
            UnityAndroidBike.sendStatusToUnity(11)
        }
    }

    /**
     * Success sets the global MtuFlag so requestMtu skips later devices. Failure calls requestMtu
     * again, which keeps asking while the flag is unset.
     */
    class MtuCallback(private val bleDevice: BleDevice?) : BleMtuCallback() {
        override fun onMtuChanged(mtu: Int) {
            Log.w(TAG, "mtu:$mtu,${bleDevice?.getName()}")
            MtuFlag.setMtuSet(true)
        }

        override fun onSetMTUFailure(exception: BleException) {
            Log.w(TAG, "mtu:$exception,${bleDevice?.getName()}")
            requestMtu(bleDevice)
        }

    }

    class ScanCallback2 : BleScanCallback() {
        override fun onLeScan(bleDevice: BleDevice?) {
            super.onLeScan(bleDevice)
        }

        @SuppressLint("NewApi", "MissingPermission")
        override fun onScanning(result: BleDevice) {
            // A scan result matches as a bike candidate, or, when an armlet name is set, as any
            // special device; unlike connectMatchingDevices, the armlet prefix is not checked
            // here.
            if (BleDeviceMatcher.isCandidateDevice(
                    result.getName(),
                    mDeviceName
                ) || (mArmletName.isNotEmpty() && BleDeviceMatcher.isSpecialDevice(result.getName()))
            ) {
                if (!BleManager.getInstance().isConnected(result)) {
                    // Keys equal the current size, so entries are appended at 0..n-1;
                    // onScanFinished checks size 0 to report CODE_NO_DEVICE.
                    bleDeviceArray.put(bleDeviceArray.size(), result)
                    connect2(result)
                }
            }
        }

        override fun onScanStarted(success: Boolean) {
            Log.e(TAG, " onScanStarted:$mDeviceName,mArmletName:$mArmletName")
        }

        override fun onScanFinished(scanResultList: List<BleDevice?>?) {
            Log.e(TAG, "onScanFinished")
            if (bleDeviceArray.size() == 0) {
                broadcastCallback("broad_connect_fail", CODE_NO_DEVICE)
            }
        }
    }

    private fun initScanRule2() {
        // The rule has no service, name or MAC filter, no auto-connect and a 10-second timeout;
        // all name filtering happens in onScanning.
        val scanRuleConfig = ScanRuleConfig.Builder()
            .setServiceUuids(null)
            .setDeviceName(true, "")
            .setDeviceMac("")
            .setAutoConnect(false)
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * 扫描蓝牙设备
     */
    private fun startScan() {
        // The list is cleared first so the no-device check in onScanFinished counts only this
        // scan.
        bleDeviceArray.clear()
        BleManager.getInstance().scan(ScanCallback2())
    }

    @SuppressLint("MissingPermission")
    private fun connectMatchingDevices() {
        // With both names empty there is nothing to match, so neither connect nor scan runs.
        if (mDeviceName.isEmpty() && mArmletName.isEmpty()) {
            return
        }
        // 检查是否有匹配的已连接设备，如果有则直接连接
        val connectedDevices = findConnectedDevices()
        val matchedDevices = mutableListOf<BluetoothDevice>()
        for (device in connectedDevices) {
            var matched = false
            if (BleDeviceMatcher.isCandidateDevice(device.name, mDeviceName)) {
                matched = true
            } else if (mArmletName.isNotEmpty() && device.name?.startsWith(mArmletName, true) == true && BleDeviceMatcher.isSpecialDevice(device.name)) {
                matched = true
            }

            if (matched) {
                matchedDevices.add(device)
            }
        }
        if (matchedDevices.isNotEmpty()) {
            // The flag marks a matched device whose name does not start with mDeviceName. For
            // example, with mDeviceName "BikeX" and connected "BikeX01" and "ArmA1", both are
            // connected and a scan follows; with only "BikeX01", no scan runs.
            var hasConnImuAndBle = false
            for (device in matchedDevices) {
                if (!hasConnImuAndBle && !device.name.startsWith(mDeviceName, ignoreCase = true)) {
                    hasConnImuAndBle = true
                }
                BleManager.getInstance().connect(device.address, bleConnectCallback)
            }
            if (hasConnImuAndBle) {
                startScan()
            }
        } else {
            startScan()
        }
    }

    @SuppressLint("MissingPermission")
    private fun findConnectedDevices(): Set<BluetoothDevice> {
        // Connected GATT devices and bonded devices are merged into a set to drop duplicates, then
        // only those whose GATT state is STATE_CONNECTED are kept; with no activity the result is
        // empty.
        val rsDevices = hashSetOf<BluetoothDevice>()
        val allDevices = hashSetOf<BluetoothDevice>()
        mActivity?.let { context->
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val allConnectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
            if (allConnectedDevices != null && allConnectedDevices.isNotEmpty()) {
                allDevices.addAll(allConnectedDevices)
            }
            val bondDevices = bluetoothManager.adapter.bondedDevices
            if (bondDevices != null && bondDevices.isNotEmpty()) {
                allDevices.addAll(bondDevices)
            }
            for (device in allDevices) {
                val type = device.type
                val conState =
                    bluetoothManager.getConnectionState(device, BluetoothProfile.GATT)
                if (conState == BluetoothProfile.STATE_CONNECTED) {
                    rsDevices.add(device)
                }
            }
        }
        return rsDevices
    }

    fun disconnectAll() {
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * 注销蓝牙
     */
    private fun unregisterBluetoothReceiver() {
        // The receiver is unregistered only if one exists and is then nulled, so the next
        // registration builds a fresh one.
        mReceive?.let {
            mActivity?.unregisterReceiver(it)
            mReceive = null
        }
    }

    private fun connect2(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, bleConnectCallback)
    }

    fun release() {
        unregisterBluetoothReceiver()
        // After this, setDeviceNames and reconnectDevices do nothing until startSetup supplies an
        // activity again.
        mActivity = null
    }

    private var machineType = ""
    private var mADRiderListener: BikeRiderListener? = null

    private var bleStatus = 0

    /**监听状态*/
    private var startLoop = false

    fun startSetup(context: Activity) {
        // The old receiver is removed before mActivity is replaced, so it is unregistered from the
        // activity it was registered on.
        unregisterBluetoothReceiver()
        mActivity = context
        registerBluetoothReceiver()
    }

    fun setupUnityListener(listener: BikeRiderListener) {
        this.mADRiderListener = listener
    }

    fun setUserInfo(userId: String, deviceName: String?, armletName: String?) {
        UnityAndroidBike.userId = userId
        mDeviceName = deviceName ?: ""
        mArmletName = armletName ?: ""
        // The names are assigned again inside setDeviceNames, which may also start BLE.
        setDeviceNames(deviceName, armletName)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, context: Activity) {
        // Only the enable-Bluetooth request is handled here; other request codes are ignored.
        if (requestCode == REQUEST_OPEN_BLE) {
            if (resultCode == Activity.RESULT_OK) {
                startBle(context)
            } else {
                broadcastCallback("broad_connect_fail", CODE_NO_OPEN_BLE)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun setDeviceNames(deviceName: String?, armletName: String?) {
        mDeviceName = deviceName ?: ""
        mArmletName = armletName ?: ""
        // An armlet name alone does not start BLE here, even though connectMatchingDevices would
        // accept it.
        if (mDeviceName.isEmpty()) return
        mActivity?.let {
            startBle(it)
        }
    }

    fun reconnectDevices() {
        mActivity?.let {
            connectMatchingDevices()
        }
    }

    private var connectedDevice: BleDevice? = null
    /**
     * 断开连接
     */
    fun disconnect2() {
        Log.w(TAG,"bikebleman disConnect")
        // connectedDevice is null until the first successful connect; the character callbacks are
        // cleared either way.
        if (BleManager.getInstance().isConnected(connectedDevice)) {
            BleManager.getInstance().disconnect(connectedDevice)
        }
        BleManager.getInstance().clearCharacterCallback(connectedDevice)
    }

    private fun stopLoop() {

    }

    private val bleDeviceArray = SparseArray<BleDevice>()

    /**
     * 退出游戏，回调给unity
     */
    fun quit() {
        UnityAndroidBike.Shua_Quit()
    }

    private fun requestMtu(bleDevice: BleDevice?){
        // A 512-byte MTU is requested only for non-special devices and only until one MtuCallback
        // has set the flag.
        if (!BleDeviceMatcher.isSpecialDevice(bleDevice?.getName()) && !MtuFlag.isMtuSet()) {
            BleManager.getInstance().setMtu(bleDevice, 512, MtuCallback(bleDevice))
        }
    }

    fun notifyConnectFail(code: Int) {
        // This lets outside code send a failure broadcast with its own code through the same
        // intent.
        broadcastCallback("broad_connect_fail", code)
    }
}
