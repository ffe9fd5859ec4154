package com.valtelor.locate;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.valtelor.client.FileLogger;

/**
 * Counts the successful and failed fixes in the app's preferences and writes each failure, with
 * the device status, to a log file. Switched on by the preference {@link #KEY_ENABLED}.
 */
public class ReportPolicyImpl implements ReportPolicy {

    public static final String PREFS = "location_report";
    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_SUCCESS = "success_count";
    public static final String KEY_FAILURE = "failure_count";
    static final String LOG_FILE = "location_report.txt";

    private String serviceName = "";

    @Override
    public boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
    }

    @Override
    public void attach(Service service) {
        serviceName = service.getClass().getSimpleName();
    }

    @Override
    public void reportSuccess(Context context, String deviceStatus, boolean network) {
        increment(context, KEY_SUCCESS);
    }

    @Override
    public void reportFailure(Context context, int errorCode, String deviceStatus, boolean network) {
        increment(context, KEY_FAILURE);
        String line = System.currentTimeMillis() + " " + serviceName + " error=" + errorCode
                + " " + deviceStatus + " network=" + network + "\n";
        Log.d("ReportPolicy", line);
        FileLogger.writeToFile(LOG_FILE, line, true);
    }

    private void increment(Context context, String key) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
