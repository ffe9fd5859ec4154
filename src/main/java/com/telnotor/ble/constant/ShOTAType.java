/*
 * Enumerates four OTA transfer kinds; no behaviour is attached here.
 */
package com.telnotor.ble.constant;

public enum ShOTAType {
    YMODEM,
    MKS,
    JL_SDK,
    TAI_QI
}
