// Part of the stand-in for MPAndroidChart: the chart's content area (ViewPortHandler) under its
// R8-minified name l_2: q() the content rectangle, r() its touch matrix, h()/i()/j()/f() its
// left/right/top/bottom, and the bounds tests I (left), J (right), K (top), H (bottom), M (y in).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class l_2 {
    protected final RectF mContentRect = new RectF();
    protected final Matrix mMatrixTouch = new Matrix();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public RectF q() {
        return mContentRect;
    }

    public Matrix r() {
        return mMatrixTouch;
    }

    public float h() {
        return mContentRect.left;
    }

    public float i() {
        return mContentRect.right;
    }

    public float j() {
        return mContentRect.top;
    }

    public float f() {
        return mContentRect.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /** x at or right of the left edge (1px tolerance). */
    public boolean I(float x) {
        return mContentRect.left <= x + 1;
    }

    /** x at or left of the right edge (1px tolerance). */
    public boolean J(float x) {
        return mContentRect.right >= x - 1;
    }

    public boolean K(float y) {
        return mContentRect.top <= y + 1;
    }

    public boolean H(float y) {
        return mContentRect.bottom >= y - 1;
    }

    public boolean G(float x, float y) {
        return I(x) && J(x) && M(y);
    }

    public boolean M(float y) {
        return K(y) && H(y);
    }
}
