package com.telvaro.paobu.manager;

import com.telnotor.ble.data.ShDevice;

import java.util.List;

/**
 * Told how a scan that BleManager runs goes: its start, each device as it is found, and the
 * list of devices found when it ends.
 */
public abstract class BleScanCallback {

    public void onScanStarted(boolean success) {
    }

    public void onLeScan(ShDevice device) {
    }

    public abstract void onScanning(ShDevice device);

    public abstract void onScanFinished(List<ShDevice> scanResultList);
}
