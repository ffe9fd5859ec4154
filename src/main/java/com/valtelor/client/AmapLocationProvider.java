/*
 * Adapts an AMap location client to BaseLocationClient. init creates the client once, with a sport
 * purpose, a 2000 ms interval, high accuracy, GPS first and no cache. start begins locating and
 * turns on background mode with a foreground notification. Each fix goes straight to the inherited
 * callback. destroy releases the client and sets it to null, so a later init builds a new one.
 */
package com.valtelor.client;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valtelor.alive.ForegroundNotification;
import com.valtelor.locate.BaseLocationClient;

public class AmapLocationProvider extends BaseLocationClient implements AMapLocationListener {

    AMapLocationClient client;

    public AmapLocationProvider(Context context) {
        super(context);
    }

    @Override
    public boolean isRunning() {
        return false;
    }


    /**
     * Returns at once if a client already exists. If building it throws, the exception is printed
     * and client stays null, so start and stop do nothing.
     */
    @Override
    public void init() {
        if (null != client) {
            return;
        }
        try {
            client = new AMapLocationClient(getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            option.setInterval(2000).setLocationMode(
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
            option.setGpsFirst(true);//设置gps优先
            option.setHttpTimeOut(10000);//设置网络请求超时时间
            option.setOnceLocation(false);//设置为持续定位
            option.setOnceLocationLatest(false);//不等待wifi刷新
            option.setLocationCacheEnable(false);
            client.setLocationOption(option);
            client.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops fixes and leaves background mode before removing the listener and destroying the
     * client, so no callback arrives after destroy returns.
     */
    @Override
    public void destroy() {
        stop();
        if (null != client) {
            client.disableBackgroundLocation(true);
        }
        if (null != client) {
            client.unRegisterLocationListener(this);
            client.onDestroy();
            client = null;
        }
    }

    /**
     * The isStarted check stops a second call from starting the client again and from enabling
     * background mode twice.
     */
    @Override
    public void start() {
        if (null != client && !client.isStarted()) {
            Log.d(TAG, "START LOCATION");
            client.startLocation();
            //添加后台
            client.enableBackgroundLocation(1002, ForegroundNotification.createNotification(getContext(), null));
        }
    }

    @Override
    public void stop() {
        if (null != client) {
            client.stopLocation();
        }
    }

    /**
     * Every fix, including one with an error code, is passed on unchanged; with no callback set,
     * this throws a NullPointerException on the thread that delivered the fix.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (callback != null) {
            callback.onResult(location);
        } else {
            throw new NullPointerException("changeListener is null");
        }
    }
}
