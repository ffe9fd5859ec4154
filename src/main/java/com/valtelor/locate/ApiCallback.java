package com.valtelor.locate;

import android.content.Context;
import android.os.PowerManager;

/**
 * Describes the device state that bears on background location: screen on/off, power saving and
 * whether the app is exempt from battery optimisation.
 */
public class ApiCallback {

    private static final ApiCallback INSTANCE = new ApiCallback();

    public static ApiCallback getInstance() {
        return INSTANCE;
    }

    public String getStatus(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return "unknown";
        }
        return "screenOn=" + pm.isInteractive()
                + ",powerSave=" + pm.isPowerSaveMode()
                + ",ignoreOptimizations=" + pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
