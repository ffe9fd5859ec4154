// Part of the stand-in for MPAndroidChart: the value formatter under its R8-minified name e_2,
// which turns a value into its label; IAxisValueFormatter is the same under its own name.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface e_2 {
    String getFormattedValue(float value, AxisBase axis);
}
