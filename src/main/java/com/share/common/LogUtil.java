package com.share.common;

import android.util.Log;

/**
 * Debug log of the common module.
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
