package com.telvaro.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;

import com.telvaro.paobu.R;

/**
 * Wraps a context so that system services come from it.
 */
public class NotificationUtils extends ContextWrapper {
    public static final String ANDROID_CHANNEL_ID = "com.telnotor.outdoor.location";
    public static final String ANDROID_CHANNEL_NAME = "telvaro";

    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        // Runs on every construction; registering an existing channel ID again does not reset its
        // importance.
        createChannels();
    }

    /**
     * 创建所有的通知渠道
     */
    public void createChannels() {

        // 通道ID、通道名称、重要性

        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets whether notifications posted to this channel should vibrate.（开启震动）
        androidChannel.enableVibration(true);


        // Sets the notification light color for notifications posted to this channel
        androidChannel.setLightColor(Color.GREEN);
        // Sets whether notifications posted to this channel appear on the lockscreen or not（设置通知是否显示在锁屏上）
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // NotificationChannel and this call exist only from API 26, and nothing here checks the
        // version.
        getManager().createNotificationChannel(androidChannel);
    }

    /**
     * 获取通知管理器
     *
     * @return 通知管理器
     */
    private NotificationManager getManager() {
        if (mManager == null) {
            // Looked up on first use and reused by this instance.
            mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * 构建该渠道的Notification
     *
     * @return 通知构建器
     */
    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        // Must use the same ID as the registered channel; on API 26+ a notification for an unknown
        // channel is not shown.
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.icon_launcher)
                .setAutoCancel(true);
    }
}
