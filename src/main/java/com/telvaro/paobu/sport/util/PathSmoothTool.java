package com.telvaro.paobu.sport.util;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.sport.model.TracePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a GPS track before it is drawn: a Kalman-style filter evens out the jitter of the fixes
 * (intensity = number of passes), spikes that leave the line of their neighbours by more than the
 * noise threshold (metres) are dropped, and then points lying within the threshold (metres) of the
 * line through their neighbours are dropped, as they add nothing to the drawn shape. The first and
 * last point of a track are always kept.
 */
public class PathSmoothTool {

    private static final double EARTH_RADIUS = 6378137.0;

    private int intensity = 3;
    private float threshold = 0.3f;
    private float noiseThreshold = 10f;

    public void setIntensity(int intensity) {
        this.intensity = Math.max(0, intensity);
    }

    /** Same as {@link #setIntensity(int)}: how many filter passes are run. */
    public void setSmoothLevel(int level) {
        setIntensity(level);
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setNoiseThreshold(int noiseThreshold) {
        this.noiseThreshold = noiseThreshold;
    }

    public List<LatLng> smoothPath(List<LatLng> points) {
        if (points == null || points.size() <= 2) {
            return points;
        }
        double[][] xy = new double[points.size()][];
        for (int i = 0; i < points.size(); i++) {
            xy[i] = new double[]{points.get(i).latitude, points.get(i).longitude};
        }
        List<Integer> kept = process(xy);
        List<LatLng> out = new ArrayList<>(kept.size());
        for (int i : kept) {
            out.add(new LatLng(xy[i][0], xy[i][1]));
        }
        return out;
    }

    /** As {@link #smoothPath(List)}, each kept point keeping its pace, speed and time. */
    public List<TracePoint> smooth(List<TracePoint> points) {
        if (points == null || points.size() <= 2) {
            return points;
        }
        double[][] xy = new double[points.size()][];
        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = points.get(i).getLatLng();
            xy[i] = new double[]{latLng.latitude, latLng.longitude};
        }
        List<Integer> kept = process(xy);
        List<TracePoint> out = new ArrayList<>(kept.size());
        for (int i : kept) {
            TracePoint p = points.get(i);
            out.add(new TracePoint(xy[i][0], xy[i][1], p.getPace(), p.getSpeedFloat(), p.getTime()));
        }
        return out;
    }

    /** Filters xy in place and returns the indexes of the points kept. */
    private List<Integer> process(double[][] xy) {
        for (int pass = 0; pass < intensity; pass++) {
            kalman(xy);
        }
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < xy.length; i++) {
            idx.add(i);
        }
        if (noiseThreshold > 0) {
            idx = reduce(xy, idx, noiseThreshold, true);
        }
        if (threshold > 0) {
            idx = reduce(xy, idx, threshold, false);
        }
        return idx;
    }

    /** One forward pass of a one-dimensional Kalman filter on each coordinate. */
    private static void kalman(double[][] xy) {
        final double q = 1e-6; // process noise
        final double r = 1e-5; // measurement noise
        for (int c = 0; c < 2; c++) {
            double estimate = xy[0][c];
            double error = 1;
            for (int i = 1; i < xy.length; i++) {
                error += q;
                double gain = error / (error + r);
                estimate = estimate + gain * (xy[i][c] - estimate);
                error = (1 - gain) * error;
                xy[i][c] = estimate;
            }
        }
    }

    /**
     * Drops inner points whose distance to the line through the previous kept point and the next
     * point is above (spikes) or below (flat points) the limit, in metres.
     */
    private static List<Integer> reduce(double[][] xy, List<Integer> idx, double limit, boolean above) {
        if (idx.size() <= 2) {
            return idx;
        }
        List<Integer> out = new ArrayList<>();
        out.add(idx.get(0));
        for (int k = 1; k < idx.size() - 1; k++) {
            double[] prev = xy[out.get(out.size() - 1)];
            double[] cur = xy[idx.get(k)];
            double[] next = xy[idx.get(k + 1)];
            double d = distanceToLine(prev, next, cur);
            boolean drop = above ? d > limit : d < limit;
            if (!drop) {
                out.add(idx.get(k));
            }
        }
        out.add(idx.get(idx.size() - 1));
        return out;
    }

    /** Distance in metres from p to the segment a-b, on a local flat projection. */
    static double distanceToLine(double[] a, double[] b, double[] p) {
        double lat0 = Math.toRadians(a[0]);
        double ax = 0, ay = 0;
        double bx = Math.toRadians(b[1] - a[1]) * Math.cos(lat0) * EARTH_RADIUS;
        double by = Math.toRadians(b[0] - a[0]) * EARTH_RADIUS;
        double px = Math.toRadians(p[1] - a[1]) * Math.cos(lat0) * EARTH_RADIUS;
        double py = Math.toRadians(p[0] - a[0]) * EARTH_RADIUS;
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        if (len2 == 0) {
            return Math.hypot(px, py);
        }
        double t = Math.max(0, Math.min(1, (px * dx + py * dy) / len2));
        return Math.hypot(px - t * dx, py - t * dy);
    }
}
