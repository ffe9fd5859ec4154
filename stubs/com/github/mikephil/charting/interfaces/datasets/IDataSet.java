// Part of the stand-in for MPAndroidChart: what charts and renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T entry);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    String getLabel();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    YAxis.AxisDependency getAxisDependency();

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
