/*
 * Wraps the BleManager2 library singleton in a process-wide facade for scanning, connecting,
 * disconnecting, heart-rate band forwarding and Bluetooth on/off status. Each connection outcome
 * reaches up to three places in order: the per-call callback, the shared connectCallbacks list,
 * and then EventBus events posted by the do* helpers, which also update static connection fields
 * on SHUAApplication. The listener lists are created on first add. Each call to
 * addConnectListener, addBleStatusCallback or addBandCallback installs a new dispatcher into the
 * library, and that dispatcher reads the current list when an event fires. Disconnect methods
 * release the ADAiDeviceManager device before the BLE one.
 */
package com.telvaro.paobu.manager;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.share.common.utils.LogUtils;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.BleClientImpl;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.BleStatusChangeEvent;
import com.telvaro.paobu.event.ConnectFailEvent;
import com.telvaro.paobu.event.ConnectStartEvent;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import com.telnotor.ble.callback.BleGattCallback;
import com.telnotor.ble.callback.BleStateListener;
import com.telnotor.ble.callback.ScanListener;
import org.greenrobot.eventbus.EventBus;

public class BleManager {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile BleManager mInstance;

    /**
     * 连接设备的回调
     */
    public List<BleConnectCallback> connectCallbacks;
    /**
     * 获取心率的回调
     */
    public List<BandCallback> bandCallbacks;

    /**
     * 监听蓝牙状态回调
     */
    public List<BleConnectCallback2> bleStatusCallbacks;

    public static BleManager getInstance() {
        if (mInstance == null) {
            synchronized (BleManager.class) {
                if (mInstance == null) {
                    mInstance = new BleManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检测蓝牙是否可用
     */
    public boolean isSupportBLE(Context context) {
        return BleManager2.getInstance().checkBleSupport(context);
    }

    /**
     * 检测是否开启了蓝牙
     */
    public boolean isOpenBle() {
        return BleManager2.getInstance().isBluetoothEnabled();
    }

    /**
     * 扫描查找蓝牙
     */
    public void startScan(BleScanCallback bleScanCallback) {
        // A null bleScanCallback still starts the scan, but all of its results are dropped.
        BleManager2.getInstance().startScan(new ScanListener() {
            @Override
            public void onScanStart(boolean success) {
                super.onScanStart(success);
                if (bleScanCallback != null) {
                    bleScanCallback.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(ShDevice bleDevice) {
                if (bleScanCallback != null) {
                    bleScanCallback.onScanning(bleDevice);
                }
            }

            @Override
            public void onLeScan(ShDevice bleD) {
                super.onLeScan(bleD);
                if (bleScanCallback != null) {
                    bleScanCallback.onLeScan(bleD);
                }
            }

            @Override
            public void onScanFinish(List<ShDevice> bleDevices) {
                if (bleScanCallback != null) {
                    bleScanCallback.onScanFinished(bleDevices);
                }
            }


        });
    }

    /**
     * 取消查找蓝牙
     */
    public void stopScan() {
        BleManager2.getInstance().stop();
    }

    /**
     * 连接指定蓝牙设备
     */
    public void connect(ShDevice shdevice) {
        if (shdevice == null) {
            return;
        }
        // With no per-call callback, only the shared path sees the result, and that path runs only
        // when connectCallbacks has entries.
        connect(shdevice, null);
    }

    /**
     * 连接指定蓝牙设备
     */
    public void connect(ShDevice shdevice, BleConnectCallback callback) {
        if (shdevice == null) {
            return;
        }
        BleManager2.getInstance().connectDevice(shdevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (callback != null) {
                    callback.onStartConnect();
                }
                // Events and the SHUAApplication updates in doConnectSuccess and doDisconnect
                // happen here only when ListUtils reports connectCallbacks as not empty. With no
                // shared listener registered, only the per-call callback learns the outcome.
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doStartConnected();
                }
            }

            @Override
            public void onConnectFail(ShDevice bleDevice, BleException exception) {
                if (callback != null) {
                    callback.onConnectFail(bleDevice, exception);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doConnectFail();
                }
            }

            @Override
            public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onConnectSuccess(bleDevice, gatt, status);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doConnectSuccess(bleDevice);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doDisconnect(device);
                }
            }
        });
    }

    /**
     * 扫描到指定名称的设备后连接
     */
    public void connectDeviceByName(final String deviceName, final BleConnectCallback callback) {
        // TextUtils.isEmpty is true for both null and "", so neither starts a scan.
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        // Drops the last device first, which also disconnects the ADAiDeviceManager device, so the
        // new connection replaces it.
        if (getCurrentDevice() != null) {
            disConnected(getCurrentDevice());
        }
        BleManager2.getInstance().startScan(new ScanListener() {
            @Override
            public void onScanning(ShDevice bleDevice) {
                // Matches rawName exactly and case-sensitively. Calling equals on deviceName means
                // a null rawName is simply a non-match. The scan is stopped before connect so the
                // device is not matched again.
                if (deviceName.equals(bleDevice.rawName)) {
                    stopScan();
                    connect(bleDevice, callback);
                }
            }

            // If no advertised rawName matches before the scan ends, nothing is reported to the
            // callback.
            @Override
            public void onScanFinish(List<ShDevice> bleDevices) {

            }
        });
    }

    /**
     * Passes the given string to connectByMac as it stands. Unlike connect, the events and the
     * SHUAApplication updates run even when connectCallbacks is empty, and the previous device is
     * not disconnected first.
     */
    public void connectByName(final String deviceName, final BleConnectCallback callback) {
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        BleManager2.getInstance().connectByMac(deviceName, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (callback != null) {
                    callback.onStartConnect();
                }
                doStartConnected();
            }

            @Override
            public void onConnectFail(ShDevice bleDevice, BleException exception) {
                if (callback != null) {
                    callback.onConnectFail(bleDevice, exception);
                }
                doConnectFail();
            }

            @Override
            public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onConnectSuccess(bleDevice, gatt, status);
                }
                doConnectSuccess(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                }
                doDisconnect(device);
            }
        });
    }

    /**
     * @param callback 空回调不做处理！
     */
    public void pureConnect(ShDevice shdevice, BleConnectCallback callback) {
        if (shdevice == null) {
            return;
        }
        // Goes through connectWithCallback. The dispatch is the same as connect(ShDevice,
        // callback): the per-call callback first, then the shared side effects only when
        // connectCallbacks is non-empty.
        BleManager2.getInstance().connectWithCallback(shdevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (callback != null) {
                    callback.onStartConnect();
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doStartConnected();
                }
            }

            @Override
            public void onConnectFail(ShDevice bleDevice, BleException exception) {
                if (callback != null) {
                    callback.onConnectFail(bleDevice, exception);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doConnectFail();
                }
            }

            @Override
            public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onConnectSuccess(bleDevice, gatt, status);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doConnectSuccess(bleDevice);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                }
                if (ListUtils.isNotEmpty(connectCallbacks)) {
                    doDisconnect(device);
                }
            }
        });
    }

    /**
     * 连接回调
     */
    public void addConnectListener(final BleConnectCallback callback) {
        // Duplicates are allowed. Adding the same callback twice makes it fire twice, and
        // removeConnectListener removes only one occurrence.
        if (connectCallbacks == null) {
            connectCallbacks = new ArrayList<>();
        }
        connectCallbacks.add(callback);
        // Replaces whatever gatt callback BleManager2 held with a dispatcher over the current
        // list. Because every add installs an equivalent one, the latest call wins with no change
        // in behaviour. Here the events post even if every listener has since been removed.
        BleManager2.getInstance().setGattCallback(new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (connectCallbacks != null) {
                    // The size is read once before the loop, so the loop runs a fixed number of
                    // times based on the list length at the moment the event arrives.
                    for (int i = 0, len = connectCallbacks.size(); i < len; i++) {
                        BleConnectCallback callback = connectCallbacks.get(i);
                        if (callback != null) {
                            callback.onStartConnect();
                        }
                    }
                }
                //发送开始连接的通知
                doStartConnected();
            }

            @Override
            public void onConnectFail(ShDevice bleDevice, BleException exception) {
                if (connectCallbacks != null) {
                    for (int i = 0, len = connectCallbacks.size(); i < len; i++) {
                        BleConnectCallback callback = connectCallbacks.get(i);
                        if (callback != null) {
                            callback.onConnectFail(bleDevice, exception);
                        }
                    }
                }
                //发送连接失败的通知
                doConnectFail();
            }

            @Override
            public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
                if (connectCallbacks != null) {
                    // Iterates a copy, so a listener may add or remove listeners inside
                    // onConnectSuccess without disturbing this loop.
                    for (BleConnectCallback callback : new ArrayList<>(connectCallbacks)) {
                        if (callback != null) {
                            callback.onConnectSuccess(bleDevice, gatt, status);
                        }
                    }
                }

                doConnectSuccess(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
                if (connectCallbacks != null) {
                    for (int i = 0, len = connectCallbacks.size(); i < len; i++) {
                        BleConnectCallback callback = connectCallbacks.get(i);
                        if (callback != null) {
                            callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                        }
                    }
                }
                doDisconnect(device);
            }
        });
    }

    /**
     * 连接回调
     */
    public void removeConnectListener(final BleConnectCallback callback) {
        // List.remove drops the first equal entry. It does nothing if the callback is absent or
        // the list was never created.
        if (connectCallbacks != null) {
            connectCallbacks.remove(callback);
        }
    }

    /**
     * 获取当前连接的蓝牙
     *
     * @return 获取当前连接的蓝牙
     */
    public ShDevice getCurrentDevice() {
        // Comes from getLastDevice, which is separate from getCurrentBand's getConnectedDevice.
        // doBandCommon sends band readings to this device.
        return BleManager2.getInstance().getLastDevice();
    }

    /**
     * 心率带连接状体
     */
    public boolean isBandConnected() {
        return BleManager2.getInstance().isOperating();
    }

    public void startLoop() {
        // Makes the same markBusy call that doConnectSuccess makes for isOther devices.
        BleManager2.getInstance().markBusy();
    }

    /**
     * 清理掉所有设备
     */
    public void clear() {
        // Goes straight to BleClientImpl rather than through BleManager2.
        BleClientImpl.getInstance().clearAll();
    }

    /**
     * 获取当前连接的心率带
     */
    public ShDevice getCurrentBand() {
        return BleManager2.getInstance().getConnectedDevice();
    }

    public void addBandCallback(BandCallback bandCallback) {
        // With no band connected, the callback is not stored at all and must be added again once a
        // band connects.
        if (getCurrentBand() == null) {
            return;
        }
        if (bandCallbacks == null) {
            bandCallbacks = new ArrayList<>();
        }
        bandCallbacks.add(bandCallback);
        if (getCurrentBand() != null) {
            // Installs a new extra callback on the band on every call. A heart rate goes to all
            // listeners and then to doBandCommon. A power reading only goes to the listeners.
            getCurrentBand().setExtraCallback(new BandCallback() {
                @Override
                public void heartRateNotify(int heartRate) {
                    if (bandCallbacks != null) {
                        // size() is read on each pass, unlike the connect dispatch loops.
                        for (int i = 0; i < bandCallbacks.size(); i++) {
                            BandCallback callback = bandCallbacks.get(i);
                            if (callback != null) {
                                callback.heartRateNotify(heartRate);
                            }
                        }
                    }
                    doBandCommon(heartRate);
                }

                @Override
                public void readPower(int power) {
                    if (bandCallbacks != null) {
                        for (int i = 0; i < bandCallbacks.size(); i++) {
                            BandCallback callback = bandCallbacks.get(i);
                            if (callback != null) {
                                callback.readPower(power);
                            }
                        }
                    }
                }
            });
        }

    }

    public void removeBandCallback(BandCallback callback) {
        if (bandCallbacks != null) {
            bandCallbacks.remove(callback);
        }
    }

    /**
     * Follows the same pattern as addConnectListener: append to the list, then install a
     * dispatcher with setStateListener. Only fully on and fully off states are forwarded; the
     * turning-on and turning-off transitions are ignored.
     */
    public void addBleStatusCallback(BleConnectCallback2 bleStatusCallbacks) {
        if (this.bleStatusCallbacks == null) {
            this.bleStatusCallbacks = new ArrayList<>();
        }
        this.bleStatusCallbacks.add(bleStatusCallbacks);
        BleManager2.getInstance().setStateListener(new BleStateListener() {
            @Override
            public void onBleOn() {
                if (BleManager.this.bleStatusCallbacks != null) {
                    for (int i = 0, len = BleManager.this.bleStatusCallbacks.size(); i < len; i++) {
                        BleConnectCallback2 callback = BleManager.this.bleStatusCallbacks.get(i);
                        if (callback != null) {
                            callback.onBleOn();
                        }
                    }
                }
                doBleOn();
            }

            @Override
            public void onBleOff() {
                if (BleManager.this.bleStatusCallbacks != null) {
                    for (int i = 0, len = BleManager.this.bleStatusCallbacks.size(); i < len; i++) {
                        BleConnectCallback2 callback = BleManager.this.bleStatusCallbacks.get(i);
                        if (callback != null) {
                            callback.onBleOff();
                        }
                    }
                }
                doBleOff();
            }

            @Override
            public void onBleTurningOn() {

            }

            @Override
            public void onBleTurningOff() {

            }
        });
    }

    public void removeBleStatusCallback(BleConnectCallback2 bleStatusCallbacks) {
        if (this.bleStatusCallbacks != null) {
            this.bleStatusCallbacks.remove(bleStatusCallbacks);
        }
    }


    /**
     * 当前蓝牙连接状态
     */
    public boolean isConnected(ShDevice shDevice) {
        return BleManager2.getInstance().isConnected(shDevice);
    }

    /**
     * The callers in this class pass device.getName() as the address.
     */
    private void postEvent(ShDevice device, String deviceAddress, boolean isConnected) {
        DeviceStatusEvent event = new DeviceStatusEvent();
        event.deviceAddress = deviceAddress;
        event.isConnected = isConnected;
        event.device = device;
        EventBus.getDefault().post(event);
    }

    private void setDeviceStatueCallback() {
    }

    public void setSendCode5000(boolean isSend5000) {
        // The flag is inverted. Passing true for sending code 5000 sets the ignore flag to false.
        BleManager2.getInstance().setIgnoreFlag(!isSend5000);
    }

    public void disConnectedAllDevice() {
        // The ADAiDeviceManager device is released before BleManager2 disconnects all devices.
        disConnectDorroria();
        BleManager2.getInstance().disconnectAll();
    }

    public void disConnectDorroria() {
        ADAiDeviceManager.INSTANCE.disConnect();
    }

    public void disConnected() {
        if (getCurrentDevice() != null) {
            // Both disconnects happen only when there is a last device. With none, the
            // ADAiDeviceManager device stays connected.
            disConnectDorroria();
            BleManager2.getInstance().disconnectDevice(getCurrentDevice());
        }
    }

    public void disConnected(ShDevice device) {
        if (device != null) {
            disConnectDorroria();
            BleManager2.getInstance().disconnectDevice(device);
        }
    }

    /**
     * 是否开启了GPS定位
     */
    public boolean isGpsOpen(Context context) {
        // This makes the same isLocationEnabled call as isLocServiceEnable, so the two always
        // agree.
        return BleManager2.getInstance().isLocationEnabled(context);
    }

    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {
        return BleManager2.getInstance().isLocationEnabled(context);
    }


    private void doBandCommon(int heartRate) {
        // MathUtils maps the heart rate to a section. Both values are then sent to the last
        // connected device, not to the band they came from; with no such device, the reading goes
        // nowhere.
        int sectionOfHeartRate = MathUtils.getSectionOfHeartRate(heartRate);
        if (getCurrentDevice() != null) {
            getCurrentDevice().sendSetting(heartRate, sectionOfHeartRate);
        }
    }

    /**
     * 处理设备断开连接
     */
    public void doDisconnect(ShDevice device) {
        if (device == null) {
            return;
        }
        // isBle4 devices clear the three fields that the non-isOther branch of doConnectSuccess
        // sets. All other devices clear the fields that the isOther branch sets. doConnectSuccess
        // chooses its branch by isOther rather than by isBle4.
        if (device.isBle4) {
            SHUAApplication.treadmillName = null;
            SHUAApplication.deviceName = null;
            SHUAApplication.connectedHeartDevice = null;
        } else {
            SHUAApplication.bleName = null;
            SHUAApplication.connectedAddress = null;
            SHUAApplication.treadmillModel = null;
            SHUAApplication.connectedDeviceName = SHUAApplication.connectedDeviceType = SHUAApplication.currentDevice = SHUAApplication.deviceModel = null;
        }
        LogUtils.error(TAG, "onDisConnected------>: 断开连接了，发通知咯");
        // getName doubles as the event's address, with isConnected set to false.
        postEvent(device, device.getName(), false);
    }

    public void doConnectSuccess(ShDevice device) {
        if (device == null) {
            return;
        }
        // For isOther devices, connectedAddress takes getName. deviceAddress and bleName take
        // rawName, and the chained assignment stores rawName into the four name fields as well.
        // The device is then registered with DeviceTypeUtil and BleManager2 is marked busy.
        if (device.isOther) {
            SHUAApplication.connectedAddress = device.getName();
            SHUAApplication.deviceAddress = SHUAApplication.bleName = device.rawName;
            // the sport pages read the machine by these names (menu, AI bike, device tip, heart-rate run, scene run)
            SHUAApplication.connectedDeviceName = SHUAApplication.connectedDeviceType = SHUAApplication.currentDevice = SHUAApplication.deviceModel = device.rawName;
            DeviceTypeUtil.setCurrentDevice(device);
            BleManager2.getInstance().markBusy();
        } else {
            // For other devices, treadmillName and connectedHeartDevice both take getName, and
            // deviceName takes rawName.
            SHUAApplication.treadmillName = device.getName();
            SHUAApplication.deviceName = device.rawName;
            // the body-data screen's heart-rate test reads the connected band under this name
            SHUAApplication.connectedHeartDevice = device.getName();
        }
        postEvent(device, device.getName(), true);
    }

    private void doStartConnected() {
        LogUtils.error(TAG, "开始连接设备------>: ");
        EventBus.getDefault().post(new ConnectStartEvent());
    }

    private void doConnectFail() {
        LogUtils.error(TAG, "连接设备失败------>: ");
        EventBus.getDefault().post(new ConnectFailEvent());
    }

    private void doBleOn() {
        LogUtils.error(TAG, "蓝牙打开了------>: ");
        EventBus.getDefault().post(new BleStatusChangeEvent(true));
    }

    private void doBleOff() {
        LogUtils.error(TAG, "蓝牙关闭了------>: ");
        EventBus.getDefault().post(new BleStatusChangeEvent(false));
    }

    /**
     * Public and static, so it is the log tag for every message this class writes.
     */
    public static String TAG = "lck";
}
