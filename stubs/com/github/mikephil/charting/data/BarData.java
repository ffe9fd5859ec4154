// Part of the stand-in for MPAndroidChart: the bars of a BarChart. R8-minified names kept:
// T bar width (in x units), Q() the bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public void T(float width) {
        setBarWidth(width);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public float Q() {
        return mBarWidth;
    }
}
