// Part of the stand-in for MPAndroidChart: draws a BarChart's bars (drawDataSet, one data set at
// a time, from its BarBuffer), values above them, and highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                if (mBarBuffers[i].buffer.length < set.getEntryCount() * 4) {
                    mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4);
                }
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        boolean single = dataSet.getColors().size() == 1;
        if (single) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (!single) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j < buffer.size() && j / 4 < set.getEntryCount(); j += 4) {
                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
                    continue;
                }
                BarEntry e = set.getEntryForIndex(j / 4);
                float top = Math.min(buffer.buffer[j + 1], buffer.buffer[j + 3]);
                c.drawText(formatValue(set.getValueFormatter(), e.getY()), x, top - Utils.convertDpToPixel(4.5f), mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) {
                continue;
            }
            float half = data.getBarWidth() / 2f;
            float[] pts = {e.getX() - half, Math.max(e.getY(), 0) * mAnimator.getPhaseY(), e.getX() + half, Math.min(e.getY(), 0) * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(0x000000 | (set.getHighLightAlpha() << 24));
            c.drawRect(new RectF(pts[0], pts[1], pts[2], pts[3]), mHighlightPaint);
        }
    }
}
