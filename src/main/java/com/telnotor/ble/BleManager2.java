/*
 * Exposes one process-wide facade over a BLE client: it checks runtime permissions, location and
 * adapter state, then passes scan, connect, write and OTA requests on to a BleClient held in the
 * controller field and to the BleClientImpl and OtaManager singletons. Callers must run init once
 * before any method that dereferences controller; init also registers the receiver that turns
 * adapter broadcasts into BleStateListener calls. Connect requests wrap the caller's callback so
 * that each connection event reaches the shared gattCallback first and the per-call callback
 * second. Most setters write straight into controller fields, so their effect depends entirely on
 * how BleClient reads them.
 */
package com.telnotor.ble;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.constant.ShOTAType;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.fastble.BleClientImpl;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.logcat.BleLogger;

import java.util.ArrayList;
import java.util.List;

import com.telnotor.ble.callback.BleGattCallback;
import com.telnotor.ble.callback.BleStateListener;
import com.telnotor.ble.callback.ScanListener;
import com.telnotor.ble.callback.ScanRule;
import com.telnotor.ble.fastble.callback.WriteCallback;
import com.telnotor.ble.manager.OtaManager;
import ota.OtaCallback;

/**
 * 蓝牙实现
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleManager2 {

    /**
     * Lazily created by getInstance. It is volatile so that the double-checked locking there never
     * publishes a half-built instance to another thread.
     */
    private static volatile BleManager2 instance;
    private Application application;
    private BleClient controller;
    /**
     * Shared connection listener set by setGattCallback. Every connect wrapper reads it when each
     * event fires, not when the connect call is made, so replacing it mid-connection redirects
     * later events.
     */
    private BleGattCallback gattCallback;
    /**
     * Receives adapter state changes from stateReceiver. It is read at broadcast time, and a null
     * value makes each case only log or do nothing.
     */
    private BleStateListener stateListener;

    private ScanRule scanRule; // ble 扫描策略

    private boolean bleSupported = false;
    public BleManager2() {
    }

    /**
     * 权限请求
     *
     * @param activity
     */

    public static void requestPermissions(Activity activity) {
        // VERSION_CODES.R is API 30, so this branch covers API 31 and up, where the Bluetooth
        // runtime permissions exist. Both branches ask under request code 1, and the answer
        // arrives in the activity's onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (!hasPermissions(activity.getApplicationContext())) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_ADVERTISE,
                        android.Manifest.permission.BLUETOOTH_CONNECT}, 1);
            }
        } else {
            if (!hasPermissions(activity.getApplicationContext())) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, 1);
            }
        }
    }


    /**
     * On API 31 and up it needs SCAN, ADVERTISE, CONNECT and FINE_LOCATION all granted.
     * COARSE_LOCATION is requested but never checked, so denying only that still returns true.
     */
    public static boolean hasPermissions(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            // The double negation reduces to FINE_LOCATION being granted; below API 31 this is the
            // only check.
            return !(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
        }

    }

    /**
     * Scanning is cancelled only when the controller holds neither a device nor a peerDevice. With
     * an existing session the scan keeps running, and with no controller yet this does nothing.
     */
    private void stopScanIfIdle() {
        if (controller != null && controller.device == null && controller.peerDevice == null) {
            BleClientImpl.getInstance().cancelScan();
        }
    }
    /**
     * Reacts only to ACTION_STATE_CHANGED; other actions pass through untouched.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra defaults to BluetoothAdapter.ERROR, which matches no case and is
                // ignored. Of the four handled states, only ON and OFF are also logged.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        // bluetooth turning on
                        // 蓝牙开启中

                        if (stateListener != null) {
                            stateListener.onBleTurningOn();
                        }


                        break;
                    case BluetoothAdapter.STATE_ON:
                        // bluetooth on
                        // 蓝牙开启
                        if (stateListener != null) {
                            stateListener.onBleOn();
                        }
                        BleLogger.info("蓝牙状态：开启");

                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // bluetooth turning off
                        // 蓝牙关闭中
                        if (stateListener != null) {
                            stateListener.onBleTurningOff();
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // bluetooth off
                        // 蓝牙关闭
                        if (stateListener != null) {
                            stateListener.onBleOff();
                        }
                        BleLogger.info("蓝牙状态：关闭");

                        break;
                }
            }
        }
    };

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static BleManager2 getInstance() {
        if (instance == null) {
            synchronized (BleManager2.class) {
                if (instance == null) {
                    instance = new BleManager2();
                }
            }
        }
        return instance;
    }

    /**
     * The result is cached in bleSupported on each call and also returned.
     */
    public boolean checkBleSupport(Context context) {
        // 判断设备是否支持Ble
        bleSupported = context.getPackageManager().hasSystemFeature((PackageManager.FEATURE_BLUETOOTH_LE));
        return bleSupported;
    }
    public void release() {

    }
    /**
     * 作用：初始化当前蓝牙相关数据
     * @param application 全局Application
     *
     */
    public void init(final Application application) {
        // The field keeps the first non-null Application it is given. Every step below uses the
        // argument as passed, not the field.
        if (this.application == null) {
            if (application != null) {
                this.application = application;
            }
        }
        BleClientImpl.getInstance().init(application);
        // Fixed library settings, not taken from any setter here: logging on, setReConnectCount(3,
        // 1000L) and setOperateTimeout(5000).
        BleClientImpl.getInstance().enableLog(true).setReConnectCount(3, 1000L).setOperateTimeout(5000);

        // controller is assigned only here. Every method that dereferences it without a null check
        // needs init to have run first. Only stopScanIfIdle, isInitialized, setIgnoreFlag and
        // setReconnectEnabled tolerate a missing controller.
        controller = BleClient.getInstance();
        controller.init(application);
        // 注册广播
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered on the application context, so it keeps running after any
        // activity that called init has gone.
        application.registerReceiver(stateReceiver, intentFilter);
    }
    /**
     * True only once init has set controller and the controller reports hasRecord. A false result
     * does not by itself mean init was skipped.
     */
    public boolean isInitialized() {
        return controller != null && controller.hasRecord;
    }
    public ShDeviceStatus getStatus(){
        return controller.previousStatus;
    }

    /**
     * 作用：扫描设备
     */
    public void startScan(final ScanListener callback) {
        // Only logs whether the adapter is on; the scan is started either way.
        BleLogger.info("蓝牙状态："+(isBluetoothEnabled()? "开启":"关闭"));
        controller.startScan(callback);
    }

    /**
     * 判断定位服务是否开启
     * @param context
     */
    public boolean isLocationEnabled(Context context){
        // Returns true if either the GPS or the network provider is enabled; any other provider is
        // not consulted.
        LocationManager lm = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        boolean gps_enable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enable = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps_enable || network_enable){
            return true;
        }
        return false;
    }

    public boolean isOperating(){
        return controller.isOperating();
    }
    public boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }
    /**
     * isConnected and isConnectedDevice both delegate to the same controller call and so always
     * agree.
     */
    public boolean isConnected(ShDevice device){
        return controller.isConnected(device);
    }
    public boolean isConnectedDevice(ShDevice device){
        return controller.isConnected(device);
    }

    public void stop() {
        controller.stop();
    }

    /**
     * Goes through connectDevice with no per-call callback, so only the shared gattCallback hears
     * the events. Unlike connectWithCallback and connectByMac, it does not call stopScanIfIdle
     * first.
     */
    public void connect(ShDevice connect){
        connectDevice(connect, null);
    }
    public void connectWithCallback(ShDevice device , BleGattCallback callback) {
        // Runs before the controller call, so an idle scan is cancelled before the connection
        // attempt starts.
        stopScanIfIdle();
        // The anonymous wrapper fans each event out in a fixed order: shared gattCallback, then
        // the caller's callback. Either one may be null and is then skipped.
        controller.connectWithCallback(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (gattCallback != null) {
                    gattCallback.onStartConnect();
                }
                if (callback != null) {
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(ShDevice shDevice, BleException exception) {

                if (gattCallback != null) {
                    gattCallback.onConnectFail(shDevice, exception);
                }
                if (callback != null) {
                    callback.onConnectFail(shDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(ShDevice shDevice, BluetoothGatt gatt, int status) {

                if (gattCallback != null) {
                    gattCallback.onConnectSuccess(shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onConnectSuccess(shDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice shDevice, BluetoothGatt gatt, int status) {
                if (gattCallback != null) {
                    gattCallback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
            }
        });
    }
    /**
     * Calls BleClient.getInstance() directly instead of the controller field, with false as the
     * third argument, so this path does not need controller to be set.
     */
    public void writeWithCallback(ShDevice device, byte[] packet, WriteCallback writeCallback) {
        BleClient.getInstance().writeWithCallback(device, packet, false, writeCallback);
    }
    public void writeDataWithResponse(ShDevice device, byte[] packet, boolean useQueue) {
        controller.writeDataWithResponse(device, packet, useQueue);
    }

    public void writeNoResponse(ShDevice device, byte[] packet) {
        controller.writeNoResponse(device, packet);
    }

    public void disconnect() {
        controller.disconnect();
    }
    public void disconnectAll() {
        controller.disconnectAll();
    }
    public void writeData(ShDevice shDevice, byte[] packet) {
        controller.writeData(shDevice, packet);
    }
    /**
     * Copies the flag into controller.ackPending and silently does nothing before init.
     */
    public void setIgnoreFlag(boolean b) {
        if (controller != null) {
            controller.ackPending = b;
        }
    }
    /**
     * Same fan-out as connectWithCallback, but the target is named by the MAC string. Any idle
     * scan is cancelled first.
     */
    public void connectByMac(String mac, BleGattCallback callback) {
        stopScanIfIdle();
        controller.connectByMac(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (gattCallback != null) {
                    gattCallback.onStartConnect();
                }
                if (callback != null) {
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(ShDevice shDevice, BleException exception) {
                if (gattCallback != null) {
                    gattCallback.onConnectFail(shDevice, exception);
                }
                if (callback != null) {
                    callback.onConnectFail(shDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(ShDevice shDevice, BluetoothGatt gatt, int status) {
                if (gattCallback != null) {
                    gattCallback.onConnectSuccess(shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onConnectSuccess(shDevice, gatt, status);
                }

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice shDevice, BluetoothGatt gatt, int status) {
                if (gattCallback != null) {
                    gattCallback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
            }
        });
    }


    /**
     * markBusy, markIdle and setBusy all write the same controller.logEnabled field. The last call
     * wins.
     */
    public void markBusy() {
        controller.logEnabled = true;
    }

    public void markIdle() {
        controller.logEnabled = false;
    }
    /**
     * Goes straight to the OtaManager singleton, so it does not touch controller and works before
     * init.
     */
    public void cancelOta() {
        OtaManager.getInstance().cancelOta();
    }
    /**
     * 作用：连接设备
     *
     * @param device 设备
     */
    public void connectDevice(final ShDevice device, final BleGattCallback callback) {
        // Same two-level callback fan-out as the other connect methods, but through
        // controller.connect and without cancelling a scan first.
        controller.connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (gattCallback != null) {
                    gattCallback.onStartConnect();
                }
                if (callback != null) {
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(ShDevice shDevice, BleException exception) {
                if (gattCallback != null) {
                    gattCallback.onConnectFail(shDevice, exception);
                }
                if (callback != null) {
                    callback.onConnectFail(shDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(ShDevice shDevice, BluetoothGatt gatt, int status) {
                if (gattCallback != null) {
                    gattCallback.onConnectSuccess(shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onConnectSuccess(shDevice, gatt, status);
                }

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice shDevice, BluetoothGatt gatt, int status) {
                if (gattCallback != null) {
                    gattCallback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, shDevice, gatt, status);
                }
            }
        });
    }

    public void disconnectDevice(ShDevice device) {

        controller.disconnectDevice(device);
    }

    /**
     * Hands off to OtaManager unchanged. Progress and results go only to the given OtaCallback,
     * not to gattCallback.
     */
    public void startOta(Context context,
                         ShDevice connect, String filePath, ShOTAType type, OtaCallback
                                 callback) {
        OtaManager.getInstance().startOta(context, connect, filePath, type, callback);
    }

    /**
     * 获取当前连接的设备
     */
    public ShDevice getConnectedDevice() {
        // Returns controller.peerDevice, one of the two fields stopScanIfIdle checks;
        // getLastDevice returns the other one, controller.device.
        return controller.peerDevice;
    }

    /**
     * 获取设备的 BluetoothGatt
     *
     */
    public BluetoothGatt getGatt(ShDevice device) {
        // A null device returns null before the library is queried.
        if (device == null) {
            return null;
        }
        // Looks the device up by its wrapped bleDevice. If the library has no record for it, the
        // method returns null instead of a Gatt.
        BleBluetooth bluetooth = BleClientImpl.getInstance().getBleBluetooth(device.bleDevice);
        if (bluetooth != null) {
            return bluetooth.getBluetoothGatt();
        }
        return null;
    }
    /**
     * Unlike getGatt, this reads the Gatt the controller holds and does not query the library.
     */
    public BluetoothGatt getCurrentGatt() {
        return controller.gatt;
    }
    public ShDevice getLastDevice(){
        return controller.device;
    }
    /**
     * Builds a new list on each call, wrapping every library-connected BleDevice in a fresh
     * ShDevice. Identity checks against earlier ShDevice objects will therefore fail.
     */
    public ArrayList<ShDevice> getDevices() {
        ArrayList<ShDevice> devices = new ArrayList<>();
        List<BleDevice> connectedDevices = BleClientImpl.getInstance().getAllConnectedDevices();
        // A null or empty list from the library gives an empty result, never null.
        if (connectedDevices != null && connectedDevices.size() > 0) {
            for (BleDevice bleDevice : connectedDevices) {
                devices.add(new ShDevice(bleDevice));
            }
        }
        return devices;
    }
    /**
     * 获取当前设备的类型
     */
    public ShDeviceType getDeviceType() {
        return controller.deviceType;
    }

    // 获取当前设备名称

    public String getDeviceName() {

        // Returns controller.sessionId as it stands; it is not read from the device here.
        return controller.sessionId;
    }

    /**
     * 设置自动连接
     *
     * @param b
     */
    public void setAutoConnect(boolean b) {
        // Writes controller.started. It needs init to have run.
        controller.started = b;
    }

    /**
     * Writes controller.closed, and before init it silently does nothing.
     */
    public void setReconnectEnabled(boolean b) {
        if (controller != null) {
            controller.closed = b;
        }
    }

    /**
     * Writes controller.verbose.
     */
    public void setFilterEnabled(boolean b) {
        controller.verbose = b;
    }

    public void setAutoReconnect(boolean b) {
        // Writes controller.autoReconnect.
        controller.autoReconnect = b;
    }

    /**
     * 设置扫描策略
     *
     * @param controllerCallback
     */
    public void setScanRule(ScanRule controllerCallback) {
        // The rule is stored twice, here and as controller.notifyCallback; only the controller
        // copy is read inside this class.
        this.scanRule = controllerCallback;
        controller.notifyCallback = controllerCallback;
    }

    /**
     * 设置连接事件回调
     * @param bleGattCallback
     */
    public void setGattCallback(BleGattCallback bleGattCallback) {
        this.gattCallback = bleGattCallback;
    }

    /**
     * The count is stored in controller.mtuLimit as given, with no range check here, so zero or
     * negative values pass through.
     */
    public void setRetryCount(int count) {
        controller.mtuLimit = count;
    }
    public void setBusy(boolean isBusy) {
        controller.logEnabled = isBusy;
    }
    /**
     * Takes effect for the next adapter broadcast, even before init. Passing null stops the
     * notifications, though the ON and OFF logging continues.
     */
    public void setStateListener(BleStateListener stateListener) {
        this.stateListener = stateListener;
    }

}
