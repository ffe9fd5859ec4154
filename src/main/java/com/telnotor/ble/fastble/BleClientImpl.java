package com.telnotor.ble.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telnotor.ble.fastble.callback.BleGattCallback;
import com.telnotor.ble.fastble.callback.BleMtuCallback;
import com.telnotor.ble.fastble.callback.BleScanCallback;
import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.fastble.callback.WriteCallback;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.fastble.scan.ScanRuleConfig;
import com.telnotor.ble.fastble.utils.BleLogger;

import java.util.ArrayList;
import java.util.Locale;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The BLE client: scans, holds one BleBluetooth per connected peripheral (keyed by address),
 * reconnects a failed connect up to reConnectCount times, and routes notify/write/MTU calls.
 */
@SuppressLint("MissingPermission")
public class BleClientImpl implements BleBluetooth.BleClientOwner {

    public static final int DEFAULT_SCAN_TIME = 10000;
    public static final int DEFAULT_SPLIT_WRITE_NUM = 20;

    private static volatile BleClientImpl instance;

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleBluetooth> connections = new LinkedHashMap<>();

    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private int operateTimeout = 5000;
    private int splitWriteNum = DEFAULT_SPLIT_WRITE_NUM;
    private long scanTimeout = DEFAULT_SCAN_TIME;
    private long connectOverTime = 10000;
    private ScanRuleConfig scanRule = new ScanRuleConfig.Builder().build();

    private ScanCallback systemScanCallback;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Runnable scanTimeoutTask = this::cancelScan;

    public static BleClientImpl getInstance() {
        if (instance == null) {
            synchronized (BleClientImpl.class) {
                if (instance == null) {
                    instance = new BleClientImpl();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        // A process has one Application; a host that starts the app anew in the same process
        // (as a test host does) hands a new one, whose adapter replaces the old.
        if (application != null && context != application) {
            context = application;
            BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                bluetoothAdapter = manager.getAdapter();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public BleClientImpl enableLog(boolean enable) {
        BleLogger.isPrint = enable;
        return this;
    }

    public BleClientImpl setReConnectCount(int count, long interval) {
        this.reConnectCount = Math.max(count, 0);
        this.reConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleClientImpl setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    /** Largest packet a write is split into. */
    public BleClientImpl setSplitWriteNum(int num) {
        if (num > 0) {
            this.splitWriteNum = num;
        }
        return this;
    }

    /** How long a connect may take before it counts as failed. */
    public BleClientImpl setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    public BleClientImpl setScanTimeout(long timeout) {
        this.scanTimeout = timeout;
        return this;
    }

    /** The rule the next scans follow; its time-out replaces scanTimeout. */
    public void initScanRule(ScanRuleConfig config) {
        if (config != null) {
            this.scanRule = config;
            this.scanTimeout = config.getScanTimeOut();
        }
    }

    /** Whether a found device passes the scan rule's name and address filters. */
    boolean matchesRule(BleDevice device) {
        String mac = scanRule.getDeviceMac();
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(device.getMac())) {
            return false;
        }
        String[] names = scanRule.getDeviceNames();
        if (names == null) {
            return true;
        }
        boolean any = false;
        String name = device.getName();
        for (String wanted : names) {
            if (wanted == null || wanted.isEmpty()) {
                continue;
            }
            any = true;
            if (name != null && (scanRule.isFuzzy()
                    ? name.toLowerCase(Locale.US).contains(wanted.toLowerCase(Locale.US))
                    : name.equals(wanted))) {
                return true;
            }
        }
        return !any;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Scans until scanTimeout; each device is reported once through onScanning and every
     * advertisement through onLeScan. A running scan is stopped first.
     */
    public void scan(BleScanCallback callback) {
        cancelScan();
        BluetoothLeScanner scanner = bluetoothAdapter != null && bluetoothAdapter.isEnabled()
                ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            if (callback != null) {
                callback.onScanStarted(false);
            }
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        systemScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() != null ? result.getScanRecord().getBytes() : null,
                        result.getTimestampNanos());
                BleScanCallback cb = scanCallback;
                if (cb == null || !matchesRule(device)) {
                    return;
                }
                cb.onLeScan(device);
                if (!scanResults.containsKey(device.getMac())) {
                    scanResults.put(device.getMac(), device);
                    cb.onScanning(device);
                    if (scanRule.isAutoConnect()) {
                        cancelScan();
                        connect(device, null);
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleLogger.error("scan failed " + errorCode);
            }
        };
        List<ScanFilter> filters = new ArrayList<>();
        if (scanRule.getServiceUuids() != null) {
            for (java.util.UUID uuid : scanRule.getServiceUuids()) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        if (filters.isEmpty()) {
            scanner.startScan(systemScanCallback);
        } else {
            scanner.startScan(filters, new android.bluetooth.le.ScanSettings.Builder().build(), systemScanCallback);
        }
        if (callback != null) {
            callback.onScanStarted(true);
        }
        if (scanTimeout > 0) {
            handler.postDelayed(scanTimeoutTask, scanTimeout);
        }
    }

    /** Stops a running scan and reports what it found; without a scan it does nothing. */
    public void cancelScan() {
        handler.removeCallbacks(scanTimeoutTask);
        if (systemScanCallback == null) {
            return;
        }
        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(systemScanCallback);
        }
        systemScanCallback = null;
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults.values()));
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        return connect(bleDevice, callback, reConnectCount);
    }

    /** Connects the device with this address; an invalid address fails at once. */
    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            if (callback != null) {
                callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "invalid address " + mac));
            }
            return null;
        }
        return connect(new BleDevice(bluetoothAdapter.getRemoteDevice(mac)), callback);
    }

    private BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback, final int retriesLeft) {
        if (bleDevice == null || bleDevice.getDevice() == null) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            }
            return null;
        }
        if (!isBlueEnable()) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            }
            return null;
        }
        final BleBluetooth bluetooth = new BleBluetooth(bleDevice, this);
        // Set once the attempt has an outcome, so a late time-out or state change is ignored.
        final boolean[] settled = {false};
        final BleGattCallback attempt = new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (retriesLeft == reConnectCount && callback != null) {
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                if (settled[0]) {
                    return;
                }
                settled[0] = true;
                if (retriesLeft > 0) {
                    BleLogger.log("connect fail, retry " + (reConnectCount - retriesLeft + 1));
                    handler.postDelayed(() -> connect(bleDevice, callback, retriesLeft - 1), reConnectInterval);
                } else if (callback != null) {
                    callback.onConnectFail(device, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                settled[0] = true;
                if (callback != null) {
                    callback.onConnectSuccess(device, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                }
            }
        };
        BluetoothGatt gatt = bluetooth.connect(context, false, attempt);
        if (gatt != null && connectOverTime > 0) {
            handler.postDelayed(() -> {
                if (!settled[0] && !bluetooth.isConnected()) {
                    bluetooth.destroy();
                    attempt.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "connect time out"));
                }
            }, connectOverTime);
        }
        return gatt;
    }

    @Override
    public synchronized void onConnected(BleBluetooth bluetooth) {
        connections.put(bluetooth.getDevice().getMac(), bluetooth);
    }

    @Override
    public synchronized void onDisconnected(BleBluetooth bluetooth) {
        String mac = bluetooth.getDevice().getMac();
        if (connections.get(mac) == bluetooth) {
            connections.remove(mac);
        }
    }

    public synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        if (bleDevice == null) {
            return null;
        }
        return connections.get(bleDevice.getMac());
    }

    public boolean isConnected(BleDevice bleDevice) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        return bluetooth != null && bluetooth.isConnected();
    }

    public synchronized List<BleDevice> getAllConnectedDevices() {
        List<BleDevice> list = new ArrayList<>();
        for (BleBluetooth bluetooth : connections.values()) {
            list.add(bluetooth.getDevice());
        }
        return list;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid,
                       boolean useCharacteristicDescriptor, NotifyCallback callback) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        if (bluetooth == null) {
            if (callback != null) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            }
            return;
        }
        bluetooth.enableNotify(serviceUuid, notifyUuid, useCharacteristicDescriptor, callback);
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, NotifyCallback callback) {
        notify(bleDevice, serviceUuid, notifyUuid, false, callback);
    }

    /** Switches notifications of the characteristic off and forgets its callback. */
    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        return bluetooth != null && bluetooth.disableNotify(serviceUuid, notifyUuid);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, WriteCallback callback) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        if (bluetooth == null) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            }
            return;
        }
        bluetooth.write(serviceUuid, writeUuid, data, splitWriteNum, callback);
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuCallback callback) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        if (bluetooth == null) {
            if (callback != null) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            }
            return;
        }
        bluetooth.setMtu(mtu, callback);
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        if (bluetooth != null) {
            bluetooth.clearCharacterCallback();
        }
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth bluetooth = getBleBluetooth(bleDevice);
        if (bluetooth != null) {
            bluetooth.disconnect();
        }
    }

    public synchronized void disconnectAllDevice() {
        for (BleBluetooth bluetooth : new ArrayList<>(connections.values())) {
            bluetooth.disconnect();
        }
    }

    /** Stops scanning and closes every connection. */
    public synchronized void clearAll() {
        cancelScan();
        for (BleBluetooth bluetooth : new ArrayList<>(connections.values())) {
            bluetooth.destroy();
        }
        connections.clear();
    }
}
