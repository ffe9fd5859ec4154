/*
 * Deprecated started service that runs a continuous AMap location client directly and only logs
 * each result's error code. onStartCommand calls the inherited startBindingHelper, attaches the
 * report policy when it is enabled, and then starts locating. onDestroy removes the foreground
 * notification and stops and destroys the client. Because startLocation stops any running session
 * first, a repeated start command restarts locating with a freshly built option.
 */
package com.valtelor.locate;

import android.content.Intent;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valtelor.locate.service.NotifyService;


@Deprecated
public class LocationGaoDeService extends NotifyService {


    AMapLocationListener locationListener = aMapLocation -> {
        onLocation(aMapLocation);
    };

    private AMapLocationClient locationClient;
    private AMapLocationClientOption clientOption;

    private void onLocation(AMapLocation aMapLocation) {
        Log.d(tag, "ErrorCode==" + aMapLocation.getErrorCode());

    }

    void startLocation() {
        stopLocation();

        if (locationClient == null) {
            // If construction throws, the method returns with locationClient still null, so no
            // locating starts and the next start command tries again.
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        /**
         * 设置定位参数
         */
        clientOption = new AMapLocationClientOption();

        // Continuous updates every 2000 ms, with no cached results and with address data
        // requested.
        clientOption.setOnceLocation(false);
        clientOption.setLocationCacheEnable(false);
        clientOption.setInterval(2000);
        clientOption.setNeedAddress(true);
        locationClient.setLocationOption(clientOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
        Log.d(tag, "ErrorCode==start");

    }

    void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private ReportPolicy helper = new ReportPolicyImpl();

    private boolean foregroundStarted = false;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d(tag, "ErrorCode==onDestroy");
        stopForegroundNotification();
        stopLocation();
        if (locationClient != null) {
            locationClient.onDestroy();
            // Nulling the destroyed client keeps stopLocation and startLocation from reaching it.
            locationClient = null;
        }
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(tag, "ErrorCode==onStartCommand");
        startBindingHelper();
        // The policy is attached only when it reports itself enabled; locating starts either way.
        if (helper.isEnabled(getApplicationContext())) {
            foregroundStarted = true;
            helper.attach(this);
        }
        startLocation();
        Log.d(tag, "ErrorCode==onStart222222");
        return START_STICKY;
    }

}
