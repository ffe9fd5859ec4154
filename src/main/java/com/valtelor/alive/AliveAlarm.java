/*
 * Schedules a repeating broadcast with action "AlarmAlive" that wakes the device about every 35
 * seconds, and records callback times so a gap of more than 5 seconds can be detected. While
 * alarmIntent is non-null, start does nothing. cancel clears alarmIntent and the PendingIntent so
 * that a later start schedules the alarm again. lastTime is volatile static state shared by
 * setLastTime and checkTimeout.
 */
package com.valtelor.alive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.share.common.utils.ContextUtils2;

public class AliveAlarm {
    private static final String TAG = "a";

    private static Intent alarmIntent;

    private static PendingIntent alarmPendingIntent;

    public static volatile long lastTime = 0 ;

    public static void start() {
        Log.d(TAG, "create");
        if (alarmIntent == null) {
            Log.d(TAG, "create alarmIntent");
            alarmIntent = new Intent();
            alarmIntent.setAction("AlarmAlive");
            // From Android 12 (S) on, a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT is used on earlier versions.
            // Request code 101 keeps this PendingIntent distinct from LocationAlarm's, which uses
            // code 0.
            alarmPendingIntent = PendingIntent.getBroadcast(ContextUtils2.getContext(), 101, alarmIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = getAlarmManager();
            if (alarmManager != null) {
                long aliveTime = SystemClock.elapsedRealtime() + 35000;
                // The first delivery is 35000 ms after now on the since-boot clock, which keeps
                // counting during sleep. Being inexact, the repeat lets the system batch
                // deliveries, so the interval is approximate.
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, aliveTime, 35000, alarmPendingIntent);
            }
        }
    }

    public static AlarmManager getAlarmManager() {
        return (AlarmManager) ContextUtils2.getContext().getSystemService(Context.ALARM_SERVICE);
    }


    //判断回调函数被调用超时
    public static boolean checkTimeout() {
        // Zero means no time has been recorded yet, so the call returns false and records nothing.
        // Example: with lastTime at 10000 and the clock at 16000, the gap is 6000, which exceeds
        // 5000, so the call returns true and lastTime becomes 16000.
        if (lastTime != 0) {
            boolean timeOut = SystemClock.elapsedRealtime() - lastTime > 5000 ;
            setLastTime(SystemClock.elapsedRealtime());
            return timeOut ;
        }
        return false ;
    }

    //设置最后一次回调时间
    public static void setLastTime(long lastTime) {

        AliveAlarm.lastTime = lastTime;
    }

    public static void cancel() {
        AlarmManager alarmManager = getAlarmManager();
        if (alarmManager != null) {

            if (alarmPendingIntent != null) {
                Log.d(TAG, "cancel alarmIntent");
                alarmManager.cancel(alarmPendingIntent);
            }
            // The fields are cleared only when an AlarmManager could be obtained; otherwise they
            // keep their values and start will not schedule again.
            alarmPendingIntent = null;
            alarmIntent = null;
        }
    }
}
