// Part of the stand-in for MPAndroidChart: turns an axis value into its label (see e_2).
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter extends e_2 {
}
