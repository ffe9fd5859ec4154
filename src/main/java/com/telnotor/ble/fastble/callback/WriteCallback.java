package com.telnotor.ble.fastble.callback;

import com.telnotor.ble.fastble.exception.BleException;

/**
 * Hears one write: each packet sent (current of total), the failure, or that it was dropped.
 * All do nothing unless overridden.
 */
public abstract class WriteCallback {

    public void onWriteSuccess(int current, int total, byte[] justWrite) {
    }

    public void onWriteFailure(BleException exception) {
    }

    /** The write was dropped before all its packets went out (a new write or the link closed). */
    public void onWriteCancel() {
    }
}
