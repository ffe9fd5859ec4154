package com.aliyun.alink.business.devicecenter.deviceconfig;

/**
 * Receives the result of preparing a device configuration.
 */
public interface IPrepareCallback {
}
