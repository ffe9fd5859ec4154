/*
 * A plain holder with public fields for a connection flag, an address and a ShDevice, all left at
 * their defaults until assigned.
 */
package com.telvaro.paobu.event;

import com.telnotor.ble.data.ShDevice;

/**
 * 跑步机支持无线手环连接状态
 */
public class DeviceStatusEvent {
    public boolean isConnected;
    public String deviceAddress;
    public ShDevice device;

    @Override
    public String toString() {
        // The device field is left out of the printed string.
        return "DeviceStatusEvent{" +
                "isConnected=" + isConnected +
                ", deviceAddress='" + deviceAddress + '\'' +
                '}';
    }
}
