// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
// d$h: the SDK logger; f() is the single instance. While enabled, lines go to logcat.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

public class d$h {

    private static final d$h INSTANCE = new d$h();

    private volatile boolean enabled = true;

    public static d$h f() {
        return INSTANCE;
    }

    /** Sets up logging for the context; logcat needs no set-up. */
    public void d(Context context) {
    }

    /** Sets up logging for the context under a file name; this stand-in writes logcat only. */
    public void e(Context context, String fileName) {
    }

    public boolean a() {
        return enabled;
    }

    public void b(boolean enable) {
        this.enabled = enable;
    }

    /** Flushes buffered lines; logcat lines are not buffered. */
    public void a(boolean sync) {
    }

    public void c(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public void a(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public void b(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public void a(String tag, String msg, Throwable t) {
        if (enabled) {
            Log.e(tag, msg, t);
        }
    }
}
