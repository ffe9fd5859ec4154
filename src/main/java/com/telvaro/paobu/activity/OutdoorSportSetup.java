package com.telvaro.paobu.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Readies what an outdoor sport needs before one starts: the notification channel its
 * ongoing notification is posted on (the same channel NotificationService sends on).
 */
public class OutdoorSportSetup {

    private final Activity activity;
    private final String channelId;
    private final String channelName;

    public OutdoorSportSetup(Activity activity, String channelId, String channelName) {
        this.activity = activity;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public void setup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }
}
