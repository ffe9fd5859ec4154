package com.telnotor.ble.callback;

import com.telnotor.ble.fastble.callback.NotifyCallback;

/**
 * A rule set on the client; the client keeps it where it keeps its notify callback
 * (BleManager2.setScanRule), so it is one.
 */
public abstract class ScanRule extends NotifyCallback {
}
