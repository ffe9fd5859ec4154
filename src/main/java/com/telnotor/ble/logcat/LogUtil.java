package com.telnotor.ble.logcat;

/**
 * Short form of BleLogger for the util classes.
 */
public class LogUtil {

    public static void error(String msg) {
        BleLogger.error(msg);
    }
}
