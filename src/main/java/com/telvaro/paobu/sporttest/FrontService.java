/*
 * A foreground service started through startFrontService, which passes the name of the Activity
 * class to open on a notification tap as an extra keyed by TAG. onStartCommand builds its own
 * notification when that name is present and otherwise uses LocationNotifications with
 * ActionPlayActivity. It then calls startForeground and starts one thread that increments count
 * each second until onDestroy interrupts it. START_STICKY asks the system to recreate the service
 * after it is killed; that restart delivers a null intent, so a new instance falls back to the
 * default notification.
 */
package com.telvaro.paobu.sporttest;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valtelor.alive.test.LocationNotifications;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.main.ActionPlayActivity;

public class FrontService extends Service {



    private static final String TAG = FrontService.class.getSimpleName();
    private static final String CHANNEL_NAME = "BackgroundLocation";
    /**
     * Per instance, so the channel is registered at most once for each service object.
     */
    boolean channelCreated = false;
    private NotificationManager notificationManager;
    private String clickClassName;
    private Class startClass;
    private Thread countThread;

    /**
     * 构建前台通知，cls 为点击通知时启动的页面类名
     */
    private Notification buildNotification(Context context, String cls) {

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name is the channel id, so every instance posts to the same channel.
            String channelId = context.getPackageName();
            if (!channelCreated) {
                NotificationChannel channel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);// 设置提示灯颜色
                channel.setShowBadge(true); // 显示角标
                // Set before createNotificationChannel, so the channel is registered with HIGH
                // importance rather than the DEFAULT given to the constructor.
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH); // 设置重要程度
                // 向系统注册NotificationChannel。
                notificationManager.createNotificationChannel(channel);
                channelCreated = true;
            }
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }

        if (null != cls) {
            Log.d(TAG, "className ===" + cls);
            try {
                Intent clickIntent = new Intent(context, Class.forName(cls));
                PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                        1, clickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            } catch (ClassNotFoundException e) {
                // An unknown class name leaves the notification without a tap action.
                Log.d(TAG, "Exception ===" + e.toString());
            }
        }

        builder.setSmallIcon(R.mipmap.icon_shua)
                .setContentTitle("星跑Count运动")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }

    //开启服务
    public static void startFrontService(Context context, Class startClass) {
        Intent intent = new Intent(context, FrontService.class);
        if (null != startClass) {
            // The key is TAG, the simple class name, and onStartCommand reads the extra back with
            // the same key.
            intent.putExtra(TAG, startClass.getName());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The service must then call startForeground in time; onStartCommand does so on every
            // start.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopFrontService(Context context) {
        Intent intent = new Intent(context, FrontService.class);
        context.stopService(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countThread) {
            countThread.interrupt();
        }
        Log.d("TAG", "on Destroy");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            // A null intent leaves the class name from an earlier start on this instance in place.
            clickClassName = intent.getStringExtra(TAG);
        }
        Notification notification = null != clickClassName ? buildNotification(this, clickClassName)
                : LocationNotifications.createNotification(ContextUtils2.getContext(), "星跑运动", "正在后台运行中", ActionPlayActivity.class, R.mipmap.icon_shua);
        // The fixed id means each later start replaces the same notification.
        startForeground(1111, notification);
        // Only one counting thread runs per service instance; its loop ends when onDestroy
        // interrupts it.
        if (null == countThread) {
        countThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true){
                        count ++;
                        Thread.sleep(1000L);
                        Log.d(TAG,"Count=="+count);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        countThread.start();
        }
        // Asks the system to recreate the service with a null intent if it is killed.
        return START_STICKY;
    }

   int count = 0;

}
