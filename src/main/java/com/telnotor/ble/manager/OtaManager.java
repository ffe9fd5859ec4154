package com.telnotor.ble.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import com.telnotor.ble.BleClient;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;

import callback.NotifyCallback;
import callback.WriteCallback;
import gatt.BleGattCallback;
import uuid.BleUuids;

/**
 * This class connects the superclass's overridden hooks to BleManager2 and BleClient for
 * connection state, writes and notification subscription.
 */
public class OtaManager extends com.jieli.jl_bt_ota.impl.e_2 {

    private final BleManager2 bleManager = BleManager2.getInstance();

    private Context context;
    private OtaCallback callback;
    private boolean notifyDone = false;
    boolean connectPending;
    public boolean notifyEnabled = false;

    public OtaManager(Context context) {
        super(context);
        this.context = context;
        com.telnotor.ble.fastble.utils.a_2.b("JLOTAManager初始化");
        // Both connect success and disconnect pass the raw status through convertStatus before
        // handing it to b.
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
        com.telnotor.ble.fastble.a_2.w().h0(240);
    }

    public void handleConnectState(BluetoothDevice device, int status) {
        int iStatus = convertStatus(status);
        com.telnotor.ble.fastble.utils.a_2.b("doConnectOrDisconnect,改变后的status---" + iStatus);
        b(device, iStatus);
    }

    @Override
    public BluetoothDevice d() {
        // Returns null when bleManager has no last device yet.
        if (bleManager.getLastDevice() != null) {
            return bleManager.getLastDevice().getBluetoothDevice();
        } else {
            com.telnotor.ble.fastble.utils.a_2.b("getConnectedDevice:null");
            return null;
        }
    }

    public void enableNotify(ShDevice device, int status) {
        if (device == null || device.bleDevice == null) {
            return;
        }
        // This guard stops a second subscription while one is active. j clears the flag on each
        // new connection, so a reconnect subscribes again.
        if (notifyEnabled) {
            return;
        }
        com.telnotor.ble.fastble.a_2.w().O(device.bleDevice, BleUuids.UUID_SERVICE.toString(), BleUuids.UUID_NOTIFY.toString(), false,
                new NotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] bytes) {
                        com.telnotor.ble.fastble.utils.a_2.b("收到通知，透传---" + com.telnotor.ble.fastble.utils.b_2.p(bytes));
                        n(device.getBluetoothDevice(), bytes);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (callback != null) {
                            callback.onNotifyFailure(exception);
                        }
                        Log.e("lck", "onNotifyFailure----->" + exception.getDescription());
                    }

                    @Override
                    public void onNotifySuccess() {
                        // Connection state is forwarded only after the subscription succeeds. It
                        // uses the status captured when enableNotify was called, which is 0 when
                        // the call comes from setCallback.
                        handleConnectState(device.getBluetoothDevice(), status);
                        com.telnotor.ble.fastble.utils.a_2.b("0000ae02--->订阅成功");
                        notifyEnabled = true;
                        // 只通知一次订阅成功
                        if (callback != null) {
                            // onNotifySuccess reaches the callback at most once per manager, even
                            // across reconnects. If no callback is set at that moment, notifyDone
                            // stays false and a later success can still be delivered.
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
    public boolean e(BluetoothDevice bluetoothDevice, byte[] bytes) {
        // Returns false only for null input. Otherwise it returns true as soon as the write is
        // handed to BleClient, before the outcome is known; write failures are only logged.
        if (bluetoothDevice == null || bytes == null) {
            return false;
        }
        com.telnotor.ble.fastble.utils.a_2.b("sendDataToDevice---" + com.telnotor.ble.fastble.utils.b_2.p(bytes));
        com.telnotor.ble.fastble.utils.a_2.b("sendDataToDevice-length--" + bytes.length);
        // The device argument is only null-checked; the bytes go to bleManager's last device.
        BleClient.getInstance().write(bleManager.getLastDevice(),
                BleUuids.UUID_SERVICE.toString(),
                BleUuids.UUID_WRITE.toString(),
                bytes, new WriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        com.telnotor.ble.fastble.utils.a_2.b("onWriteFailure--写入失败，丢--" + exception.getDescription());
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        com.telnotor.ble.fastble.utils.a_2.b("onWriteSuccess---->" + com.telnotor.ble.fastble.utils.b_2.p(justWrite));
                    }
                });
        return true;
    }

    public void setCallback(OtaCallback callback) {
        this.callback = callback;
        // Setting a callback also subscribes on the last device if there is one, passing status 0.
        if (bleManager.getLastDevice() != null) {
            enableNotify(bleManager.getLastDevice(), 0);
        }
    }

    @Override
    public void i(com.jieli.jl_bt_ota.model.base.b_2 jlException) {
        com.telnotor.ble.fastble.utils.a_2.b("errorEventCallback----->" + jlException.b());
    }

    @Override
    public void j(BluetoothDevice bluetoothParam) {
        com.telnotor.ble.fastble.utils.a_2.b("connectBluetoothDevice，，地址------" + bluetoothParam.getAddress());
        BleDevice bleDevice = new BleDevice(bluetoothParam);
        // Auto-reconnect is turned off before this connect starts.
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
                // The flag is reset so enableNotify does not skip the subscription on this fresh
                // connection.
                notifyEnabled = false;
                enableNotify(device, status);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }

    @Override
    public void k(BluetoothDevice bluetoothParam) {
        com.telnotor.ble.fastble.utils.a_2.b("disconnectBluetoothDevice");
        bleManager.disconnectDevice(new ShDevice(bluetoothParam));
    }

    @Override
    public BluetoothGatt o() {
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
        // Mapping: 1 becomes 3, 2 becomes 1, and any other value becomes 0.
        switch (status) {
            case 1:
                return 3;
            case 2:
                return 1;
        }
        return 0;
    }

    public interface OtaCallback {

        void onNotifySuccess();

        void onNotifyFailure(BleException e);
    }
}
