package com.aliyun.alink.business.devicecenter.deviceenrollee;

public interface IDeviceEnrolleeListener {

    /** The status of a waiting device changed; called on the UI thread. */
    void onDeviceStatusChange(DeviceEnrolleeData data);
}
