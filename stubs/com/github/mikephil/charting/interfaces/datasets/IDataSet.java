// Part of the stand-in for MPAndroidChart: what charts and renderers read from a data set.
// R8-minified names the project calls, kept: Z0 entry count, j(i) entry, E0(x, y) entry
// nearest x, O0(i) colour, r0 colours, w0 axis.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    int Z0();

    T getEntryForIndex(int index);

    T j(int index);

    T E0(float xValue, float closestToY);

    int getEntryIndex(T entry);

    /** R8 name of getEntryIndex. */
    int f1(Entry entry);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    String getLabel();

    int getColor();

    int getColor(int index);

    int O0(int index);

    List<Integer> getColors();

    List<Integer> r0();

    YAxis.AxisDependency getAxisDependency();

    YAxis.AxisDependency w0();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    float getValueTextSize();

    int getValueTextColor();

    IAxisValueFormatter getValueFormatter();

    void setValueTextSize(float sizeDp);

    void setValueTextColor(int color);

    void setDrawValues(boolean enabled);

    void setValueFormatter(IAxisValueFormatter formatter);

    boolean addEntry(T entry);

    void clear();
}
