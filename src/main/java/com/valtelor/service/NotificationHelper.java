/*
 * Builds the notification a service shows while in the foreground. On Android O and later a
 * notification must belong to a channel, so the method registers one whose id is the package name
 * and whose user-visible name is cname, then builds against that id. Older versions use the
 * channel-less builder.
 */
package com.valtelor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.telvaro.paobu.R;

public class NotificationHelper {

    public static Notification createNotification(Context ctx, String cname) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager)
                    ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            String pkgName = ctx.getPackageName();
            // Creating a channel whose id already exists does not add a duplicate, so calling this
            // on every service start is harmless.
            NotificationChannel channel = new NotificationChannel(pkgName, cname, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.setLightColor(Color.BLUE);
            channel.setShowBadge(true);

            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(ctx, pkgName);
        } else {
            builder = new Notification.Builder(ctx);
        }
        // A small icon is required, because the system rejects a notification without one.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Test后台定位服务")
                .setContentText("")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }

}
