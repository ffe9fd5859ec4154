// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry
// serves: what axes, legend and description share.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;
    protected Typeface mTypeface;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Text size in dp (6-24). */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setXOffset(float dp) {
        mXOffset = Utils.convertDpToPixel(dp);
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setYOffset(float dp) {
        mYOffset = Utils.convertDpToPixel(dp);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }
}
