package com.telvaro.paobu.social.fragment;

import android.os.Build;

/**
 * Whether the device stores shared media under scoped storage (Android 10 and later), where the
 * picker hands over content:// uris rather than file paths.
 */
public class FeatureChecker {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
