/*
 * Receives a broadcast and only logs two things: the time since boot from
 * SystemClock.elapsedRealtime and the intent's string form. It starts no further work from the
 * delivery.
 */
package com.valtelor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class LocationAlarmReceiver extends BroadcastReceiver {
    private static final String TAG = LocationAlarmReceiver.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(TAG,"SystemClock time ===="+SystemClock.elapsedRealtime());
        Log.d(TAG,"intent ===="+intent.toString());

    }
}
