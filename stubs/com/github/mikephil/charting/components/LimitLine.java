// Part of the stand-in for MPAndroidChart: a horizontal (y axis) or vertical (x axis) line at a
// value, with an optional label.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private float mLineWidth = Utils.convertDpToPixel(2f);
    private int mLineColor = Color.rgb(237, 91, 91);
    private String mLabel = "";
    private DashPathEffect mDashPathEffect;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public void setLineWidth(float dp) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, dp)));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
