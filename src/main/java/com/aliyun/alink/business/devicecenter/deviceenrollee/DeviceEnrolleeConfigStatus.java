package com.aliyun.alink.business.devicecenter.deviceenrollee;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

/**
 * The server's setting for one enrollee status: how many times the app retries in it.
 */
public class DeviceEnrolleeConfigStatus {

    public DeviceEnrolleeStatus status = null;

    public int retryTimes = 0;

    /**
     * Null for null input. An unknown or missing status leaves status null (the caller drops such
     * entries); a missing retryTimes reads as 0.
     */
    public static DeviceEnrolleeConfigStatus parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        DeviceEnrolleeConfigStatus config = new DeviceEnrolleeConfigStatus();
        config.retryTimes = object.getIntValue("retryTimes");
        String status = object.getString("status");
        if (status != null) {
            try {
                config.status = DeviceEnrolleeStatus.valueOf(status.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                config.status = null;
            }
        }
        return config;
    }
}
