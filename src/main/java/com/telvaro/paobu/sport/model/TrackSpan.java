/*
 * Records one continuous stretch of a workout as an ordered list of trace points and derives the
 * views other code reads from it. requestFirstLocation clears the list and sets the start.
 * requestContinuousLocation then appends each valid point and moves the end. handleTracePoint must
 * run before getLatLngs, getSpeedsList or getFinalPoint, because until then those return null or a
 * stale value. queryGPSDistance sums the straight-line gaps between consecutive points.
 */
package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

/**
 * 功能描述：当次运动轨迹
 */
public class TrackSpan {

    /**
     * Null until handleTracePoint runs; after it, index i of latLngs and speedsList describes
     * tracePoints.get(i).
     */
    private List<LatLng> latLngs;
    private List<Integer> speedsList;
    private TracePoint finalPoint;
    private List<TracePoint> tracePoints=new ArrayList<>();

    private LatLng startLatLng;
    private LatLng endLatLng;

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public TracePoint getFinalPoint() {
        return finalPoint;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public List<Integer> getSpeedsList() {
        return speedsList;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public List<TracePoint> getTracePoints() {
        return tracePoints;
    }

    /**
     * Builds fresh lists on each call, so lists returned by an earlier call are not changed; an
     * empty span gives empty lists and leaves finalPoint as it was.
     */
    public void handleTracePoint() {
        latLngs = new ArrayList<>();
        speedsList = new ArrayList<>();
        for (int i = 0; i < tracePoints.size(); i++) {
            TracePoint tracePoint = tracePoints.get(i);
            LatLng latLng1 = tracePoint.getLatLng();
            latLngs.add(latLng1);
            speedsList.add(tracePoint.getSpeed());
            if (i == tracePoints.size() - 1) {
                finalPoint = tracePoint;
            }
        }
    }

    public boolean isValidLatLngList() {
        return tracePoints != null
                && tracePoints.size() >= 2;
    }

    /**
     * With points A, B, C the result is d(A,B) + d(B,C); fewer than two points gives 0.
     */
    public double queryGPSDistance() {
        double gpsDistance = 0;
        if (tracePoints != null && tracePoints.size() >= 2) {
            for (int i = 1; i < tracePoints.size(); i++) {
                double distance = AmapCalculate.getAmapLineDistance(
                        tracePoints.get(i - 1).getLatLng(),
                        tracePoints.get(i).getLatLng()
                );
                gpsDistance = gpsDistance + distance;
            }
            return gpsDistance;
        }
        return gpsDistance;
    }

    /**
     * Null or invalid points are dropped without notice; startLatLng is only set by
     * requestFirstLocation.
     */
    public void requestContinuousLocation(TracePoint tracePoint) {
        if (tracePoint != null && tracePoint.isValid()) {
            LatLng latLng = tracePoint.getLatLng();
            tracePoints.add(tracePoint);
            endLatLng = latLng;
        }
    }


    /**
     * Discards any earlier points so the span restarts at this one; on a rejected point it returns
     * false and changes nothing.
     */
    public boolean requestFirstLocation(TracePoint tracePoint) {
        if (tracePoint != null && tracePoint.isValid()) {
            if (tracePoints == null) {
                tracePoints = new ArrayList<>();
            }
            tracePoints.clear();
            LatLng latLng = tracePoint.getLatLng();

            tracePoints.add(tracePoint);
            startLatLng = latLng;
            endLatLng = latLng;
            return true;
        }
        return false;
    }
}
