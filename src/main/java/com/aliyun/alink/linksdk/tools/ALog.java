package com.aliyun.alink.linksdk.tools;

import android.util.Log;

/**
 * Log of the Alink SDK, written through android.util.Log. Messages below the level set with
 * setLevel are dropped; the default is DEBUG.
 */
public class ALog {

    private static final String PREFIX = "ALink.";

    private static volatile int level = Log.DEBUG;

    private ALog() {
    }

    /** The minimum android.util.Log priority written (Log.VERBOSE .. Log.ASSERT). */
    public static void setLevel(int priority) {
        level = priority;
    }

    /** A tag for the class: the prefix and its simple name. */
    public static String makeLogTag(Class<?> clazz) {
        return PREFIX + clazz.getSimpleName();
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Exception e) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), e);
        }
    }
}
