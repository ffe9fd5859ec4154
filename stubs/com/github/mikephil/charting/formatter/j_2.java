// Part of the stand-in for MPAndroidChart: the percent formatter (PercentFormatter) under its
// R8-minified name j_2: a value shows as "12.3 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class j_2 implements e_2 {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.format(java.util.Locale.US, "%.1f %%", value);
    }
}
