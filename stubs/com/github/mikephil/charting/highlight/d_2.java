// Part of the stand-in for MPAndroidChart: a highlighted value (Highlight) under its R8-minified
// name d_2: h() its x, j() its y, d() the index of its data set.
package com.github.mikephil.charting.highlight;

public class d_2 {
    protected final float x;
    protected final float y;
    protected final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float h() {
        return x;
    }

    public float j() {
        return y;
    }

    public int d() {
        return dataSetIndex;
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
