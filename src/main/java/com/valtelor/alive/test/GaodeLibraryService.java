package com.valtelor.alive.test;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valtelor.alive.test.improve.GaodeLocation;

/**
 * Foreground service that keeps the process alive while GaodeLocation tracks: it shows
 * GaodeLocation's notification. The flags are set and cleared by GaodeLocation.
 */
public class GaodeLibraryService extends Service {

    public static final int NOTIFICATION_ID = 1001;
    /** True when the location client keeps itself in the foreground, so this service is not started. */
    public static boolean IS_ENABLE = false;
    public static boolean isCheck = false;
    public static boolean isRunning = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, GaodeLocation.getInstance().getNotification());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
