package com.valtelor.alive.test;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.share.common.utils.ContextUtils2;

/**
 * Notifications of the background location: the channel they share, the default one a location
 * service shows and the tracking one (time and distance of the run).
 */
public class LocationNotifications {

    public static final String CHANNEL_ID = "location_tracking";
    private static final String CHANNEL_NAME = "location";
    private static final int REQUEST_CODE = 1;

    /** Creates the channel the notifications of this class are posted on. */
    public static void start() {
        ensureChannel(ContextUtils2.getContext());
    }

    public static void cancelAll() {
        NotificationManager nm = (NotificationManager)
                ContextUtils2.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    public static Notification createNotification(Context context, String title, String text, Class<?> cls, int iconRes) {
        return build(context, title, text, cls, iconRes, false);
    }

    public static Notification buildDefaultNotification(Context context, String title, String text, Class<?> cls, int iconRes) {
        return build(context, title, text, cls, iconRes, false);
    }

    /** The tracking notification stays put and is only updated silently. */
    public static Notification buildTrackingNotification(Context context, String title, String text, Class<?> cls, int iconRes) {
        return build(context, title, text, cls, iconRes, true);
    }

    private static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW);
                nm.createNotificationChannel(channel);
            }
        }
    }

    private static Notification build(Context context, String title, String text, Class<?> cls, int iconRes, boolean ongoing) {
        ensureChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context.getApplicationContext(), CHANNEL_ID)
                : new Notification.Builder(context.getApplicationContext());
        if (cls != null) {
            Intent intent = new Intent(context, cls);
            builder.setContentIntent(PendingIntent.getActivity(context.getApplicationContext(), REQUEST_CODE, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        builder.setSmallIcon(iconRes)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
