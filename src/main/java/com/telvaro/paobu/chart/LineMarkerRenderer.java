/*
 * Draws each data set's lines with the base linear renderer, then adds a filled bubble marker
 * under that set's lowest entry showing its y value as text. drawLinear finds the minimum entry as
 * an {x, y} pair, and drawMarker turns it into pixels before drawing a triangle pointer, a rounded
 * rectangle and white text. Marker sizes are converted from dp and sp with the context given to
 * the constructor. Only LineDataSet instances get a marker. Highlight lines are drawn as stroked
 * paths across the content area.
 */
package com.telvaro.paobu.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineMarkerRenderer extends LineChartRenderer {

    private Paint bubblePaint;

    private Context context;

    private float[] points = new float[4];

    private Paint textPaint;

    public LineMarkerRenderer(LineDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator,
                            ViewPortHandler viewPortHandler, Context context) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
        this.context = context;
        bubblePaint = new TextPaint();
        bubblePaint.setColor(Color.parseColor("#42E2E2"));
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        // spToPx has no null check, so a null context fails here during construction.
        textPaint.setTextSize(spToPx(context, 12));
        textPaint.setAntiAlias(true);

    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, and returns 0 for a null context.
     * Example: 16 dp at density 2.0 gives (int) 32.5, which is 32.
     */
    public static int dpToPx(Context context, float dpValue) {
        int pixel = 0;
        if (context != null) {
            pixel = (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        return pixel;
    }

    /**
     * Works in pixels below the point: the triangle tip sits 9 dp down and its base at 17 dp. The
     * rectangle starts at 17 dp, is the text height plus 4 dp tall and the text width plus 16 dp
     * wide.
     */
    private void drawMarker(Canvas canvas, float[] minFloat, LineDataSet dataSet) {

        // valueText is built before minFloat is passed to pointValuesToPixel(), so it holds the
        // data value in minFloat[1].
        String valueText = minFloat[1] + "";
        // Converts minFloat in place with the set's axis transformer, so the caller's array holds
        // pixels afterward.
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(minFloat);
        Rect bounds = new Rect();
        textPaint.getTextBounds(valueText, 0, valueText.length(), bounds);

        int width = bounds.width();
        width += dpToPx(context, 16);

        int height = bounds.height();
        height += dpToPx(context, 4);

        Path path = new Path();
        //三角
        path.moveTo(minFloat[0], minFloat[1] + dpToPx(context, 9));
        path.lineTo(minFloat[0] - dpToPx(context, 6), minFloat[1] + dpToPx(context, 17));
        path.lineTo(minFloat[0] + dpToPx(context, 6), minFloat[1] + dpToPx(context, 17));
        path.close();
        canvas.drawPath(path, bubblePaint);

        //圆角
        float halfWidth = width / 2;
        // width / 2 is integer division, so a width of 45 gives a halfWidth of 22. The text
        // baseline is placed 19 dp below the point minus bounds.top, which puts the text's top
        // edge at that offset.
        canvas.drawRoundRect(minFloat[0] - halfWidth, minFloat[1] + dpToPx(context, 17),
                minFloat[0] + halfWidth, minFloat[1] + dpToPx(context, 17)
                        + height, dpToPx(context, 4), dpToPx(context, 4), bubblePaint);
        //文字
        canvas.drawText(valueText, minFloat[0] - bounds.width() / 2,
                minFloat[1] + dpToPx(context, 19) - bounds.top, textPaint);

    }

    private float[] findMaxEntry(List<Entry> lists) {
        float[] e = new float[2];
        // Starts from the first entry and keeps the earliest of equal values. An empty list never
        // enters the loop and returns {0, 0}.
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                e[0] = lists.get(i).getX();
                e[1] = lists.get(i).getY();
            }
            if (i + 1 < lists.size() && e[1] < lists.get(i + 1).getY()) {
                e[0] = lists.get(i + 1).getX();
                e[1] = lists.get(i + 1).getY();
            }

        }
        return e;
    }

    /**
     * Same scan as findMaxEntry with the comparison flipped. Strict > keeps the earliest of equal
     * minima, so y values 5, 3, 3, 7 pick index 1. An empty list gives {0, 0}.
     */
    private float[] findMinEntry(List<Entry> lists) {
        float[] e = new float[2];
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                e[0] = lists.get(i).getX();
                e[1] = lists.get(i).getY();
            }
            if (i + 1 < lists.size() && e[1] > lists.get(i + 1).getY()) {
                e[0] = lists.get(i + 1).getX();
                e[1] = lists.get(i + 1).getY();
            }

        }
        return e;
    }

    /**
     * scaledDensity carries the user's font scale, so text size follows the system font setting.
     */
    public static int spToPx(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Builds a new Path for each call. It strokes the full content height at x and the full
     * content width at y, using the set's highlight color, line width and dash effect.
     */
    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineDataSet set) {

        Path p = new Path();
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled()) {

            p.reset();
            p.moveTo(x, mViewPortHandler.contentTop());
            p.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(p, mHighlightPaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled()) {

            p.reset();
            p.moveTo(mViewPortHandler.contentLeft(), y);
            p.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(p, mHighlightPaint);
        }
    }


    /**
     * Draws the lines and then a marker bubble at the lowest entry.
     *
     * @param dataSet LineDataSet
     */
    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        super.drawLinear(c, dataSet);
        if (dataSet instanceof LineDataSet) {
            LineDataSet lineDataSet = (LineDataSet) dataSet;
            drawExtras(findMinEntry(lineDataSet.getValues()), lineDataSet);
            // A second findMinEntry call gives drawMarker its own array, since drawMarker
            // overwrites it with pixel coordinates.
            drawMarker(c, findMinEntry(lineDataSet.getValues()), (LineDataSet) dataSet);
        }
    }


    private void drawExtras(float[] minFloat, LineDataSet dataSet) {
    }
}
