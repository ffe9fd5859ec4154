// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// e_2: the OTA manager base. The app's subclass supplies the link (connect, disconnect, send,
// connected device and GATT); the app reports connection changes through b() and received bytes
// through n(). The JieLi upgrade protocol itself is not rebuilt: this base keeps the connection
// state; received bytes go nowhere.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.model.base.b_2;

public abstract class e_2 {

    protected final Context context;
    private BluetoothDevice connectedDevice;
    private int connectionStatus;

    public e_2(Context context) {
        this.context = context;
    }

    /** The device the app is connected to, or null. */
    public abstract BluetoothDevice d();

    /** Sends bytes to the device; false when they could not be handed on. */
    public abstract boolean e(BluetoothDevice device, byte[] data);

    /** An error of the OTA manager. */
    public abstract void i(b_2 error);

    /** Connects the device. */
    public abstract void j(BluetoothDevice device);

    /** Disconnects the device. */
    public abstract void k(BluetoothDevice device);

    /** The GATT of the connected device, or null. */
    public abstract BluetoothGatt o();

    /** The app reports a connection change: 1 connected, 3 connecting, 0 disconnected. */
    public void b(BluetoothDevice device, int status) {
        connectionStatus = status;
        connectedDevice = status == 1 ? device : null;
    }

    /** The app hands on bytes the device notified (the upgrade protocol is not rebuilt). */
    public void n(BluetoothDevice device, byte[] data) {
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public void release() {
        connectedDevice = null;
        connectionStatus = 0;
    }
}
