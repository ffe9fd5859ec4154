package com.telnotor.ble.callback;

import com.telnotor.ble.data.ShDevice;

import java.util.List;

/**
 * Scan events with the found peripherals as fitness devices.
 */
public abstract class ScanListener {

    public void onScanStart(boolean success) {
    }

    /** Each device once. */
    public abstract void onScanning(ShDevice device);

    /** Every advertisement, repeats included. */
    public void onLeScan(ShDevice device) {
    }

    public abstract void onScanFinish(List<ShDevice> devices);
}
