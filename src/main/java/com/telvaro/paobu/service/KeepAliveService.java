/*
 * Foreground service kept alive by reasserting its foreground state. onStartCommand builds the
 * notification (through NotificationHelper on Android O and later, directly otherwise), clears its
 * sound default and calls startForeground with id 10. A handler started in onCreate fires first
 * after 5 s, then repeats using the stored notification. Ticks that come before onStartCommand has
 * run find no notification and only reschedule.
 */
package com.telvaro.paobu.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.NotificationHelper;

public class KeepAliveService extends Service {
    /**
     * The log tag is the full name of the runtime class.
     */
    private final String tag = getClass().getName();
    public static final String LOCATION_ACTION = "com.telnotor.outdoor.location";
    private Notification notification;
    private NotificationHelper notificationHelper;
    /**
     * Each tick calls startForeground again with the stored notification, then schedules the next
     * tick 180 s later (1000 * 180 ms). onDestroy removes these messages.
     */
    private Handler keepAliveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (notification != null) {
                Log.i(tag, "handleMessage: -------2");
                startForeground(10, notification);
            }
            sendEmptyMessageDelayed(0, 1000 * 180);
        }
    };

    public KeepAliveService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first tick comes after 5000 ms; later ticks reschedule themselves.
        keepAliveHandler.sendEmptyMessageDelayed(0, 1000 * 5);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending message and callback, which ends the tick chain.
        keepAliveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(this);
            Notification.Builder builder = notificationHelper.buildNotification("乐跑", "后台运行中");
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle("乐跑").setSmallIcon(R.drawable.icon_launcher).setContentText("后台运行中").setWhen(System.currentTimeMillis()).setSound(null).setDefaults(8);
            notification = builder.build();
        }
        // Clears the DEFAULT_SOUND bit on both branches so the foreground notification plays no
        // sound.
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        startForeground(10, notification);
        return START_STICKY;
    }
}
