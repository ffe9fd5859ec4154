package com.aliyun.alink.business.devicecenter.base;

/**
 * Settings of the device centre: the prefix of its MTOP API names.
 */
public class DCConfigure {

    public static String mtopPre = "mtop.openalink.";
}
