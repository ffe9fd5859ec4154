package com.telnotor.ble.fastble.callback;

import com.telnotor.ble.fastble.exception.BleException;

/**
 * Hears a characteristic subscription: whether it took, and every value the peripheral notifies.
 */
public abstract class NotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
