package com.telnotor.ble.callback;

/**
 * Bluetooth adapter switched on or off.
 */
public abstract class BleStateListener {

    public abstract void onBleOn();

    public abstract void onBleOff();

    public abstract void onBleTurningOn();

    public abstract void onBleTurningOff();
}
