/*
 * Reports a device connecting or disconnecting, filled either from plain strings or from a
 * ShDevice; the string constructors never set shDevice.
 */
package com.telvaro.paobu.event;

import com.telnotor.ble.data.ShDevice;

public class DeviceConnectEvent {

    public boolean isConnected;//是否连接
    public boolean isHeartDevice;//是否是有氧设备，false为无氧设备
    public ShDevice shDevice;
    public String address;//心率的广播名,有氧的广播名,或者无氧设备地址
    public String deviceName;//设备名,无氧设备

    public DeviceConnectEvent(String address,boolean isConnected) {
        // The two-argument form treats the device as a heart device and leaves deviceName null.
        this(address,isConnected,true,null);
    }

    public DeviceConnectEvent(String address,boolean isConnected,boolean isHeartDevice) {
        this(address,isConnected,isHeartDevice,null);
    }

    public DeviceConnectEvent(String address, boolean isConnected, boolean isHeartDevice,String deviceName) {
        this.address = address;
        this.isConnected = isConnected;
        this.isHeartDevice = isHeartDevice;
        this.deviceName=deviceName;
    }

    public DeviceConnectEvent(ShDevice shDevice,boolean isConnected,boolean isHeartDevice) {
        // With a null shDevice, shDevice, address and deviceName all stay null and only the two
        // flags are set; otherwise address takes getName() and deviceName takes rawName.
        if(shDevice!=null){
            this.shDevice = shDevice;
            this.address=shDevice.getName();
            this.deviceName=shDevice.rawName;
        }
        this.isConnected = isConnected;
        this.isHeartDevice = isHeartDevice;
    }
}
