package com.telvaro.paobu.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set's circles from cached bitmaps, plus highlight rings and lines that leave out
 * entries whose getY() is 0. When setLevels has been called with isHeart true, these are colored
 * by its bands.
 */
public class HeartLineRenderer extends LineChartRenderer {

    //hold bitmap for each dataSet
    private HashMap<IDataSet, CircleBitmapCache> bitmapCaches = new HashMap<>();
    private float[] pointBuffer = new float[2];
    private float[] linePoints = new float[4];
    private ViewPortHandler viewPortHandler;
    private boolean gradientEnabled;
    int[] levelBounds;
    int[] gradientColors;
    float[] gradientOffsets;
    private Paint highlightPaint;

    public HeartLineRenderer(LineDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.mChart = chart;
        this.mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mCirclePaintInner.setStyle(Paint.Style.FILL);
        this.mCirclePaintInner.setColor(Color.WHITE);
        highlightPaint = new Paint();
        this.viewPortHandler = viewPortHandler;
    }


    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        float phaseY = this.mAnimator.getPhaseY();
        ILineDataSet lineData =  mChart.getLineData().getDataSetByIndex(0);
        Transformer trans = mChart.getTransformer(lineData.getAxisDependency());
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;
        for (Highlight highlight : indices){
            // Every highlight is looked up in data set 0, whatever data set it came from.
            Entry e = lineData.getEntryForXValue(highlight.getX(), highlight.getY());
            pointBuffer[0] = e.getX();
            pointBuffer[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            highlightPaint.setColor(lineData.getHighLightColor());
            // Bands mirror setLevels, so only even indexes of gradientColors are read. With bounds
            // 180/160/140/120, a getY() of 150 gets gradientColors[4] and 100 gets
            // gradientColors[8].
            // gradientEnabled is only set by setLevels, which also fills levelBounds.
            if(gradientEnabled){
                if(e.getY() >= levelBounds[0]){
                    highlightPaint.setColor(gradientColors[0]);
                }else if(e.getY() < levelBounds[0] && e.getY() >= levelBounds[1]){
                    highlightPaint.setColor(gradientColors[2]);
                }else if (e.getY() >= levelBounds[2] && e.getY() < levelBounds[1])
                {
                    highlightPaint.setColor(gradientColors[4]);
                }else if(e.getY() >= levelBounds[3] && e.getY() < levelBounds[2]){
                    highlightPaint.setColor(gradientColors[6]);
                }else{
                    highlightPaint.setColor(gradientColors[8]);
                }
            }

            c.drawCircle(pointBuffer[0], pointBuffer[1], 10, highlightPaint);
            // The white dot is drawn after the colored ring so it covers the ring's center.
            highlightPaint.setColor(Color.WHITE);
            c.drawCircle(pointBuffer[0], pointBuffer[1], 5, highlightPaint);
        }

    }

    /**
     * Draws the cached circle bitmaps for every visible, non-zero entry.
     */
    @Override
    protected void drawCircles(Canvas c) {
        this.mRenderPaint.setStyle(Paint.Style.FILL);
        float phaseY = this.mAnimator.getPhaseY();
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet =dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0)
                continue;

            // fillBitmaps paints the hole with this.mCirclePaintInner, so it takes this data set's
            // getCircleHoleColor() before any rebuild.
            this.mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            this.mXBounds.set( mChart, dataSet);

            float radius = dataSet.getCircleRadius();
            float holeRadius = dataSet.getCircleHoleRadius();
                boolean drawHole = dataSet.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0.f;
                boolean drawTransparentHole = drawHole && dataSet.getCircleHoleColor() == 1122867;

                CircleBitmapCache cache;
                if (bitmapCaches.containsKey(dataSet)) {
                    cache = bitmapCaches.get(dataSet);
                } else {
                    cache = new CircleBitmapCache();
                    bitmapCaches.put(dataSet, cache);
                }

                // needsRebuild allocates the bitmap array, so it must run before fillBitmaps
                // writes into it. Bitmaps are redrawn only when getCircleColorCount() changes, not
                // when colors or radii change with the same count.
                if (cache.needsRebuild(dataSet)) {
                    cache.fillBitmaps(dataSet, drawHole, drawTransparentHole);
                }

                int xbound = this.mXBounds.min + this.mXBounds.range;
                for (int j = this.mXBounds.min; j <= xbound; j++) {
                    Entry e = dataSet.getEntryForIndex(j);

                    if (e == null)
                        break;
                    // Entries whose getY() is 0 get no circle.
                    if(e.getY() == 0){
                        continue;
                    }
                    pointBuffer[0] = e.getX();
                    pointBuffer[1] = e.getY() * phaseY;
                    trans.pointValuesToPixel(pointBuffer);

                    if (!viewPortHandler.isInBoundsRight(pointBuffer[0]))
                        break;

                    if (!viewPortHandler.isInBoundsLeft(pointBuffer[0])
                            || !viewPortHandler.isInBoundsY(pointBuffer[1]))
                        continue;

                    Bitmap circleBitmap = cache.getBitmap(j);

                    if (circleBitmap != null) {
                        // Each circle is drawn at (radius, radius) inside its bitmap, so
                        // subtracting radius centers it on the point.
                        c.drawBitmap(circleBitmap, pointBuffer[0] - radius, pointBuffer[1] - radius, null);
                    }
                }
            }
    }

    @Override
    public void drawHorizontalBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        this.mXBounds.set(mChart, dataSet);

        cubicPath.reset();
        // The path is only built when mXBounds.range is at least 1.
        if(this.mXBounds.range >= 1)
        {
            Entry prev = dataSet.getEntryForIndex(this.mXBounds.min);
             cubicPath.moveTo(prev.getX(),  prev.getY() * phaseY);

            for (int j = this.mXBounds.min + 1; j <= this.mXBounds.range + this.mXBounds.min; j++) {
                Entry cur = dataSet.getEntryForIndex(j);
                // both control points sit halfway between the two entries
                float cpx = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                float cpy = prev.getY() * phaseY;
                float cp2y =  cur.getY() * phaseY;
                // Because the control y values equal the end points, the curve leaves and reaches
                // each entry flat. Example: prev (0, 10) and cur (4, 20) give control points (2,
                // 10) and (2, 20).
                cubicPath.cubicTo(cpx, cpy, cpx, cp2y, cur.getX(),
                        cur.getY() * phaseY);
                prev = cur;
            }
        }

        if (dataSet.isDrawFilledEnabled()) {

            cubicFillPath.reset();
            // cubicFillPath is copied from cubicPath before trans.pathValueToPixel(cubicPath) runs,
            // so the fill gets cubicPath as built here.
            cubicFillPath.addPath( cubicPath);

            drawCubicFill( mBitmapCanvas, dataSet, cubicFillPath, trans,
                    this.mXBounds);
        }



        this.mRenderPaint.setColor(dataSet.getColor());
        this.mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        if (gradientEnabled) {
            Shader linearGradient = null;
            // The gradient runs from getContentRect() top to bottom, matching the setLevels offsets
            // counted from the top.
            linearGradient = new LinearGradient(0, viewPortHandler.getContentRect().top, 0,
                    viewPortHandler.getContentRect().bottom, gradientColors, gradientOffsets,
                    Shader.TileMode.CLAMP);
            linearGradient.setLocalMatrix(viewPortHandler.getMatrixTouch());
            mRenderPaint.setShader(linearGradient);
        }
        mBitmapCanvas.drawPath(cubicPath,  mRenderPaint);
        mRenderPaint.setShader(null);
        this.mRenderPaint.setPathEffect(null);
    }

    /**
     * Draws the data set as straight (or stepped) line segments, skipping zero values.
     */
    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {

        int entryCount = dataSet.getEntryCount();

         boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
         int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = this.mAnimator.getPhaseY();
        this.mRenderPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = c;
        if (dataSet.isDashedLineEnabled ()) {
            canvas = this.mBitmapCanvas;
        }

        this.mXBounds.set( mChart, dataSet);
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, this.mXBounds);
        }
        // more than 1 color
        if (dataSet.getColors().size() > 1) {
            // Stepped pairs need eight floats and plain ones four. The initial four-float buffer
            // grows on first use.
            if ( linePoints.length <= pointsPerEntryPair * 2)
                linePoints = new float[pointsPerEntryPair * 4];
            for (int j = this.mXBounds.min; j <= this.mXBounds.range + this.mXBounds.min; j++) {

                Entry e = dataSet.getEntryForIndex(j);

                if (e == null) continue;
                if(e.getY() == 0){
                    continue;
                }
                linePoints[0] = e.getX();
                linePoints[1] = e.getY() * phaseY;

                // Only entries before mXBounds.max get a segment to the next entry. Any other
                // entry gets a zero-length segment at its own point.
                if (j < this.mXBounds.max) {

                    Entry ee = dataSet.getEntryForIndex(j + 1);

                    if (ee == null) break;
                    // A zero getY() on the next entry skips only this segment.
                    if(ee.getY() == 0){
                        continue;
                    }
                    // A stepped pair is two segments: across at this entry's height to the next x,
                    // then straight to the next entry.
                    if (isDrawSteppedEnabled) {
                        linePoints[2] = ee.getX();
                        linePoints[3] = linePoints[1];
                        linePoints[4] = linePoints[2];
                        linePoints[5] = linePoints[3];
                        linePoints[6] = ee.getX();
                        linePoints[7] = ee.getY() * phaseY;
                    } else {
                        linePoints[2] = ee.getX();
                        linePoints[3] = ee.getY() * phaseY;
                    }
                } else {
                    linePoints[2] = linePoints[0];
                    linePoints[3] = linePoints[1];
                }

                trans.pointValuesToPixel(linePoints);

                if (!viewPortHandler.isInBoundsRight(linePoints[0])) break;

                if (!viewPortHandler.isInBoundsLeft(linePoints[2])
                        || (!viewPortHandler.isInBoundsTop(linePoints[1]) && !viewPortHandler.isInBoundsBottom(linePoints[3])))
                    continue;

                this.mRenderPaint.setColor(dataSet.getColor(j));
                canvas.drawLines(linePoints, 0, pointsPerEntryPair * 2,  mRenderPaint);
            }
        } else { // only one color per dataSet

            // Allocates twice what the check asks for. Example: 50 unstepped entries need 200
            // floats, and 400 are allocated.
            if ( linePoints.length < Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 2)
                linePoints = new float[Math.max(entryCount * pointsPerEntryPair, pointsPerEntryPair) * 4];

            if (dataSet.getEntryForIndex(this.mXBounds.min) != null) {
                Entry e1;
                Entry e2;
                int j = 0;

                for (int x = this.mXBounds.min; x <= this.mXBounds.range + this.mXBounds.min; x++) {
                    // e1 is the entry at x - 1. At x 0 both are entry 0, giving a zero-length
                    // first segment. Pairs touching a zero getY() are left out, so gaps appear
                    // around zero values.
                    e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    e2 = dataSet.getEntryForIndex(x);
                    if(e1.getY() == 0 || e2.getY() == 0){
                        continue;
                    }
                    linePoints[j++] = e1.getX();
                    linePoints[j++] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        linePoints[j++] = e2.getX();
                        linePoints[j++] = e1.getY() * phaseY;
                        linePoints[j++] = e2.getX();
                        linePoints[j++] = e1.getY() * phaseY;
                    }

                    linePoints[j++] = e2.getX();
                    linePoints[j++] = e2.getY() * phaseY;
                }

                // Nothing is drawn when every pair touched a zero value.
                if (j > 0) {
                    trans.pointValuesToPixel(linePoints);

                    final int size = j;

                    mRenderPaint.setColor(dataSet.getColor());
                    if (gradientEnabled) {
                        Shader linearGradient = null;
                        linearGradient = new LinearGradient(0, viewPortHandler.getContentRect().top, 0,
                                viewPortHandler.getContentRect().bottom, gradientColors, gradientOffsets,
                                Shader.TileMode.CLAMP);
                        linearGradient.setLocalMatrix(viewPortHandler.getMatrixTouch());
                        mRenderPaint.setShader(linearGradient);
                    }

                    canvas.drawLines(linePoints, 0, size,  mRenderPaint);
                    mRenderPaint.setShader(null);
                }
            }
        }

        this.mRenderPaint.setPathEffect(null);
    }

    /**
     * Stores four descending bounds and builds a hard-banded vertical gradient from the first five
     * colors. colors must hold exactly five entries: fewer overflows the loop, and LinearGradient
     * needs as many offsets as colors while ten offsets are always made. The chart must be a
     * LineChart, or the casts below throw.
     */
    public void setLevels(boolean isHeart, int medium1, int medium2, int larger, int limit, int[] colors) {
        gradientEnabled = isHeart;
        levelBounds = new int[4];
        levelBounds[0] = limit;
        levelBounds[1] = larger;
        levelBounds[2] = medium2;
        levelBounds[3] = medium1;

        float[] levelRatios = new float[5];
        float axisMax = ((LineChart)mChart).getAxisLeft().getAxisMaximum();
        float range = axisMax - ((LineChart)mChart).getAxisLeft().getAxisMinimum();
        // Each band's share of the axis span is added up from the top. Example: axisMax 200,
        // getAxisMinimum() 40, limit 180, larger 160, medium2 140 and medium1 120 give ratios 0.125, 0.25, 0.375,
        // 0.5 and 1. Offsets only ascend when axisMax >= limit >= larger >= medium2 >= medium1. A
        // zero span divides by zero.
        levelRatios[0] = axisMax - limit;
        levelRatios[0]/=range;
        levelRatios[1] = limit - larger;
        levelRatios[1] /= range;
        levelRatios[1] += levelRatios[0];
        levelRatios[2] = larger - medium2;
        levelRatios[2] /= range;
        levelRatios[2] += levelRatios[1];
        levelRatios[3] = medium2 - medium1;
        levelRatios[3] /= range;
        levelRatios[3] +=levelRatios[2] ;

        levelRatios[4] = 1;

        gradientOffsets = new float[10];
        gradientColors = new int[colors.length * 2];
        // Each color is written twice, at the start and end offsets of its band, so the gradient
        // steps between bands instead of blending. The example above yields offsets 0, 0.125,
        // 0.125, 0.25, 0.25, 0.375, 0.375, 0.5, 0.5 and 1.
        for(int i = 0, j = 0; i < 5 ; i++ , j+=2){
            gradientColors[j] = colors[i];
            gradientColors[j+1] = colors[i];
            if(i == 0){
                gradientOffsets[j] = 0;
                gradientOffsets[j+1] = levelRatios[i];
            }else {
                gradientOffsets[j] = levelRatios[i - 1];
                gradientOffsets[j +1] = levelRatios[i];
            }
        }

    }

    /**
     * Holds one pre-drawn circle bitmap for each index below getCircleColorCount(), reused across
     * entries.
     */
    private class CircleBitmapCache {
        private Bitmap[] bitmaps;
        private Path path = new Path();

        protected void fillBitmaps(ILineDataSet set, boolean drawCircleHole, boolean drawTransparentCircleHole) {
            int size = set.getCircleColorCount();
            float circleRadius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            for (int i = 0; i < size; i++) {
                Bitmap.Config conf = Bitmap.Config.ARGB_4444; // Alpha + red + green + blue = 4 bit each
                // The width is 2.1 times the radius, a little over the diameter. A radius of 10
                // gives 21 pixels.
                int width = (int)(circleRadius * 2.1);
                Bitmap circleBitmap = Bitmap.createBitmap(width, width, conf);

                Canvas canvas = new Canvas(circleBitmap);
                bitmaps[i] = circleBitmap;

                // This leaves mRenderPaint set to the last circle's color.
                mRenderPaint.setColor(set.getCircleColor(i));
                if (drawTransparentCircleHole) {
                    path.reset();
                    path.addCircle(circleRadius, circleRadius, circleRadius, Path.Direction.CW);
                    // The inner circle winds opposite to the outer one, so the default winding
                    // fill leaves the hole unpainted.
                    path.addCircle(circleRadius, circleRadius, holeRadius, Path.Direction.CCW);
                    canvas.drawPath(path, mRenderPaint);
                } else {
                    canvas.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint);
                    if (drawCircleHole) {
                        canvas.drawCircle(circleRadius, circleRadius, holeRadius, mCirclePaintInner);
                    }
                }
            }
        }

        protected Bitmap getBitmap(int index) {
            // Bitmaps repeat when entries outnumber them. With 3 bitmaps, entry 7 uses bitmap 1. A
            // getCircleColorCount() of 0 would divide by zero here.
            return bitmaps[index % bitmaps.length];
        }

        // reallocates the bitmap array when its size no longer matches the circle colors
        protected boolean needsRebuild(ILineDataSet set) {
            int size = set.getCircleColorCount();
            boolean changeRequired = true;
            // This also returns true on the first call, when the array is created.
            if (bitmaps == null) {
                bitmaps = new Bitmap[size];
            } else if (bitmaps.length != size) {
                bitmaps = new Bitmap[size];
            } else {
                changeRequired = false;
            }
            return changeRequired;
        }
    }
}
