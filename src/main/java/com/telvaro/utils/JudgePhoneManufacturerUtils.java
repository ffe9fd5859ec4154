package com.telvaro.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Which way this phone lets an app darken the status bar text: 1 through MIUI's own call (Xiaomi
 * before Android 6), 2 through Flyme's (Meizu), 3 through the standard light-status-bar flag
 * (Android 6 and later), 0 not at all.
 */
public class JudgePhoneManufacturerUtils {

    public static int getLightStatusBarAvailableRomType() {
        if (isXiaomi() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.US).contains("flyme")) {
            return 2;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return 3;
        }
        return 0;
    }

    /** Xiaomi phones from Android 6 on run MIUI 7 or later. */
    public static boolean isMiUIV7OrAbove() {
        return isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
