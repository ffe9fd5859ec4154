/*
 * Plain holder for the state of a sport session at a pause: distance and time so far, the recorded
 * track segments, and pause bookkeeping tied to a sport id.
 */
package com.telvaro.paobu.sport.store.repo;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class MovePause {
    public double sportDistance;
    public int sportTime;
    /**
     * Each inner list is one track segment; LatLngTypeConvert serializes this same nested shape.
     */
    public List<List<LatLng>> trackPoints;
    private long sportId;
    private int pauseTotalTime;
    private long pauseTime;

    /**
     * Arguments are stored as given, and the points list is kept by reference rather than copied.
     */
    public MovePause(long sportId, int pauseTotalTime, long pauseTime, double distance, int time, List<List<LatLng>> points) {
        this.sportId = sportId;
        this.pauseTotalTime = pauseTotalTime;
        this.pauseTime = pauseTime;
        this.sportDistance = distance;
        this.sportTime = time;
        this.trackPoints = points;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public int getPauseTotalTime() {
        return pauseTotalTime;
    }

    public void setPauseTotalTime(int pauseTotalTime) {
        this.pauseTotalTime = pauseTotalTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }
}
