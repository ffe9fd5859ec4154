package com.telvaro.paobu.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The application's one location client (ApplicationEx.locationService) for the GPS run screen:
 * listeners are registered on it, it is given an option and started while the screen is shown.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * High-accuracy GPS fixes in bd09ll coordinates every 3 s.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption defaultOption = new LocationClientOption();
        defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        defaultOption.setCoorType("bd09ll");
        defaultOption.setScanSpan(3000);
        defaultOption.setOpenGps(true);
        return defaultOption;
    }

    /**
     * Starts with the given option, or with the one set before when it is null.
     */
    public void start(LocationClientOption startOption) {
        setLocationOption(startOption);
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
