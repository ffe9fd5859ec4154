// Part of the stand-in for MPAndroidChart: a chart with line data (a LineChart).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartInterface {
    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);
}
