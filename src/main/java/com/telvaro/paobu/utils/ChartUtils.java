package com.telvaro.paobu.utils;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Charts of the training-plan pages. */
public class ChartUtils {
    private static final int LEFT_COLOR = 0xFF28C6C6;
    private static final int RIGHT_COLOR = 0xFFFF9F43;
    private static final float BAR_WIDTH = 0.35f;
    private static final float BAR_OFFSET = 0.2f;

    /**
     * Two bars per label, side by side: leftValues (e.g. minutes) on the left axis, up to leftMax,
     * and rightValues (e.g. calories) on the right axis, up to rightMax. The labels go under the
     * bars; leftLabel and rightLabel name the two series in the legend.
     */
    public static void showDoubleBarChart(View view, ArrayList<String> labels, ArrayList<Float> leftValues,
                                          ArrayList<Float> rightValues, float leftMax, float rightMax,
                                          String leftLabel, String rightLabel) {
        if (!(view instanceof BarChart)) {
            return;
        }
        BarChart chart = (BarChart) view;
        List<BarEntry> left = new ArrayList<>();
        List<BarEntry> right = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            left.add(new BarEntry(i - BAR_OFFSET, i < leftValues.size() ? leftValues.get(i) : 0f));
            right.add(new BarEntry(i + BAR_OFFSET, i < rightValues.size() ? rightValues.get(i) : 0f));
        }
        BarDataSet leftSet = new BarDataSet(left, leftLabel);
        leftSet.setColor(LEFT_COLOR);
        leftSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet rightSet = new BarDataSet(right, rightLabel);
        rightSet.setColor(RIGHT_COLOR);
        rightSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData data = new BarData(leftSet, rightSet);
        data.setBarWidth(BAR_WIDTH);
        data.setDrawValues(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(labels.size() - 0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value);
                return index >= 0 && index < labels.size() ? labels.get(index) : "";
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(leftMax);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(rightMax);
        chart.getDescription().setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }
}
