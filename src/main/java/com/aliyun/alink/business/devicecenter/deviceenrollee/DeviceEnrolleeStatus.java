package com.aliyun.alink.business.devicecenter.deviceenrollee;

/**
 * Where a device waiting to be added stands. The server sends the names in any case; they are
 * matched upper-cased.
 */
public enum DeviceEnrolleeStatus {
    TOBEACTIVE,
    TOBEADD,
    ADDED,
    IGNORED,
    DELETED
}
