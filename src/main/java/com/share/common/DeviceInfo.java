package com.share.common;

import android.os.Build;

/**
 * A one-line description of the device: maker, model and Android version.
 */
public class DeviceInfo {

    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
