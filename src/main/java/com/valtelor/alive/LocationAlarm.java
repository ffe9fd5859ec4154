/*
 * Schedules a broadcast with action "LOCATION" that wakes the device, first one second from now
 * and then every 5000 ms. It uses request code 0 and an immutable PendingIntent. While
 * locationIntent is set, repeated start calls do nothing. stop cancels the alarm and clears all
 * three fields.
 */
package com.valtelor.alive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.share.common.utils.ContextUtils2;

public class LocationAlarm {
    private static AlarmManager alarmManager;

    private static PendingIntent pendingIntent;
    private static Intent locationIntent;

    public static void start() {
        if (locationIntent == null) {
            locationIntent = new Intent();
            locationIntent.setAction("LOCATION");
            pendingIntent = PendingIntent.getBroadcast(ContextUtils2.getContext(), 0, locationIntent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) ContextUtils2.getContext().getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device
                // for each delivery.
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, 5000, pendingIntent);
            }
        }
    }

    public static void stop() {
        // stop acts only while alarmManager is non-null, so it needs a prior start that obtained
        // an AlarmManager.
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            alarmManager = null;
            pendingIntent = null;
            locationIntent = null;
        }
    }
}
