// Stand-in for the Baidu Location SDK (com.baidu.location; not served by any registry).
// Hands on what Android's LocationManager gives: start() asks the GPS provider (when the option
// opens GPS and the mode allows it) and the network provider (unless the mode is device sensors)
// for updates every scanSpan ms (one fix when scanSpan < 1000) and passes each fix to the listeners
// as a BDLocation. Without location permission it delivers nothing.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            BDLocation bd = new BDLocation(location);
            for (BDAbstractLocationListener l : listeners) {
                l.onReceiveLocation(bd);
            }
            if (option.scanSpan < 1000) {
                stop();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        long interval = Math.max(1000, option.scanSpan);
        try {
            if (option.openGps && option.locationMode != LocationClientOption.LocationMode.Battery_Saving
                    && lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, systemListener, Looper.getMainLooper());
                started = true;
            }
            if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors
                    && lm.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 0f, systemListener, Looper.getMainLooper());
                started = true;
            }
        } catch (SecurityException e) {
            stop();
        }
    }

    public synchronized void stop() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            lm.removeUpdates(systemListener);
        }
        started = false;
    }
}
