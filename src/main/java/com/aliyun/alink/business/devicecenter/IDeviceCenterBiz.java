/*
 * Adds to the device-configuration contract a way to read the current Wi-Fi SSID and to authorize
 * a device by id.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.deviceauth.IDeviceAuthListener;

public interface IDeviceCenterBiz extends IDeviceConfigBiz {

    String getCurrentSsid(Context ctx);

    void authDevice(String deviceId, String config, IDeviceAuthListener listener);
}
