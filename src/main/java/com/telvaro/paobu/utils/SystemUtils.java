package com.telvaro.paobu.utils;

import android.os.Build;

/** System facts that decide which permissions a sport needs. */
public class SystemUtils {

    /** Android 10 (Q) and later ask separately for location while the app is in the background. */
    public static boolean needsBackgroundPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
