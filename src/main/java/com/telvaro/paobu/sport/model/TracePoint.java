package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;

/**
 * One accepted GPS point of an outdoor track: where it is, when it was taken, and the pace
 * (seconds per kilometre) the run had on reaching it. Stored as JSON in the movement table.
 */
public class TracePoint {

    private double latitude;
    private double longitude;
    /** Pace in seconds per kilometre at this point; 0 when not known (a start or gap point). */
    private int pace;
    /** Ground speed reported by the fix, in metres per second. */
    private float speed;
    /** Time of the fix, in milliseconds since the epoch. */
    private long time;

    public TracePoint() {
    }

    public TracePoint(double latitude, double longitude, int pace, float speed, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.pace = pace;
        this.speed = speed;
        this.time = time;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public int getPace() {
        return pace;
    }

    /** The value a track is coloured by, that is the pace at this point. */
    public int getSpeed() {
        return pace;
    }

    public float getSpeedFloat() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    /** A point is valid when it lies on the globe and is not the 0,0 a failed fix reports. */
    public boolean isValid() {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return false;
        }
        if (latitude == 0 && longitude == 0) {
            return false;
        }
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}
