/*
 * A LineChart whose init, run from the library's constructors, swaps the default renderer for a
 * HeartLineRenderer. That renderer is built from the chart's animator and viewport handler, so
 * every constructor yields a chart drawn by it.
 */
package com.telvaro.paobu.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class HeartRunningLineChart extends LineChart {

    public HeartRunningLineChart(Context context) {
        super(context);
    }

    public HeartRunningLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRunningLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // This runs after super.init() so that it overwrites the renderer that call sets up.
        mRenderer = new HeartLineRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
