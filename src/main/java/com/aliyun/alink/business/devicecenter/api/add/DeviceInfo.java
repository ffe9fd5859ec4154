package com.aliyun.alink.business.devicecenter.api.add;

import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.deviceenrollee.DeviceEnrolleeData;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDevice;

/**
 * A device the app can add: found on the local network or waiting in the user's enrollee list.
 * Two infos are the same device when model, mac and sn are equal.
 */
public class DeviceInfo {

    public String model;
    public String mac;
    public String sn;
    public String deviceName;
    public String ip;
    public int port;
    public String alinkVersion;
    /** The device's uuid in the cloud once it is bound; null for a device only found. */
    public String uuid;

    public static DeviceInfo from(LocalDevice device) {
        DeviceInfo info = new DeviceInfo();
        info.model = device.model;
        info.mac = device.mac;
        info.sn = device.sn;
        info.deviceName = device.name;
        info.ip = device.ip;
        info.port = device.port;
        info.alinkVersion = device.alinkVersion;
        return info;
    }

    public static DeviceInfo from(DeviceEnrolleeData data) {
        DeviceInfo info = new DeviceInfo();
        info.model = data.model;
        info.mac = data.mac;
        info.sn = data.sn;
        info.deviceName = data.productName;
        return info;
    }

    /** A device can be added only with a model and at least a mac or an sn. */
    public boolean isValid() {
        return !TextUtils.isEmpty(model) && !(TextUtils.isEmpty(mac) && TextUtils.isEmpty(sn));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        return TextUtils.equals(model, other.model) && TextUtils.equals(mac, other.mac)
            && TextUtils.equals(sn, other.sn);
    }

    @Override
    public int hashCode() {
        int result = model == null ? 0 : model.hashCode();
        result = 31 * result + (mac == null ? 0 : mac.hashCode());
        result = 31 * result + (sn == null ? 0 : sn.hashCode());
        return result;
    }
}
