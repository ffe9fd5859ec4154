package com.telvaro.paobu.utils;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

/** The spreading circles drawn around the user's position on the map. */
public class MapCircleUtils {
    private static final int RED = 0x28;
    private static final int GREEN = 0xC6;
    private static final int BLUE = 0xC6;

    public static int getFillColor(int alpha) {
        return Color.argb(alpha, RED, GREEN, BLUE);
    }

    /** The stroke is as transparent as the fill, so the ring fades with it. */
    public static int getStrokeColor(int alpha) {
        return Color.argb(alpha, RED, GREEN, BLUE);
    }

    public static Circle addCircle(LatLng center, int radius, AMap map) {
        return map.addCircle(new CircleOptions()
                .center(center)
                .radius(radius)
                .fillColor(getFillColor(255))
                .strokeColor(getStrokeColor(255))
                .strokeWidth(1));
    }
}
