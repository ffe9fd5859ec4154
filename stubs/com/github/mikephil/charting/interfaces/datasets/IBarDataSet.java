// Part of the stand-in for MPAndroidChart: what bar renderers read from a bar data set; the
// border width is in dp.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    float getBarBorderWidth();

    int getBarShadowColor();

    int getBarBorderColor();

    int getHighLightAlpha();
}
