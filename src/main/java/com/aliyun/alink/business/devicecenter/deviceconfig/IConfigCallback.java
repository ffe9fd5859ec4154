package com.aliyun.alink.business.devicecenter.deviceconfig;

/**
 * Receives the progress of a device configuration.
 */
public interface IConfigCallback {
}
