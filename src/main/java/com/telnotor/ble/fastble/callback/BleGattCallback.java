package com.telnotor.ble.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;

/**
 * Connection events of one peripheral.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
