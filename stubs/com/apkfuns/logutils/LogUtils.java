// Stand-in for apkfuns LogUtils (com.apkfuns.logutils; not served by any registry).
// d(...) writes the message to logcat under the tag "LogUtils". getLog2FileConfig().flushAsync():
// this stand-in keeps no log-file buffer, so there is nothing to flush.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    static final String TAG = "LogUtils";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    private static final Log2FileConfig LOG2FILE_CONFIG = new Log2FileConfig();

    public static Log2FileConfig getLog2FileConfig() {
        return LOG2FILE_CONFIG;
    }

    /** Settings of writing the log to files. */
    public static class Log2FileConfig {

        /** Writes out what is buffered for the log file; the stand-in buffers nothing. */
        public void flushAsync() {
        }
    }
}
