// Part of the stand-in for MPAndroidChart: bars' entries and looks. R8-minified names kept:
// J border width (dp), Q0 shadow colour, h0 border colour, Y1 highlight alpha.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int Q0() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float dp) {
        mBarBorderWidth = dp;
    }

    @Override
    public float J() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int h0() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public void Y1(int alpha) {
        setHighLightAlpha(alpha);
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
