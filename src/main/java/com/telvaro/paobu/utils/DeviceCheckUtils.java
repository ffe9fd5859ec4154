package com.telvaro.paobu.utils;

import android.os.Build;

/**
 * Which background keep-alive a training screen uses on this device.
 */
public class DeviceCheckUtils {

    private DeviceCheckUtils() {
    }

    /**
     * True from Android O on, where background location needs the foreground location service
     * with the sync-account keep-alive; older systems keep the Gaode location loop and the
     * one-pixel screen receiver.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
