package com.telvaro.paobu.manager;

import android.bluetooth.BluetoothGatt;

import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;

/**
 * Told how a connection that BleManager makes to a device goes.
 */
public interface BleConnectCallback {

    void onStartConnect();

    void onConnectFail(ShDevice device, BleException exception);

    void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status);

    void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status);
}
