package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.List;

/**
 * Told of the devices that can be added; both calls come on the UI thread.
 */
public interface IDiscoveryListener {

    /** The devices waiting in the user's enrollee list. */
    void onEnrolleeDeviceFound(List<DeviceInfo> deviceList);

    /** A device found on the local network. */
    void onLocalDeviceFound(DeviceInfo deviceInfo);
}
