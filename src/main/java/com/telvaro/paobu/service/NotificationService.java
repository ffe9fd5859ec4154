/*
 * Started service that does nothing until the user removes the app's task. onTaskRemoved then
 * posts an ongoing, maximum-priority notification through NotificationSender whose tap opens
 * MainActivity, and stops the service.
 */
package com.telvaro.paobu.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;

import com.telvaro.paobu.utils.NotificationBuilder;
public class NotificationService extends Service {

    public NotificationService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            LogUtils.error("px", "onTaskRemoved------>: 1111");
            SHUAApplication.getNotificationSkipType();
            NotificationSender sender = new NotificationSender(this,"outdoorSport","outdoorSport");
            NotificationBuilder builder = new NotificationBuilder();
            Intent intent0 = new Intent(this, MainActivity.class);
            // Android S and later require a mutability flag, so FLAG_IMMUTABLE is used there.
            // Older versions use FLAG_CANCEL_CURRENT to replace any earlier intent with request
            // code 1111.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1111, intent0, pendingFlags);
            sender.show(builder.setOngoing(true).setPriority(Notification.PRIORITY_MAX).setContentIntent(contentIntent));
            sender.send(100001, "乐跑运动", "运动已中断，点击恢复", R.drawable.logo_share);
            // Stops this service after posting. Any failure above is caught and printed, so
            // super.onTaskRemoved still runs.
            stopService(new Intent(this, this.getClass()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onTaskRemoved(rootIntent);
    }
}
