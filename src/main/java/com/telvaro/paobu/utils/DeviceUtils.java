package com.telvaro.paobu.utils;

import android.content.Context;

/**
 * The device identifier sent at login. Apps may no longer read the IMEI (Android 10+), so this is
 * the ANDROID_ID, or "" when there is none.
 */
public class DeviceUtils {

    public static String getImei(Context context) {
        return AndroidIdUtils.getAndroidId(context);
    }
}
