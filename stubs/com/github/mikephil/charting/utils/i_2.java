// Part of the stand-in for MPAndroidChart: value-to-pixel mapping (Transformer) under its
// R8-minified name i_2: o(points) maps x,y value pairs to pixels in place, l(path) maps a path.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;

public class i_2 {
    protected final Matrix mMatrix = new Matrix();
    protected final l_2 mViewPortHandler;

    public i_2(l_2 viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Maps xMin..xMin+deltaX and yMin..yMin+deltaY onto the content area (y upwards, or downwards when inverted). */
    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY, boolean inverted) {
        android.graphics.RectF c = mViewPortHandler.getContentRect();
        float sx = deltaX == 0 ? 1 : c.width() / deltaX;
        float sy = deltaY == 0 ? 1 : c.height() / deltaY;
        mMatrix.reset();
        mMatrix.postTranslate(-xMin, -yMin);
        mMatrix.postScale(sx, inverted ? sy : -sy);
        mMatrix.postTranslate(c.left, inverted ? c.top : c.bottom);
    }

    public void o(float[] pts) {
        mMatrix.mapPoints(pts);
    }

    public void pointValuesToPixel(float[] pts) {
        o(pts);
    }

    public void l(Path path) {
        path.transform(mMatrix);
    }

    /** The value at pixel (x, y). */
    public float[] pixelToValue(float x, float y) {
        Matrix inv = new Matrix();
        mMatrix.invert(inv);
        float[] p = {x, y};
        inv.mapPoints(p);
        return p;
    }
}
