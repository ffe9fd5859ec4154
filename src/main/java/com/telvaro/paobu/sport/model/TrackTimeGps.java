/*
 * Keeps one stretch of track as bare coordinates together with the caller's second counter and
 * wall-clock times for its first and latest fixes. A first-location call clears the coordinate
 * list and sets start and end. Continuous calls append points and move the end. Two overloads take
 * a raw LatLng and two take a TracePoint, which is checked for null and validity first.
 * queryGPSDistance sums the gaps between consecutive coordinates.
 */
package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

public class TrackTimeGps {

    private LatLng startLatLng;
    private int startTime;

    private LatLng endLatLng;
    private int endTime;
    private long endSystemTime;
    private long startSystemTime;

    //当次轨迹列表
    private List<LatLng> latLngList=new ArrayList<>();

    //是否暂停后的第一时刻
    private boolean isPauseStart;

    /**
     * Filled by the TracePoint overloads and seeded with 0 by the LatLng first-location overload;
     * unlike latLngList, it is never cleared here, so it keeps entries across restarts.
     */
    private List<Float> speedsList = new ArrayList<>();

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public List<LatLng> getLatLngList() {
        return latLngList;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isValidLatLngList() {
        return latLngList != null
                && latLngList.size() >= 2;
    }

    /**
     * Example: coordinates P0, P1, P2 give d(P0,P1) + d(P1,P2); a list of zero or one point gives
     * 0.
     */
    public double queryGPSDistance() {
        double gpsDistance = 0;
        if (latLngList != null && latLngList.size() >= 2) {
            for (int i = 1; i < latLngList.size(); i++) {
                double distance = AmapCalculate.getAmapLineDistance(latLngList.get(i - 1), latLngList.get(i));
                gpsDistance = gpsDistance + distance;
            }
            return gpsDistance;
        }
        return gpsDistance;
    }

    /**
     * Has no null check and appends no speed entry, so after this call the two lists no longer
     * line up index for index.
     */
    public void requestContinuousLocation(LatLng latLng, int time) {
        latLngList.add(latLng);
        endLatLng = latLng;
        endTime = time;
        endSystemTime = System.currentTimeMillis();
    }



    /**
     * time is the caller's counter, while startSystemTime comes from the clock at the moment of
     * this call.
     */
    public void requestFirstLocation(LatLng latLng, int time) {
        if (latLngList == null) {
            latLngList = new ArrayList<>();
        }

        latLngList.clear();
        latLngList.add(latLng);
        speedsList.add(0f);

        startTime = time;
        startSystemTime = System.currentTimeMillis();

        startLatLng = latLng;
        endLatLng = latLng;
    }




    /**
     * A null or invalid point changes no field, including the end time.
     */
    public void requestContinuousLocation(TracePoint tracePoint, int time) {
        if (tracePoint != null && tracePoint.isValid()) {
            LatLng latLng = tracePoint.getLatLng();
            latLngList.add(latLng);
            speedsList.add(tracePoint.getSpeedFloat());
            endLatLng = latLng;
            endTime = time;
            endSystemTime = System.currentTimeMillis();
        }
    }


    /**
     * Behaves like the LatLng overload, but it ignores null or invalid points and stores the
     * point's own speed instead of 0.
     */
    public void requestFirstLocation(TracePoint tracePoint, int time) {
        if (tracePoint != null && tracePoint.isValid()) {
            if (latLngList == null) {
                latLngList = new ArrayList<>();
            }

            latLngList.clear();
            LatLng latLng = tracePoint.getLatLng();

            latLngList.add(latLng);

            speedsList.add(tracePoint.getSpeedFloat());

            startTime = time;
            startSystemTime = System.currentTimeMillis();

            startLatLng = latLng;
            endLatLng = latLng;
        }
    }
}
