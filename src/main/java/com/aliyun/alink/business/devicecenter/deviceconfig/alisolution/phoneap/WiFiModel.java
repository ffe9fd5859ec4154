package com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap;

/**
 * A Wi-Fi network a device sees: its name, signal and security.
 */
public class WiFiModel {

    public String ssid;
    public int rssi;
    public String auth;
}
