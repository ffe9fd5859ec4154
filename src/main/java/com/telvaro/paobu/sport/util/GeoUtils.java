package com.telvaro.paobu.sport.util;

import com.amap.api.maps.model.LatLng;

/** Great-circle distance, bearing and offset on the WGS-84 sphere used by the route overlay. */
public class GeoUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    private GeoUtils() {
    }

    /** Metres between two points (haversine). */
    public static double getDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing from one point to the other, in degrees clockwise from north (0..360). */
    public static double getBearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * The point distance metres back from end along a segment that arrived at end heading
     * bearing degrees, i.e. end moved against the bearing: with bearing(pre, cur) it lies on the
     * segment pre-cur, distance metres before cur.
     */
    public static LatLng offsetPoint(LatLng end, double distance, double bearing) {
        LatLng start = end;
        double delta = distance / EARTH_RADIUS;
        double theta = Math.toRadians(bearing + 180);
        double lat1 = Math.toRadians(start.latitude);
        double lng1 = Math.toRadians(start.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(delta) + Math.cos(lat1) * Math.sin(delta) * Math.cos(theta));
        double lng2 = lng1 + Math.atan2(Math.sin(theta) * Math.sin(delta) * Math.cos(lat1),
                Math.cos(delta) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }
}
