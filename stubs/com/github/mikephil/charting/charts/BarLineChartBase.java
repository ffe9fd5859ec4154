// Part of the stand-in for MPAndroidChart: a chart on x and y axes (LineChart, BarChart): fits
// the axes to the data, maps values to the content area (showing at most the visible x range,
// which can be dragged), draws grid, axis lines and labels, limit lines, the renderer's data,
// highlights and markers; a tap highlights the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements ChartInterface {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    // Defaults are set in init(), which the Chart constructor calls before field initializers
    // of this class would run.
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoom;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mClipDataToContent;
    protected float mVisibleXRangeMaximum;
    protected float mViewXMin;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mLinePaint;
    private float lastTouchX;
    private float downX;
    private boolean dragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mClipDataToContent = true;
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mViewXMin = -Float.MAX_VALUE;
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setClipDataToContent(boolean enabled) {
        mClipDataToContent = enabled;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that x is the leftmost value shown. */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    private float visibleRange() {
        return Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
    }

    @Override
    public float getLowestVisibleX() {
        float range = visibleRange();
        return Math.max(mXAxis.mAxisMinimum, Math.min(mViewXMin, mXAxis.mAxisMaximum - range));
    }

    @Override
    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleRange();
    }

    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float w = 0;
        for (int i = 0; i < axis.mEntries.length; i++) {
            w = Math.max(w, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return w + axis.getXOffset() * 2;
    }

    protected void calculateOffsets() {
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
        float left = labelWidth(mAxisLeft);
        float right = labelWidth(mAxisRight);
        float top = 0;
        float bottom = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxis.getTextSize() * 1.2f + mXAxis.getYOffset();
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
            top += legendHeight();
        } else {
            bottom += legendHeight();
        }
        float min = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(Math.max(min, left) + mExtraLeftOffset, Math.max(min, top) + mExtraTopOffset,
                Math.max(min, right) + mExtraRightOffset, Math.max(min, bottom) + mExtraBottomOffset);
    }

    protected void prepareMatrix() {
        float xMin = getLowestVisibleX();
        float range = visibleRange();
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange, mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange, mAxisRight.isInverted());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        if (mData.getEntryCount() == 0) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        prepareMatrix();
        mXAxis.computeAxisValues();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, true);
        int saved = canvas.save();
        if (mClipDataToContent) {
            canvas.clipRect(mViewPortHandler.getContentRect());
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restoreToCount(saved);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawAxisLines(canvas);
        drawLimitLines(canvas, false);
        drawAxisLabels(canvas);
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    private void gridPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
        mLinePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawGrid(Canvas canvas) {
        float[] p = new float[2];
        Path path = new Path();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : mXAxis.mEntries) {
                p[0] = v;
                p[1] = 0;
                mLeftAxisTransformer.pointValuesToPixel(p);
                if (p[0] >= mViewPortHandler.contentLeft() - 1 && p[0] <= mViewPortHandler.contentRight() + 1) {
                    path.reset();
                    path.moveTo(p[0], mViewPortHandler.contentTop());
                    path.lineTo(p[0], mViewPortHandler.contentBottom());
                    canvas.drawPath(path, mLinePaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                for (float v : axis.mEntries) {
                    p[0] = 0;
                    p[1] = v;
                    t.pointValuesToPixel(p);
                    path.reset();
                    path.moveTo(mViewPortHandler.contentLeft(), p[1]);
                    path.lineTo(mViewPortHandler.contentRight(), p[1]);
                    canvas.drawPath(path, mLinePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled()) {
                p[0] = 0;
                p[1] = 0;
                t.pointValuesToPixel(p);
                mLinePaint.setPathEffect(null);
                mLinePaint.setColor(axis.getZeroLineColor());
                mLinePaint.setStrokeWidth(axis.getZeroLineWidth());
                canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas, boolean behind) {
        float[] p = new float[2];
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            drawLimitLines(canvas, axis, behind, getTransformer(axis.getAxisDependency()), p, true);
        }
        if (mXAxis.isEnabled()) {
            drawLimitLines(canvas, mXAxis, behind, mLeftAxisTransformer, p, false);
        }
    }

    private void drawLimitLines(Canvas canvas, com.github.mikephil.charting.components.AxisBase axis, boolean behind,
                                Transformer t, float[] p, boolean horizontal) {
        if (axis.getLimitLines().isEmpty() || behind != axis.isDrawLimitLinesBehindDataEnabled()) {
            return;
        }
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            p[0] = horizontal ? 0 : l.getLimit();
            p[1] = horizontal ? l.getLimit() : 0;
            t.pointValuesToPixel(p);
            mLinePaint.setColor(l.getLineColor());
            mLinePaint.setStrokeWidth(l.getLineWidth());
            mLinePaint.setPathEffect(l.getDashPathEffect());
            Path path = new Path();
            if (horizontal) {
                path.moveTo(mViewPortHandler.contentLeft(), p[1]);
                path.lineTo(mViewPortHandler.contentRight(), p[1]);
            } else {
                path.moveTo(p[0], mViewPortHandler.contentTop());
                path.lineTo(p[0], mViewPortHandler.contentBottom());
            }
            canvas.drawPath(path, mLinePaint);
            mLinePaint.setPathEffect(null);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                mAxisLabelPaint.setTextSize(l.getTextSize());
                mAxisLabelPaint.setColor(l.getTextColor());
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                if (horizontal) {
                    canvas.drawText(l.getLabel(), mViewPortHandler.contentRight() - l.getXOffset(), p[1] - l.getYOffset(), mAxisLabelPaint);
                } else {
                    canvas.drawText(l.getLabel(), p[0] - l.getXOffset(), mViewPortHandler.contentTop() + l.getTextSize() + l.getYOffset(), mAxisLabelPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        mLinePaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mLinePaint);
            }
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mLinePaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisRight.getAxisLineColor());
            mLinePaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        float[] p = new float[2];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                p[0] = mXAxis.mEntries[i];
                p[1] = 0;
                mLeftAxisTransformer.pointValuesToPixel(p);
                if (p[0] < mViewPortHandler.contentLeft() - 1 || p[0] > mViewPortHandler.contentRight() + 1) {
                    continue;
                }
                String label = mXAxis.getFormattedLabel(i);
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                    drawRotated(canvas, label, p[0], mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize());
                }
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                    drawRotated(canvas, label, p[0], mViewPortHandler.contentTop() - mXAxis.getYOffset());
                }
                if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    drawRotated(canvas, label, p[0], mViewPortHandler.contentBottom() - mXAxis.getYOffset());
                }
                if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                    drawRotated(canvas, label, p[0], mViewPortHandler.contentTop() + mXAxis.getYOffset() + mXAxis.getTextSize());
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mAxisLabelPaint.setTextSize(axis.getTextSize());
            mAxisLabelPaint.setColor(axis.getTextColor());
            mAxisLabelPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? (outside ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentLeft() + axis.getXOffset())
                    : (outside ? mViewPortHandler.contentRight() + axis.getXOffset() : mViewPortHandler.contentRight() - axis.getXOffset());
            Transformer t = getTransformer(axis.getAxisDependency());
            float shift = -(mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
            for (int i = 0; i < axis.mEntries.length; i++) {
                p[0] = 0;
                p[1] = axis.mEntries[i];
                t.pointValuesToPixel(p);
                canvas.drawText(axis.getFormattedLabel(i), x + axis.getLabelXOffset(), p[1] + shift, mAxisLabelPaint);
            }
        }
    }

    private void drawRotated(Canvas canvas, String text, float x, float y) {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0f) {
            canvas.drawText(text, x, y, mAxisLabelPaint);
            return;
        }
        int saved = canvas.save();
        canvas.rotate(angle, x, y);
        canvas.drawText(text, x, y, mAxisLabelPaint);
        canvas.restoreToCount(saved);
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] p = {high.getX(), high.getY() * mAnimator.getPhaseY()};
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
        getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency()).pointValuesToPixel(p);
        return p;
    }

    /** The highlight of the value nearest the touch point (pixels), within the highlight distance. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDist = mMaxHighlightDistance;
        float[] p = new float[2];
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                p[0] = e.getX();
                p[1] = e.getY() * mAnimator.getPhaseY();
                t.pointValuesToPixel(p);
                float d = (float) Math.hypot(p[0] - x, p[1] - y);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(mDragEnabled && mVisibleXRangeMaximum < mXAxis.mAxisRange);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mVisibleXRangeMaximum < mXAxis.mAxisRange
                        && (dragging || Math.abs(event.getX() - downX) > Utils.convertDpToPixel(8f))) {
                    dragging = true;
                    float valuePerPx = visibleRange() / Math.max(1f, mViewPortHandler.getContentRect().width());
                    mViewXMin = getLowestVisibleX() - (event.getX() - lastTouchX) * valuePerPx;
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (valuesToHighlight() && h.getX() == mIndicesToHighlight[0].getX()
                            && h.getDataSetIndex() == mIndicesToHighlight[0].getDataSetIndex())) {
                        highlightValues(null);
                    } else {
                        highlightValue(h);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
