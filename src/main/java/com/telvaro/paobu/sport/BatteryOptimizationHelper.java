package com.telvaro.paobu.sport;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Whether the system's battery optimisation leaves this app alone (so an outdoor run keeps
 * tracking with the screen off), and the system screens that change it.
 */
public class BatteryOptimizationHelper {

    private BatteryOptimizationHelper() {
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isBatteryOptimizationIgnored(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }

    public static boolean isIgnoringBatteryOptimization(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }

    /**
     * Asks the system to exempt this app, for a result under request code 2021 (the callers'
     * onActivityResult starts the waiting sport); falls back to the list of optimised apps.
     */
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, 2021);
        } catch (ActivityNotFoundException | SecurityException e) {
            openBatteryOptimizationSettings(activity);
        }
    }

    public static void requestIgnoreBatteryOptimization(Activity activity) {
        requestIgnoreBatteryOptimizations(activity);
    }

    public static void requestIgnore(Activity activity) {
        requestIgnoreBatteryOptimizations(activity);
    }

    public static void openBatteryOptimizationSettings(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
