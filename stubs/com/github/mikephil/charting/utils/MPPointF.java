// Part of the stand-in for MPAndroidChart: a point in pixels (e.g. a marker's offset).
package com.github.mikephil.charting.utils;

public class MPPointF extends g_2 {

    public MPPointF(float x, float y) {
        super(x, y);
    }
}
