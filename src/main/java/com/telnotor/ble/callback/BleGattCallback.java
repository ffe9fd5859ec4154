package com.telnotor.ble.callback;

import android.bluetooth.BluetoothGatt;

import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;

/**
 * Connection events of a fitness device.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(ShDevice device, BleException exception);

    public abstract void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status);
}
