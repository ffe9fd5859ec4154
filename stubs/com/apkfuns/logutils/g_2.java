// Stand-in for apkfuns LogUtils under its minified name g_2 (com.apkfuns.logutils; not served).
// a(...) logs like LogUtils.a; e() gives the log-to-file settings, whose a() flushes: this stand-in
// keeps no file buffer, so there is nothing to flush.
package com.apkfuns.logutils;

public class g_2 extends LogUtils {

    private static final Log2FileConfig LOG2FILE = new Log2FileConfig();

    public static Log2FileConfig e() {
        return LOG2FILE;
    }

    public static class Log2FileConfig {
        public void a() {
            // no buffered lines: logcat is written at once
        }
    }
}
