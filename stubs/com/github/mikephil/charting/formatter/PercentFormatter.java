// Part of the stand-in for MPAndroidChart: the percent formatter: a value shows as "12.3 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class PercentFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.format(java.util.Locale.US, "%.1f %%", value);
    }
}
