// Part of the stand-in for MPAndroidChart: draws a LineChart's lines (whose protected members the
// project's renderers override or use): mChart the chart, mCirclePaintInner the circle-hole paint,
// mBitmapCanvas the canvas being drawn on, cubicPath/cubicFillPath the spline and fill paths,
// mXBounds the visible entries; drawHorizontalBezier(set) the curved line (here for both bezier
// modes, smoothed by the cubic intensity), drawLinear(canvas, set) the straight line,
// drawCubicFill(...)/drawLinearFill(...) their fills, drawCircles(canvas) the circles,
// drawHighlightLines(canvas, x, y, set) the highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    /** The entries in view: min first index, max last index, range = max - min. */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(ChartInterface chart, IDataSet<?> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int n = dataSet.getEntryCount();
            int first = 0;
            while (first < n - 1 && dataSet.getEntryForIndex(first).getX() < low) {
                first++;
            }
            if (first > 0) {
                first--;
            }
            int last = n - 1;
            while (last > first && dataSet.getEntryForIndex(last).getX() > high) {
                last--;
            }
            if (last < n - 1) {
                last++;
            }
            min = first;
            max = Math.max(first, last);
            range = Math.max(0, max - min);
        }
    }

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Canvas mBitmapCanvas;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();
    protected XBounds mXBounds = new XBounds();
    private float[] circleBuffer = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        mBitmapCanvas = canvas;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    protected void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setShader(null);
        if (dataSet instanceof LineDataSet) {
            mRenderPaint.setPathEffect(((LineDataSet) dataSet).getDashPathEffect());
        }
        LineDataSet.Mode mode = dataSet.getMode();
        if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
            drawHorizontalBezier(dataSet);
        } else {
            drawLinear(canvas, dataSet);
        }
        mRenderPaint.setPathEffect(null);
    }

    /** Cubic line through the visible entries. */
    public void drawHorizontalBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float intensity = dataSet.getCubicIntensity();
        cubicPath.reset();
        if (mXBounds.range >= 1) {
            Entry prevPrev = dataSet.getEntryForIndex(mXBounds.min);
            Entry prev = prevPrev;
            Entry cur = prev;
            Entry next = dataSet.getEntryForIndex(Math.min(mXBounds.min + 1, mXBounds.max));
            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);
            for (int j = mXBounds.min + 1; j <= mXBounds.max; j++) {
                prevPrev = prev;
                prev = cur;
                cur = next;
                next = j + 1 <= mXBounds.max ? dataSet.getEntryForIndex(j + 1) : cur;
                float prevDx = (cur.getX() - prevPrev.getX()) * intensity;
                float prevDy = (cur.getY() - prevPrev.getY()) * intensity;
                float curDx = (next.getX() - prev.getX()) * intensity;
                float curDy = (next.getY() - prev.getY()) * intensity;
                cubicPath.cubicTo(prev.getX() + prevDx, (prev.getY() + prevDy) * phaseY,
                        cur.getX() - curDx, (cur.getY() - curDy) * phaseY, cur.getX(), cur.getY() * phaseY);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** Fill under a spline path (in values) down to the fill line. */
    protected void drawCubicFill(Canvas canvas, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillMin = fillLinePosition(dataSet);
        Entry last = dataSet.getEntryForIndex(bounds.min + bounds.range);
        Entry first = dataSet.getEntryForIndex(bounds.min);
        if (first == null || last == null) {
            return;
        }
        spline.lineTo(last.getX(), fillMin);
        spline.lineTo(first.getX(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        drawFill(canvas, dataSet, spline);
    }

    /** Straight (or stepped) line through the visible entries. */
    protected void drawLinear(Canvas canvas, ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 0) {
            drawLinearFill(canvas, dataSet, trans, mXBounds);
        }
        boolean stepped = dataSet.isDrawSteppedEnabled();
        Path path = new Path();
        for (int x = mXBounds.min; x <= mXBounds.min + mXBounds.range; x++) {
            Entry e1 = dataSet.getEntryForIndex(x);
            if (e1 == null) {
                break;
            }
            if (x == mXBounds.min) {
                path.moveTo(e1.getX(), e1.getY() * phaseY);
            } else {
                Entry e0 = dataSet.getEntryForIndex(x - 1);
                if (stepped) {
                    path.lineTo(e1.getX(), e0.getY() * phaseY);
                }
                path.lineTo(e1.getX(), e1.getY() * phaseY);
            }
        }
        trans.pathValueToPixel(path);
        if (dataSet.getColors().size() > 1) {
            float[] pts = new float[4];
            for (int x = mXBounds.min; x < mXBounds.min + mXBounds.range; x++) {
                Entry e0 = dataSet.getEntryForIndex(x);
                Entry e1 = dataSet.getEntryForIndex(x + 1);
                pts[0] = e0.getX();
                pts[1] = e0.getY() * phaseY;
                pts[2] = e1.getX();
                pts[3] = e1.getY() * phaseY;
                trans.pointValuesToPixel(pts);
                mRenderPaint.setColor(dataSet.getColor(x));
                canvas.drawLines(pts, mRenderPaint);
            }
        } else {
            mRenderPaint.setColor(dataSet.getColor());
            canvas.drawPath(path, mRenderPaint);
        }
    }

    /** Fill under the straight line down to the fill line. */
    protected void drawLinearFill(Canvas canvas, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        float phaseY = mAnimator.getPhaseY();
        float fillMin = fillLinePosition(dataSet);
        Path path = new Path();
        Entry first = dataSet.getEntryForIndex(bounds.min);
        if (first == null) {
            return;
        }
        path.moveTo(first.getX(), fillMin);
        for (int x = bounds.min; x <= bounds.min + bounds.range; x++) {
            Entry e1 = dataSet.getEntryForIndex(x);
            path.lineTo(e1.getX(), e1.getY() * phaseY);
        }
        Entry last = dataSet.getEntryForIndex(bounds.min + bounds.range);
        path.lineTo(last.getX(), fillMin);
        path.close();
        trans.pathValueToPixel(path);
        drawFill(canvas, dataSet, path);
    }

    private float fillLinePosition(ILineDataSet dataSet) {
        if (dataSet.getFillFormatter() != null) {
            return dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        }
        return mChart.getAxis(dataSet.getAxisDependency()).getAxisMinimum();
    }

    private void drawFill(Canvas canvas, ILineDataSet dataSet, Path pixelPath) {
        Drawable drawable = dataSet.getFillDrawable();
        int saved = canvas.save();
        canvas.clipPath(pixelPath);
        if (drawable != null) {
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(canvas);
        } else {
            int color = (dataSet.getFillAlpha() << 24) | (dataSet.getFillColor() & 0xffffff);
            canvas.drawColor(color);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public void drawValues(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        float[] p = new float[2];
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            for (int x = mXBounds.min; x <= mXBounds.min + mXBounds.range; x++) {
                Entry en = set.getEntryForIndex(x);
                p[0] = en.getX();
                p[1] = en.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(p);
                if (mViewPortHandler.isInBounds(p[0], p[1])) {
                    canvas.drawText(formatValue(set.getValueFormatter(), en.getY()), p[0], p[1] - set.getCircleRadius() - Utils.convertDpToPixel(2f), mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        drawCircles(canvas);
    }

    /** Circles at the visible entries. */
    protected void drawCircles(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float radius = set.getCircleRadius();
            float hole = set.getCircleHoleRadius();
            boolean drawHole = set.isDrawCircleHoleEnabled() && hole < radius && hole > 0f;
            for (int x = mXBounds.min; x <= mXBounds.min + mXBounds.range; x++) {
                Entry en = set.getEntryForIndex(x);
                circleBuffer[0] = en.getX();
                circleBuffer[1] = en.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(circleBuffer);
                if (!mViewPortHandler.isInBoundsRight(circleBuffer[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(circleBuffer[0]) || !mViewPortHandler.isInBoundsY(circleBuffer[1])) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(x));
                canvas.drawCircle(circleBuffer[0], circleBuffer[1], radius, mRenderPaint);
                if (drawHole) {
                    canvas.drawCircle(circleBuffer[0], circleBuffer[1], hole, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        float[] p = new float[2];
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry en = set.getEntryForXValue(high.getX(), high.getY());
            if (en == null) {
                continue;
            }
            p[0] = en.getX();
            p[1] = en.getY() * mAnimator.getPhaseY();
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            drawHighlightLines(canvas, p[0], p[1], set);
        }
    }

    /** The highlight lines through (x, y) in pixels. */
    protected void drawHighlightLines(Canvas canvas, float x, float y, ILineDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
        }
        mHighlightPaint.setPathEffect(null);
    }
}
