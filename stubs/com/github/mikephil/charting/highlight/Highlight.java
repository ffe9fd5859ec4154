// Part of the stand-in for MPAndroidChart: a highlighted value: its x, its y and the index of its
// data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    protected final float x;
    protected final float y;
    protected final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
