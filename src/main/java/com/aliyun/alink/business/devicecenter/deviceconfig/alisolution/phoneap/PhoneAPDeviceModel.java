package com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap;

/**
 * A device found on the phone's hotspot: its identity and the address it answered from.
 */
public class PhoneAPDeviceModel {

    public String mac;
    public String model;
    public String sn;
    public String ip;

    @Override
    public String toString() {
        return "PhoneAPDeviceModel{mac=" + mac + ", model=" + model + ", sn=" + sn + ", ip=" + ip + "}";
    }
}
