package com.telvaro.paobu.sport.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

/** Reads what the outdoor screens need from an AMap location fix. */
public class LocationDataUtils {

    /** Accuracy (metres) up to which a satellite fix counts as a strong signal. */
    private static final float STRONG_ACCURACY = 30f;

    private LocationDataUtils() {
    }

    /**
     * The signal level of a fix: -1 no fix (null or an error code), 0 a weak satellite fix,
     * 1 a strong satellite fix, 2 a position that did not come from the satellites (network or
     * cache). Only level 1 adds GPS distance; the others fall back to counting steps.
     */
    public static int getSignalLevel(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return -1;
        }
        if (location.getLocationType() != AMapLocation.LOCATION_TYPE_GPS) {
            return 2;
        }
        return location.getAccuracy() <= STRONG_ACCURACY ? 1 : 0;
    }

    public static LatLng toLatLng(AMapLocation location) {
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static LatLng convertToLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }
}
