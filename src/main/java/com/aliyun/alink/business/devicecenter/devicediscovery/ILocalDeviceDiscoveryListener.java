package com.aliyun.alink.business.devicecenter.devicediscovery;

public interface ILocalDeviceDiscoveryListener {

    /** A device announced itself on the local network. */
    void onDeviceFound(LocalDevice device);

    /** A device is both announced and ready to be authorised. */
    void onDeviceReady4Auth(LocalDevice device);
}
