// Part of the stand-in for MPAndroidChart: the chart's content area (see l_2).
package com.github.mikephil.charting.utils;

public class ViewPortHandler extends l_2 {
}
