// Stand-in for Huawei HMS (com.huawei.hms; not served by any registry).
package com.huawei.hms.health;

import android.util.Log;

public final class HealthLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
