/*
 * Holds one continuous section of a track as parallel per-point lists: trace points, coordinates,
 * pace colors and, when built by the two-argument constructor, raw paces. That constructor fills
 * every list from the given points at once. Otherwise an empty section is filled point by point
 * through addColor, addLatLng and addTrackPoint, and the lists stay aligned only if each is added
 * to once per point.
 */
package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.sport.SportUtils;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

public class TrackSection {
    /**
     * 轨迹颜色列表
     */
    private List<Integer> colorList = new ArrayList<>();
    /**
     * 配速信息
     */
    private List<Integer> speedList;
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * These fields are written only by their setters; getStartLatLng and getEndLatLng read
     * latLngList instead.
     */
    private LatLng startLatLng;
    private LatLng endLatLng;
    private String sportType;

    public List<TracePoint> getTracePoints() {
        return tracePoints;
    }

    /**
     * Starts as an empty list. setTracePoints swaps in the caller's list itself, so later
     * addTrackPoint calls append to that list.
     */
    List<TracePoint> tracePoints=new ArrayList<>();
    public void setTracePoints(List<TracePoint> tracePoints) {
        this.tracePoints = tracePoints;
    }

    /**
     * A null list leaves all three lists empty; speedList stores each point's raw pace alongside
     * its color.
     */
    public TrackSection(String sportType, List<TracePoint> tracePoints) {
        this.tracePoints = tracePoints;
        this.latLngList = new ArrayList<>();
        this.colorList = new ArrayList<>();
        this.speedList = new ArrayList<>();
        if(tracePoints==null){
            return;
        }
        for (int j = 0; j < tracePoints.size(); j++) {
            TracePoint tracePoint = tracePoints.get(j);
            LatLng latLng = tracePoint.getLatLng();
            latLngList.add(latLng);
            colorList.add(SportUtils.getPaceColor(sportType, tracePoint.getPace()));
            speedList.add(tracePoint.getPace());
        }




    }

    /**
     * With this constructor speedList stays null until setSpeedList is called.
     */
    public TrackSection() {

    }

    public List<Integer> getSpeedList() {
        return speedList;
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public List<LatLng> getLatLngList() {
        return latLngList;
    }

    public void addColor(int color) {
        colorList.add(color);
    }

    public void addLatLng(LatLng latLng) {
        latLngList.add(latLng);

    }
    public void addTrackPoint(TracePoint tracePoint) {
        tracePoints.add(tracePoint);
    }

    /**
     * Orders by color list size first, then by the first differing color. Returns 0 only when
     * both color lists have equal size and hold the same color at every index.
     */
    public int compareTo(TrackSection o) {
        if (colorList.size() != o.colorList.size()) {
            return Integer.compare(colorList.size(), o.colorList.size());
        }
        for (int j = 0; j < colorList.size(); j++) {
            int c = Integer.compare(colorList.get(j), o.colorList.get(j));
            if (c != 0) {
                return c;
            }
        }


        return 0;


    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public void setLatLngList(List<LatLng> latLngList) {
        this.latLngList = latLngList;
    }

    public void setSpeedList(List<Integer> speedList) {
        this.speedList = speedList;
    }

    public void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    /**
     * Derived from the last coordinate rather than from endLatLng; returns null when there are no
     * coordinates.
     */
    public LatLng getEndLatLng() {
        if (latLngList == null || latLngList.isEmpty()) return null;
        return latLngList.get(latLngList.size() - 1);
    }

    public LatLng getStartLatLng() {
        if (latLngList == null || latLngList.isEmpty()) return null;
        return latLngList.get(0);
    }

    public void setStartLatLng(LatLng startLatLng) {
        this.startLatLng = startLatLng;
    }
}
