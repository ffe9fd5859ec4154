// Part of the stand-in for MPAndroidChart: the key of coloured squares with the data sets'
// labels. R8-minified setters kept: Y horizontal alignment, c0 vertical alignment,
// a0 orientation, O drawn inside the chart, e0/f0 x/y space between entries (dp).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = Utils.e(6f);
    private float mYEntrySpace = 0f;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public void Y(LegendHorizontalAlignment value) {
        setHorizontalAlignment(value);
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public void c0(LegendVerticalAlignment value) {
        setVerticalAlignment(value);
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void a0(LegendOrientation value) {
        setOrientation(value);
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void O(boolean value) {
        setDrawInside(value);
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setXEntrySpace(float dp) {
        mXEntrySpace = Utils.e(dp);
    }

    public void e0(float dp) {
        setXEntrySpace(dp);
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setYEntrySpace(float dp) {
        mYEntrySpace = Utils.e(dp);
    }

    public void f0(float dp) {
        setYEntrySpace(dp);
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }
}
