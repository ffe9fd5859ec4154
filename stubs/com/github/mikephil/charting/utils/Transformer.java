// Part of the stand-in for MPAndroidChart: value-to-pixel mapping: pointValuesToPixel(points) maps
// x,y value pairs to pixels in place, pathValueToPixel(path) maps a path.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;

public class Transformer {
    protected final Matrix mMatrix = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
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

    public void pointValuesToPixel(float[] pts) {
        mMatrix.mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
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
