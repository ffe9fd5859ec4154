// Stand-in for LogUtils of com.nxg.recyclerview, which no registry serves: debug logging.
package com.nxg.recyclerview.utils;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
