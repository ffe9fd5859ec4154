package com.telnotor.ble.listener;

import com.telnotor.ble.data.ShDevice;

/**
 * A device's limits or information changed after a frame was parsed.
 */
public interface DeviceChangeListener {
    void onDeviceChanged(ShDevice device);
}
