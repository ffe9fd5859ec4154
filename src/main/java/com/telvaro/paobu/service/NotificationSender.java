package com.telvaro.paobu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.telvaro.paobu.utils.NotificationBuilder;
/**
 * Posts notifications on one channel (made on first use from Android O): show() takes the
 * settings to use (ongoing, priority, the intent a tap opens ...), send() posts a notification
 * with them.
 */
public class NotificationSender {

    private final Context context;
    private final String channelId;
    private NotificationBuilder builder = new NotificationBuilder();

    public NotificationSender(Context context, String channelId, String channelName) {
        this.context = context;
        this.channelId = channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void show(NotificationBuilder builder) {
        this.builder = builder;
    }

    public void send(int id, String title, String text, int smallIcon) {
        Notification.Builder nb = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        nb.setContentTitle(title).setContentText(text).setSmallIcon(smallIcon)
                .setOngoing(builder.ongoing).setOnlyAlertOnce(builder.onlyAlertOnce)
                .setPriority(builder.priority).setDefaults(builder.defaults)
                .setTicker(builder.ticker);
        if (builder.contentIntent != null) {
            nb.setContentIntent(builder.contentIntent);
        }
        if (builder.when != 0) {
            nb.setWhen(builder.when);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, nb.build());
    }
}
