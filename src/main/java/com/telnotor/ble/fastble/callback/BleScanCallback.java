package com.telnotor.ble.fastble.callback;

import com.telnotor.ble.fastble.data.BleDevice;

import java.util.List;

/**
 * Scan events: start, each new device, and the list found when the scan ends.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement, repeats included. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each device once. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
