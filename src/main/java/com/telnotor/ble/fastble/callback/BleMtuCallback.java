package com.telnotor.ble.fastble.callback;

import com.telnotor.ble.fastble.exception.BleException;

/**
 * Result of an MTU request.
 */
public abstract class BleMtuCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
