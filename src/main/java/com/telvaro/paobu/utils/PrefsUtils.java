package com.telvaro.paobu.utils;

import android.content.Context;

/** Reads of the app's main preference file (the one PreferenceUtils writes). */
public class PrefsUtils {

    /** The stored string, or null when the key is absent. */
    public static String getString(Context context, String key) {
        return PreferenceUtils.getString4(context, key);
    }

    /** The stored int, or -1 when the key is absent. */
    public static int read(Context context, String key) {
        return PreferenceUtils.getInt2(context, key);
    }
}
