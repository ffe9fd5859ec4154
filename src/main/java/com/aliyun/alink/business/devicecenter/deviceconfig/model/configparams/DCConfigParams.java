package com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams;

/**
 * Parameters of a device configuration.
 */
public class DCConfigParams {
}
