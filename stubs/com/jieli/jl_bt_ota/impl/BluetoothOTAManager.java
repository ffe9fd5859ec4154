// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// BluetoothOTAManager: the OTA manager base. The app's subclass supplies the link (connect,
// disconnect, send, connected device and GATT); the app reports connection changes through
// onBtDeviceConnection() and received bytes through onReceiveDeviceData(). The JieLi upgrade
// protocol itself is not rebuilt: this base keeps the connection status; received bytes go nowhere.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.model.base.BaseError;

public abstract class BluetoothOTAManager {

    protected final Context context;
    private int connectionStatus;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    /** The device the app is connected to, or null. */
    public abstract BluetoothDevice getConnectedDevice();

    /** Sends bytes to the device; false when they could not be handed on. */
    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    /** An error of the OTA manager. */
    public abstract void errorEventCallback(BaseError error);

    /** Connects the device. */
    public abstract void connectBluetoothDevice(BluetoothDevice device);

    /** Disconnects the device. */
    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    /** The GATT of the connected device, or null. */
    public abstract BluetoothGatt getConnectedBluetoothGatt();

    /** The app reports a connection change: 1 connected, 3 connecting, 0 disconnected. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        connectionStatus = status;
    }

    /** The app hands on bytes the device notified (the upgrade protocol is not rebuilt). */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void release() {
        connectionStatus = 0;
    }
}
