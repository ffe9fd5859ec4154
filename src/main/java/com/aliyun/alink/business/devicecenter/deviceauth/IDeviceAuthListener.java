package com.aliyun.alink.business.devicecenter.deviceauth;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IDeviceAuthListener {

    void onStatusChange(DeviceAuthBusiness.STATUS status);

    /** The device is bound; result is its uuid. */
    void onSuccess(String result);

    void onFail(DCErrorCode error);
}
