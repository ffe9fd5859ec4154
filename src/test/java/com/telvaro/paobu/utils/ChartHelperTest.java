package com.telvaro.paobu.utils;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartHelperTest {

    /** A 2-minute line chart's last x label, "2min", is centred on the plot's right edge and stays inside the chart. */
    @Test
    public void lastMinuteLabelStaysInsideTheChart() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        ChartHelper.styleLineChartInt(chart, 120, 120, 12, ChartHelper.createMinuteFormatter(2), null);
        ChartHelper.setFilledLineData(chart, Arrays.asList(new Entry(0, 120), new Entry(120, 120)), Color.GREEN, null);
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));

        Paint label = new Paint();
        label.setTextSize(chart.getXAxis().getTextSize());
        float labelRight = chart.getViewPortHandler().contentRight() + label.measureText("2min") / 2;
        assertTrue("label ends at " + labelRight, labelRight <= chart.getWidth());
    }
}
