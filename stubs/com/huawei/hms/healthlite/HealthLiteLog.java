// Stand-in for Huawei HMS (com.huawei.hms; not served by any registry).
package com.huawei.hms.healthlite;

import android.util.Log;

public final class HealthLiteLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
