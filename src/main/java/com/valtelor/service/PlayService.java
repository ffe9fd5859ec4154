/*
 * Runs as a foreground service. Each start command restarts looping playback through the shared
 * MusicPlayer. The first start also schedules a counter that logs every five minutes. onCreate
 * posts the notification, and onDestroy releases the player and cancels the timer.
 */
package com.valtelor.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import java.util.Timer;
import java.util.TimerTask;

public class PlayService extends Service {

    private static final String TAG = "PlayerMusicService";

    int count = 0;

    // Scheduled once; a TimerTask cannot be scheduled a second time
    private Timer timer;

    /**
     * Runs on the Timer's own thread, and count is changed only there.
     */
    TimerTask countTask = new TimerTask() {
        @Override
        public void run() {
            count++;
            Log.d(TAG, "Count ---" +count);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "PlayerMusicService---->onCreate,启动服务");
        Notification notification = NotificationHelper.createNotification(this,"bg_music");
        // The id 12345 identifies the ongoing notification, and startForeground rejects an id of
        // zero.
        startForeground(12345, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicPlayer.getInstance().release();
        if (timer != null) {
            // Cancelling stops further runs of countTask and ends the timer's thread.
            timer.cancel();
            timer = null;
        }
        Log.d(TAG, "PlayerMusicService---->onCreate,停止服务");
        stopSelf();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MusicPlayer.getInstance().play(R.raw.un_sound_music);
        // The null check keeps repeated start commands from scheduling countTask a second time.
        if (timer == null) {
            timer = new Timer();
            // A delay of 0 runs the first count at once, and the period is 5 × 60 × 1000 = 300000
            // ms.
            timer.schedule(countTask,0,5 * 60 * 1000);
        }
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



}
