/*
 * Holds the state of one sport session at a point in time: ids and pause timing, elapsed time and
 * distance, the last point, and nested track and pace lists. Each nested or object field names its
 * own JSON converter, so Room stores it as a single text column. The three constructors fill
 * progressively more fields, and fields left out stay null. The id and pause fields are private,
 * with getters and setters, while the rest are public.
 */
package com.telvaro.paobu.sport.store.repo;

import androidx.room.TypeConverters;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.sport.store.convert.IntegerNestedListConverter;
import com.telvaro.paobu.sport.store.convert.LatLngNestedListConverter;
import com.telvaro.paobu.sport.store.convert.TrackNestedListConverter;
import com.telvaro.paobu.sport.store.convert.TrackPointConverter;

import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

public class SportSnapshot {
    /**
     * These fields are private, so the getters and setters below are how outside code and Room
     * read and write them.
     */
    private long sportId, pauseTime;
    private int pauseTotalTime;
    public int sportTime;
    public double sportDistance;
    /**
     * Stored as one JSON object; empty or missing text reads back as null.
     */
    @TypeConverters(TrackPointConverter.class)
    public TracePoint finalPoint;
    /**
     * Outer list of LatLng lists, stored as nested JSON arrays; empty text reads back as an empty
     * list.
     */
    @TypeConverters(LatLngNestedListConverter.class)
    public List<List<LatLng>> trackPoints;
    /**
     * Stored as nested JSON arrays, for example [[300, 310], [305]].
     */
    @TypeConverters(IntegerNestedListConverter.class)
    public List<List<Integer>> paces;
    /**
     * Stored as nested JSON arrays of TracePoint objects; empty text reads back as an empty list.
     */
    @TypeConverters(TrackNestedListConverter.class)
    public List<List<TracePoint>> trackList;

    public long getPauseTime() {
        return pauseTime;
    }

    public int getPauseTotalTime() {
        return pauseTotalTime;
    }

    public long getSportId() {
        return sportId;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setPauseTotalTime(int pauseTotalTime) {
        this.pauseTotalTime = pauseTotalTime;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    /**
     * Leaves finalPoint, paces and trackList null. The parameters run pauseTotalTime before
     * pauseTime and sportDistance before sportTime, which is not the field order, so check the
     * order when calling.
     */
    public SportSnapshot(long sportId, int pauseTotalTime, long pauseTime, double sportDistance, int sportTime, List<List<LatLng>> trackPoints) {
        this.sportId = sportId;
        this.pauseTotalTime = pauseTotalTime;
        this.pauseTime = pauseTime;
        this.sportDistance = sportDistance;
        this.sportTime = sportTime;
        this.trackPoints = trackPoints;
    }

    /**
     * Same parameter order as the short constructor plus finalPoint and paces; trackList stays
     * null.
     */
    public SportSnapshot(
            long sportId, int pauseTotalTime, long pauseTime,
            double sportDistance, int sportTime, TracePoint finalPoint,
            List<List<LatLng>> trackPoints, List<List<Integer>> paces
    ) {
        this.sportId = sportId;
        this.pauseTotalTime = pauseTotalTime;
        this.pauseTime = pauseTime;
        this.sportDistance = sportDistance;
        this.sportTime = sportTime;
        this.finalPoint = finalPoint;
        this.trackPoints = trackPoints;
        this.paces = paces;
    }
    /**
     * The only constructor that sets every field, including trackList.
     */
    public SportSnapshot(
            long sportId, int pauseTotalTime, long pauseTime,
            double sportDistance, int sportTime, TracePoint finalPoint,
            List<List<LatLng>> trackPoints, List<List<Integer>> paces,List<List<TracePoint>> trackList
    ) {
        this.sportId = sportId;
        this.pauseTotalTime = pauseTotalTime;
        this.pauseTime = pauseTime;
        this.sportDistance = sportDistance;
        this.sportTime = sportTime;
        this.finalPoint = finalPoint;
        this.trackPoints = trackPoints;
        this.paces = paces;
        this.trackList = trackList;
    }
}
