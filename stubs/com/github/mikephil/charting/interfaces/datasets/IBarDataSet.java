// Part of the stand-in for MPAndroidChart: what bar renderers read from a bar data set.
// R8-minified names kept: J border width (dp), Q0 shadow colour, h0 border colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    float J();

    int Q0();

    int h0();

    int getHighLightAlpha();
}
