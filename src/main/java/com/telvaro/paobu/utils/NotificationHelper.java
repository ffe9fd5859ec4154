/*
 * Wraps a Context to set up one notification channel and build notifications for it on Android O
 * and later. The constructor registers the channel at once, so any builder from buildNotification
 * targets a channel that already exists. The NotificationManager is fetched lazily and cached per
 * instance.
 */
package com.telvaro.paobu.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.telvaro.paobu.R;

public class NotificationHelper extends ContextWrapper {
        /**
         * Shared by createChannel and buildNotification. The two must use the same ID, or
         * notifications target a channel that was never registered.
         */
        public static final String CHANNEL_ID = "com.telnotor.outdoor.location";
        public static final String CHANNEL_NAME = "telvaro";

        private NotificationManager notificationManager;

        @RequiresApi(api = Build.VERSION_CODES.O)
        public NotificationHelper(Context base) {
            super(base);
            createChannel();
        }


        @RequiresApi(api = Build.VERSION_CODES.O)
        public void createChannel() {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // 开启指示灯
            notificationChannel.enableLights(true);
            // 关闭振动
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setLightColor(Color.GREEN);
            // 锁屏上以私密方式显示通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 将上面创建的NotificationChannel加入到通知管理者中
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        public Notification.Builder buildNotification(String title, String content) {
            // Returns the builder rather than a Notification, so callers can add more settings
            // before calling build(). Auto-cancel removes the notification when it is tapped, and
            // the {0} pattern gives no vibration.
            return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setOngoing(false)
                    .setSmallIcon(R.mipmap.icon_shua)
                    .setVibrate(new long[]{0})
                    .setAutoCancel(true);
        }

        /**
         * Created lazily so that createChannel can call it during construction. The result is kept
         * for later calls.
         */
        public NotificationManager getNotificationManager() {
            if (notificationManager == null) {
                notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
            }
            return notificationManager;
        }

}
