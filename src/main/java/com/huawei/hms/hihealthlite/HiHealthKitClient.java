/*
 * Process-wide singleton, built lazily through the holder-class idiom, that keeps the application
 * context passed to setContext; getContext returns null until setContext has run.
 */
package com.huawei.hms.hihealthlite;

import android.content.Context;

import com.huawei.hms.healthlite.HealthLiteLog;

public class HiHealthKitClient {
    private Context context = null;

    private static class Holder {

        public static final HiHealthKitClient INSTANCE = new HiHealthKitClient();
    }

    public static HiHealthKitClient getInstance() {
        return Holder.INSTANCE;
    }

    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        HealthLiteLog.info("HiHealthKitClient", "entry setContext,sdkVersion=6.15.0.300");
        // Keeping the application context rather than the given one avoids holding an activity; a
        // null argument throws NullPointerException here.
        this.context = context.getApplicationContext();
    }
}
