/*
 * Started service that drives a BaseLocationClient created as AmapLocationProvider: onCreate
 * creates and inits it, onStartCommand starts it and installs callback, and onDestroy destroys it.
 * callback counts each AMapLocation result and appends a line to a text file when a good fix
 * follows the previous one by more than five seconds, or when the error code is nonzero.
 */
package com.valtelor.locate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.valtelor.client.AmapLocationProvider;
import com.valtelor.client.FileLogger;

public class LocationChangeService extends Service {

    private final static String TAG = LocationChangeService.class.getSimpleName();
    private BaseLocationClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        client = new AmapLocationProvider(this);
        client.init();

    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        client.start();
        client.setCallback(callback);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and onStartCommand again.
        return START_STICKY;
    }

    long lastFixTime = 0;
    int sportCount = 0;
    public BaseLocationClient.ServiceCallback callback = (result) -> {
        if (result instanceof AMapLocation) {
            AMapLocation location = (AMapLocation) result;
            sportCount++;
            if (location.getErrorCode() == 0) {
                // Example: good fixes at 10000 ms and 16500 ms of elapsed time are 6500 ms apart,
                // which is above 5000, so the gap is logged. The first fix only sets lastFixTime,
                // because lastFixTime starts at 0. sportCount also counts failed results.
                if (lastFixTime != 0 && SystemClock.elapsedRealtime() - lastFixTime > 5 * 1000) {
                    FileLogger.writeToFile("gaodelocate.txt", "SportTime=" + sportCount + "定位信息没有返回=" + location.getErrorCode() + "-", true);
                }
                lastFixTime = SystemClock.elapsedRealtime();
            } else {
                FileLogger.writeToFile("gaodeErrorlocate.txt", "SportTime=" + sportCount + "定位信息没有返回=" + location.getErrorCode() + "-", true);
            }
        }
        Log.d(getTag(), result.toString());
    };

    static String getTag() {
        return TAG;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }

}
