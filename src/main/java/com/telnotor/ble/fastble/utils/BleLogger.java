package com.telnotor.ble.fastble.utils;

import android.util.Log;

/**
 * Log switch of the BLE client: lines go to logcat only while enabled.
 */
public class BleLogger {

    public static boolean isPrint = true;
    private static final String TAG = "FastBle";

    public static void log(String msg) {
        if (isPrint && msg != null) {
            Log.i(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (isPrint && msg != null) {
            Log.e(TAG, msg);
        }
    }
}
