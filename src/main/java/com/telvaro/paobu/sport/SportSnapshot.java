/*
 * Mutable value object for one sample of a sport session: the sport type code, a map position, the
 * elapsed duration and the step count. The constructor and setters store values exactly as given,
 * with no checking.
 */
package com.telvaro.paobu.sport;

import com.amap.api.maps.model.LatLng;

public class SportSnapshot {
    private LatLng location;
    private long duration;
    private int steps;
    private int sportType;

    /**
     * These codes equal SportUtils.SPORT_TYPE_RIDE and SPORT_TYPE_TREADMILL, so both classes must
     * be changed together.
     */
    public static final int SPORT_TYPE_RIDE = 3;
    public static final int SPORT_TYPE_TREADMILL = 4;

    /**
     * The location may be null; nothing here checks it, so readers of getLocation must handle that
     * case.
     */
    public SportSnapshot(int sportType, LatLng location, long duration, int steps) {
        this.sportType = sportType;
        this.location = location;
        this.duration = duration;
        this.steps = steps;
    }

    public LatLng getLocation() {
        return location;
    }

    public long getDuration() {
        return duration;
    }

    public int getSteps() {
        return steps;
    }

    public int getSportType() {
        return sportType;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
