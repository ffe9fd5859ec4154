// Part of the stand-in for MPAndroidChart: a point (MPPointF) under its R8-minified name g_2.
package com.github.mikephil.charting.utils;

public class g_2 {
    public float x;
    public float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
