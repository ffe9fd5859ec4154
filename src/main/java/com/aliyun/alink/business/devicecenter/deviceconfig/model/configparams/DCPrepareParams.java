package com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams;

/**
 * Parameters of preparing a device configuration.
 */
public class DCPrepareParams {
}
