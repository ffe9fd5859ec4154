// Part of the stand-in for MPAndroidChart: a y axis (left or right).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawZeroLine;
    private float mZeroLineWidth = Utils.convertDpToPixel(1f);
    private int mZeroLineColor = Color.GRAY;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private float mXLabelOffset;
    private boolean mInverted;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        mXOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineWidth(float dp) {
        mZeroLineWidth = Utils.convertDpToPixel(dp);
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public void setLabelXOffset(float xOffset) {
        mXLabelOffset = xOffset;
    }

    public float getLabelXOffset() {
        return mXLabelOffset;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public boolean isInverted() {
        return mInverted;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0 ? 1f : Math.abs(dataMax);
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * Math.max(0f, mSpaceBottom);
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * Math.max(0f, mSpaceTop);
        super.calculate(min, max);
    }
}
