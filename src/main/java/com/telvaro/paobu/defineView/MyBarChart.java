package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.telvaro.paobu.defineView.chart.RoundedBarChartRenderer;

/**
 * 月/周报告的柱状图：柱子顶端为圆角（RoundedBarChartRenderer）。
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        setRenderer(new RoundedBarChartRenderer(this, getAnimator(), getViewPortHandler()));
    }
}
