package com.telvaro.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.telvaro.paobu.R;
import com.telvaro.utils.NotificationUtils;

public class KeepAliveService extends Service {
    private final String TAG = getClass().getName();
    private NotificationUtils mNotificationUtils;
    public static final String ANDROID_CHANNEL_ID = "com.telnotor.outdoor.location";
    /**
     * Re-posts the foreground notification every 180000 ms (3 minutes), starting 5 s after
     * onCreate. onDestroy removes the message, which ends the chain.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (notification != null) {
                Log.i(TAG, "handleMessage: -------2");
                // Id 10 matches onStartCommand, so this replaces the existing notification rather
                // than adding another.
                startForeground(10, notification);
            }
            sendEmptyMessageDelayed(0, 180000);
        }
    };

    public KeepAliveService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above a notification must belong to a channel, which NotificationUtils
            // supplies.
            mNotificationUtils = new NotificationUtils(this);
            notification = mNotificationUtils.getAndroidChannelNotification("运动助手",
                    "后台运行中").build();
        } else {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle("运动助手")
                    //设置小图标
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText("后台运行中")
                    //设置时间
                    .setWhen(System.currentTimeMillis()).setSound(null)
                    .setDefaults(8);
            notification = builder.build();
        }
        //startFore之前设置默认提示音
        notification.defaults = notification.DEFAULT_SOUND;
        startForeground(10, notification);
        // START_STICKY asks the system to restart the service after killing it, which calls
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
