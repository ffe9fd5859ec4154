/*
 * Adapts the app's BLE layer to the base OTA manager it extends. Connection events from
 * BleManager2 and BleClient have their status remapped by convertStatus and are passed to
 * onBtDeviceConnection, notification bytes from the fixed notify characteristic go to
 * onReceiveDeviceData, and sendDataToDevice writes outgoing bytes to the last connected device.
 * Separately, startOta runs a YMODEM firmware transfer: it reads the file and builds a
 * YmodemSender whose blocks are written with BleClient.write. It routes replies to that sender by
 * installing client.notifyCallback and setting client.ackPending, both undone by releaseClient on
 * success, error or cancel. One shared instance is made lazily from the BLE client's context.
 */
package com.telnotor.ble.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import com.telnotor.ble.BleClient;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.constant.ShOTAType;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;

import com.telnotor.ble.callback.BleGattCallback;
import com.telnotor.ble.constant.BleUuids;
import com.telnotor.ble.fastble.BleClientImpl;
import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.fastble.callback.WriteCallback;
import com.telnotor.ble.fastble.utils.BleHexUtils;
import com.telnotor.ble.fastble.utils.BleLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OtaManager extends com.jieli.jl_bt_ota.impl.BluetoothOTAManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile OtaManager instance;

    private final BleManager2 bleManager = BleManager2.getInstance();
    /**
     * Set by startOta and cleared by cancelOta; the YMODEM listener keeps its own reference to the
     * callback passed in.
     */
    private ota.OtaCallback otaCallback;
    /**
     * Non-null only while a YMODEM transfer is running; the notify callback reads it to route
     * replies.
     */
    private YmodemSender ymodemSender;

    private Context context;
    private OtaCallback callback;
    /**
     * Latches after the first reported subscription success and is never reset, so
     * callback.onNotifySuccess fires at most once per manager.
     */
    private boolean notifyDone = false;
    boolean connectPending;
    /**
     * True once a subscription to the notify characteristic has succeeded; enableNotify returns
     * early while it is set.
     */
    public boolean notifyEnabled = false;

    public OtaManager(Context context) {
        super(context);
        this.context = context;
        BleLogger.log("JLOTAManager初始化");
        // Both connect success and disconnect pass the raw status through convertStatus before
        // handing it to onBtDeviceConnection.
        bleManager.setGattCallback(new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(ShDevice device, BleException exception) {

            }

            @Override
            public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
                if (device != null) {
                    handleConnectState(device.getBluetoothDevice(), status);
                }
            }

            @Override
            public void onDisConnected(boolean isActive, ShDevice device, BluetoothGatt gatt, int status) {
                if (device != null) {
                    handleConnectState(device.getBluetoothDevice(), status);
                }
            }
        });
        BleClientImpl.getInstance().setSplitWriteNum(240);
    }

    /** Built on first use with the context the BLE client was initialised with. */
    public static OtaManager getInstance() {
        if (instance == null) {
            synchronized (OtaManager.class) {
                if (instance == null) {
                    instance = new OtaManager(BleClientImpl.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Sends the firmware at filePath to the device. YMODEM runs over the device's own write and
     * notify characteristics; the status poll is held back meanwhile. The other methods
     * answer onError.
     */
    public void startOta(Context context, ShDevice device, String filePath, ShOTAType type, ota.OtaCallback otaCallback) {
        // The callback is stored before validation, so even the device error below is reported
        // through it.
        this.otaCallback = otaCallback;
        if (ShDevice.isInvalid(device)) {
            otaCallback.onError("device not connected");
            return;
        }
        if (type == ShOTAType.YMODEM) {
            startYmodem(device, filePath, otaCallback);
        } else {
            otaCallback.onError("OTA type " + type + " is not supported");
        }
    }

    private void startYmodem(final ShDevice device, String filePath, final ota.OtaCallback otaCallback) {
        // The screen hands the path as "file:/" + path.
        String path = filePath.startsWith("file:") ? filePath.substring("file:".length()) : filePath;
        File file = new File(path);
        byte[] firmware;
        try (InputStream in = new FileInputStream(file)) {
            // The whole image is loaded into memory at the file's length. read can return fewer
            // bytes than asked, so the loop advances the offset until the array is full or the
            // stream reports end with -1.
            firmware = new byte[(int) file.length()];
            int read = 0;
            while (read < firmware.length) {
                int n = in.read(firmware, read, firmware.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            // A missing or unreadable file is reported through onError and no BLE state is
            // touched, since ackPending and notifyCallback are only set later.
            otaCallback.onError("cannot read " + path + ": " + e.getMessage());
            return;
        }
        final BleClient client = BleClient.getInstance();
        ymodemSender = new YmodemSender(file.getName(), firmware, new YmodemSender.Listener() {
            @Override
            public void send(byte[] block) {
                // YMODEM blocks go to the device's own serviceUuid and writeUuid, unlike
                // sendDataToDevice, which uses the fixed BleUuids.
                client.write(device, device.serviceUuid, device.writeUuid, block, new WriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // onDataWritten is raised only when current has reached total, so
                        // intermediate write progress for a block is not reported.
                        if (current >= total) {
                            otaCallback.onDataWritten(block);
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // A failed write is only logged; nothing from this path reaches
                        // otaCallback.
                        BleLogger.log("ymodem write failure " + exception.getDescription());
                    }
                });
            }

            @Override
            public void onProgress(int sentBytes, int totalBytes) {
                otaCallback.onProgress(sentBytes, totalBytes);
            }

            @Override
            public void onSuccess() {
                // Transfer state is released before the caller is told the result, so a caller
                // that reacts by starting another transfer finds the client reset.
                releaseClient();
                otaCallback.onSuccess();
            }

            @Override
            public void onError(String message) {
                releaseClient();
                otaCallback.onError(message);
            }
        });
        client.ackPending = true;
        client.notifyCallback = new NotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // The field is read once into a local, so a releaseClient on another thread that
                // sets it to null between the check and the call cannot cause a
                // NullPointerException.
                YmodemSender sender = ymodemSender;
                if (sender != null) {
                    sender.onReceive(data);
                }
            }
        };
    }

    /**
     * Undoes what startYmodem set on the client and drops the sender, so later notifications are
     * no longer routed to it.
     */
    private void releaseClient() {
        BleClient client = BleClient.getInstance();
        client.notifyCallback = null;
        client.ackPending = false;
        ymodemSender = null;
    }

    /** Drops a running transfer; the device is told nothing. */
    public void cancelOta() {
        // Only a running transfer is released; otaCallback is cleared in both cases.
        if (ymodemSender != null) {
            releaseClient();
        }
        otaCallback = null;
    }

    public void handleConnectState(BluetoothDevice device, int status) {
        // For example, a raw status of 2 reaches onBtDeviceConnection as 1, and 1 arrives as 3.
        int iStatus = convertStatus(status);
        BleLogger.log("doConnectOrDisconnect,改变后的status---" + iStatus);
        onBtDeviceConnection(device, iStatus);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        if (bleManager.getLastDevice() != null) {
            return bleManager.getLastDevice().getBluetoothDevice();
        } else {
            BleLogger.log("getConnectedDevice:null");
            return null;
        }
    }

    public void enableNotify(ShDevice device, int status) {
        if (device == null || device.bleDevice == null) {
            return;
        }
        // This guard stops a second subscription while one is active. connectBluetoothDevice clears
        // the flag on each new connection, so a reconnect subscribes again.
        if (notifyEnabled) {
            return;
        }
        // Subscribes to the fixed notify characteristic of the fixed service; every change is
        // logged and handed to the base manager through onReceiveDeviceData.
        BleClientImpl.getInstance().notify(device.bleDevice, BleUuids.UUID_SERVICE.toString(), BleUuids.UUID_NOTIFY.toString(), false,
                new NotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] bytes) {
                        BleLogger.log("收到通知，透传---" + BleHexUtils.formatHexString(bytes));
                        onReceiveDeviceData(device.getBluetoothDevice(), bytes);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // The failure is passed on only if a callback is set. notifyEnabled stays
                        // false, so a later enableNotify tries again.
                        if (callback != null) {
                            callback.onNotifyFailure(exception);
                        }
                        Log.e("lck", "onNotifyFailure----->" + exception.getDescription());
                    }

                    @Override
                    public void onNotifySuccess() {
                        // The connection state is reported with the status this subscription was
                        // started with, for example 0 when started from setCallback, which
                        // convertStatus keeps as 0.
                        handleConnectState(device.getBluetoothDevice(), status);
                        BleLogger.log("0000ae02--->订阅成功");
                        notifyEnabled = true;
                        // 只通知一次订阅成功
                        if (callback != null) {
                            // If no callback is set when success arrives, notifyDone stays false,
                            // so the first success seen after setCallback is still reported.
                            if (notifyDone) {
                                return;
                            }
                            notifyDone = true;
                            callback.onNotifySuccess();
                        }
                    }
                });

    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice bluetoothDevice, byte[] bytes) {
        // The bluetoothDevice argument is only checked for null; the bytes are written to
        // bleManager's last device.
        if (bluetoothDevice == null || bytes == null) {
            return false;
        }
        BleLogger.log("sendDataToDevice---" + BleHexUtils.formatHexString(bytes));
        BleLogger.log("sendDataToDevice-length--" + bytes.length);
        BleClient.getInstance().write(bleManager.getLastDevice(),
                BleUuids.UUID_SERVICE.toString(),
                BleUuids.UUID_WRITE.toString(),
                bytes, new WriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        BleLogger.log("onWriteFailure--写入失败，丢--" + exception.getDescription());
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        BleLogger.log("onWriteSuccess---->" + BleHexUtils.formatHexString(justWrite));
                    }
                });
        // true means the write was handed to the client, not that it succeeded; failures are only
        // logged.
        return true;
    }

    public void setCallback(OtaCallback callback) {
        this.callback = callback;
        // Registering a callback also starts a subscription on the last device with status 0; if
        // one is already active, enableNotify returns at once.
        if (bleManager.getLastDevice() != null) {
            enableNotify(bleManager.getLastDevice(), 0);
        }
    }

    @Override
    public void errorEventCallback(com.jieli.jl_bt_ota.model.base.BaseError jlException) {
        BleLogger.log("errorEventCallback----->" + jlException.getMessage());
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice bluetoothParam) {
        BleLogger.log("connectBluetoothDevice，，地址------" + bluetoothParam.getAddress());
        BleDevice bleDevice = new BleDevice(bluetoothParam);
        bleManager.setAutoReconnect(false);
        BleClient.getInstance().connect(new ShDevice(bleDevice), new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(ShDevice device, BleException exception) {

            }

            @Override
            public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
                // A new connection drops the earlier subscription flag and subscribes again,
                // passing the connect status on to the later state report.
                notifyEnabled = false;
                enableNotify(device, status);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice bluetoothParam) {
        BleLogger.log("disconnectBluetoothDevice");
        bleManager.disconnectDevice(new ShDevice(bluetoothParam));
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return bleManager.getCurrentGatt();
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * 状态转换
     *
     * @param status 蓝牙连接状态
     * @return 用于判断此时是不是连接状态
     */
    private int convertStatus(int status) {
        // Maps raw status 1 to 3 and 2 to 1; every other value, including 0, becomes 0.
        switch (status) {
            case 1:
                return 3;
            case 2:
                return 1;
        }
        return 0;
    }

    /**
     * Reports the outcome of the notify subscription: success at most once per manager, and each
     * failure as it occurs.
     */
    public interface OtaCallback {

        void onNotifySuccess();

        void onNotifyFailure(BleException e);
    }
}
