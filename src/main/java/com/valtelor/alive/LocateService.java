/*
 * A foreground service that keeps location updates running in the background. onCreate prepares a
 * looping SilentPlayer and an AmapLocationProvider. onStartCommand promotes the service to
 * foreground, picks a log file name for this start, starts the client, installs the callback and
 * begins playback. Each AMapLocation result is posted to LocationLiveData and logged with its
 * error code. onDestroy releases the player and then the client.
 */
package com.valtelor.alive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.valtelor.client.AmapLocationProvider;
import com.valtelor.client.FileLogger;
import com.valtelor.locate.BaseLocationClient;
import com.valtelor.locate.LocationLiveData;
import com.telvaro.paobu.utils.AppConfig;

public class LocateService extends Service {
    private static final String TAG = LocateService.class.getSimpleName();

    private BaseLocationClient locationClient;
    SilentPlayer silentPlayer ;


    String fileName ;
    long startTime;


    /**
     * lastValidTime is the since-boot time of the last result with errorCode 0, and 0 means none
     * yet. locationCount counts every AMapLocation result, failures included.
     */
    long lastValidTime = 0L;
    int locationCount = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"onCreate");
        silentPlayer = new SilentPlayer();
        silentPlayer.setEnabled(true);
        silentPlayer.prepare();

        locationClient =  new AmapLocationProvider(this);
        locationClient.init();

    }

    @Override
    public void onDestroy() {
        if(silentPlayer!=null){
            silentPlayer.release();
        }
        if(locationClient!=null){
            locationClient.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service goes to the foreground before the location client starts. It passes a null
        // className, so the notification has no tap action.
        startForeground(ForegroundNotification.NOTIFICATION_ID,
                ForegroundNotification.createNotification(this, null));
        // Each start command builds a new file name from the current time, so later results are
        // logged to a fresh file.
        fileName = "zs_sh_loc" + "_" + AppConfig.formatCurrentTime("HH_mm_ss") +"_2.txt";
        startTime = System.currentTimeMillis();

        locationClient.start();
        locationClient.setCallback(listener);
        if(silentPlayer!=null){
            silentPlayer.play();
        }
        // START_STICKY asks the system to recreate the service after it is killed; this method
        // never reads the intent it receives.
        return START_STICKY;
    }

    public BaseLocationClient.ServiceCallback listener =  new BaseLocationClient.ServiceCallback() {

        @Override
        public void onResult(Object data) {

            if (data != null && data instanceof AMapLocation) {

                AMapLocation location = (AMapLocation) data;
                if (startTime!=0) {
                    long endTime = System.currentTimeMillis();
                    // The result is whole seconds since this start command; for example, 12999 ms
                    // gives 12.
                    long time = (endTime - startTime )/1000 ;
                    AppConfig.writeLog(fileName,"loc","errorCode:"+location.getErrorCode()+"_time:"+time) ;
                }

                LocationLiveData.getInstance().postValue(location);
                locationCount++;
                if (location.getErrorCode() == 0) {

                    // 两次成功定位间隔超过5秒时记录
                    if (lastValidTime != 0 && SystemClock.elapsedRealtime() - lastValidTime > 5000L
                    ) {

                        FileLogger.writeToFile("gd123.txt",
                                "SportTime="  + locationCount + "定位信息没有返回=" + location.getErrorCode() +  "-", true);

                    }
                    lastValidTime = SystemClock.elapsedRealtime();
                } else {
                    FileLogger.writeToFile("gd1234.txt",
                            "SportTime=" + locationCount + "定位信息没有返回=" + location.getErrorCode() + "-" , true);
                }

            }



            // This log line runs for every data object passed in, including ones that are not
            // AMapLocation results.
            Log.d(getTag(), data.toString());
        }
    };

    static String getTag() {
        return TAG;
    }
}
