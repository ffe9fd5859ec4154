package com.belritro.bluetooth;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.NotificationHelper;

/**
 * Started by the data services so that they are kept alive: it comes to the foreground (as a
 * service started with startForegroundService must) and leaves again at once, stopping itself.
 */
public class FakeService extends Service {

    private static final int NOTIFICATION_ID = 1002;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new NotificationHelper(this).buildNotification("乐跑", "后台运行中").build();
        } else {
            notification = new Notification.Builder(this).setContentTitle("乐跑").setContentText("后台运行中")
                    .setSmallIcon(R.drawable.icon_launcher).build();
        }
        startForeground(NOTIFICATION_ID, notification);
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }
}
