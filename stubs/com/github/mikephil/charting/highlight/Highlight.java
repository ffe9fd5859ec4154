// Part of the stand-in for MPAndroidChart: a highlighted value (see d_2).
package com.github.mikephil.charting.highlight;

public class Highlight extends d_2 {

    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
