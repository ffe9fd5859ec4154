package com.telvaro.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * On API 18 and above this also starts GrayInnerService, which goes foreground under the same id
 * 1001. Its stopForeground(true) then removes the notification posted under that id.
 */
public class GrayService extends Service{
    public GrayService() {
    }
    private static final int GRAY_SERVICE_ID=1001;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2){
            startForeground(GRAY_SERVICE_ID,new android.app.Notification());
        }else{
            Intent innerIntent=new Intent(this,GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID,new Notification());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This service is start-only, and binding to it throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    public static abstract class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }
}
