package com.telvaro.paobu.sport.model;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

/** Turns location fixes and stored positions into track points. */
public class LocationDataFactory {

    private LocationDataFactory() {
    }

    /** A point from a live fix, with the pace (s/km) the caller worked out for it. */
    public static TracePoint create(AMapLocation location, int pace) {
        if (location == null) {
            return null;
        }
        long time = location.getTime() > 0 ? location.getTime() : System.currentTimeMillis();
        return new TracePoint(location.getLatitude(), location.getLongitude(), pace, location.getSpeed(), time);
    }

    /** A point rebuilt from a stored position and its pace (s/km); it carries no fix time. */
    public static TracePoint createTracePoint(LatLng latLng, int pace) {
        if (latLng == null) {
            return null;
        }
        return new TracePoint(latLng.latitude, latLng.longitude, pace, 0f, 0L);
    }
}
