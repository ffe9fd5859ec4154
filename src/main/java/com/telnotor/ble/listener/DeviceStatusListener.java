package com.telnotor.ble.listener;

import com.telnotor.ble.constant.ShDeviceStatus;

/**
 * The device's run state changed.
 */
public interface DeviceStatusListener {
    void onStatusChange(ShDeviceStatus status);
}
