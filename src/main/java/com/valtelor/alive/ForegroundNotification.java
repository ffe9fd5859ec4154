/*
 * Builds the persistent notification that a foreground service shows. On Android O and later it
 * first makes sure a notification channel whose id is the package name exists. If className is
 * given, it then resolves that class by reflection and attaches a tap action that opens it. The
 * built notification gets FLAG_NO_CLEAR, so the user cannot swipe it away.
 */
package com.valtelor.alive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.telvaro.paobu.R;

public class ForegroundNotification {
    private static final String TAG = "f";

    /**
     * 定位Notification的ID
     */
    public static final int NOTIFICATION_ID = 1002;


    private static final String CHANNEL_NAME = "location";
    public static Notification createNotification(Context context, String className) {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = context.getPackageName();
            // The channel is created only when it does not exist yet. Android fixes most channel
            // settings once the channel exists, so editing the values below affects only a channel
            // created afresh.
            NotificationChannel channel = nm.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(true);
                // The constructor is given DEFAULT importance, but this call raises it to HIGH
                // before createNotificationChannel, so the channel is registered with HIGH.
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                nm.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }

        // A null className skips the tap action. A name that cannot be loaded is only logged, and
        // the notification is still built without a content intent.
        if (className != null) {
            Log.d(TAG, "className ===" + className);
            Class<?> clazz = null;
            try {
                clazz = Class.forName(className);
                Intent nfIntent = new Intent(context, clazz);

                PendingIntent intent = PendingIntent.getActivity(context.getApplicationContext(), 1, nfIntent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :  PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(intent);
            } catch (ClassNotFoundException e) {
                Log.d(TAG, "Exception ===" + e.toString());
            }
        }

        builder.setSmallIcon(R.mipmap.icon_shua)
                .setContentTitle("晨风健身Test")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        builder.setDefaults(64);
        notification = builder.build();
        //设置为常驻通知栏
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
