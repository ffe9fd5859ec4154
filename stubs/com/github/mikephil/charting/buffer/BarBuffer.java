// Part of the stand-in for MPAndroidChart: the rectangles (left, top, right, bottom in values,
// four floats a bar, in b) of one bar data set. R8-minified names kept: e phases, j data set
// index, k inverted, i bar width, a fill from a data set, f() floats used.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] b;
    private int index;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float barWidth = 1f;
    private boolean inverted;
    private int dataSetIndex;

    public BarBuffer(int size) {
        b = new float[size];
    }

    public void e(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void j(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public void k(boolean inverted) {
        this.inverted = inverted;
    }

    public void i(float barWidth) {
        this.barWidth = barWidth;
    }

    public int f() {
        return index;
    }

    public void a(IBarDataSet data) {
        index = 0;
        float count = data.getEntryCount() * phaseX;
        float half = barWidth / 2f;
        for (int i = 0; i < count && index + 4 <= b.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float y = e.getY() * phaseY;
            float top = y >= 0 ? y : 0;
            float bottom = y <= 0 ? y : 0;
            if (inverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            b[index++] = e.getX() - half;
            b[index++] = top;
            b[index++] = e.getX() + half;
            b[index++] = bottom;
        }
    }
}
