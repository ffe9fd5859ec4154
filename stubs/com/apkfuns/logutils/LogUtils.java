// Stand-in for apkfuns LogUtils (com.apkfuns.logutils; not served by any registry).
// a(...) writes the message to logcat under the tag "LogUtils".
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    static final String TAG = "LogUtils";

    public static void a(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
