package com.telvaro.util;

import android.util.Log;

/**
 * The app's verbose log: a message under the default tag, a message under a tag of its own, or a
 * caught exception with its stack trace.
 */
public class Logger {

    private static final String TAG = "telvaro";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void v(Throwable e) {
        Log.v(TAG, String.valueOf(e), e);
    }
}
