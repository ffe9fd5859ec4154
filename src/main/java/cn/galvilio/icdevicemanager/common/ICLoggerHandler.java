package cn.galvilio.icdevicemanager.common;

import android.util.Log;

/**
 * Stands in for the device SDK's logger (not in the first commit): writes to logcat, tagged with
 * the device's MAC address.
 */
public class ICLoggerHandler {
    private static final String TAG = "ICDeviceManager";

    public static void logInfo(String mac, String format, Object... args) {
        Log.i(TAG, "[" + mac + "] " + format(format, args));
    }

    public static void logWarn(String mac, String format, Object... args) {
        Log.w(TAG, "[" + mac + "] " + format(format, args));
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        return String.format(format, args);
    }
}
