/*
 * A LineChart that can label the lowest and highest points of its first data set, and that draws
 * highlight markers itself. onDraw first lets the library draw the chart. Then, if
 * drawMaxAndMinValue is set and the first set is a LineDataSet, it finds the extreme entries,
 * converts them to pixels, and paints a pointer triangle and a rounded box with the value below
 * the minimum and above the maximum. Built-in marker drawing is switched off; drawHighlightMarkers
 * draws the markers last and reports each shown marker, or the lack of highlights, to an optional
 * MarkerVisibilityListener.
 */
package com.telvaro.paobu.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class TrendLineChart extends LineChart {
    /**
     * This is assigned in init, which runs inside the superclass constructor. This field and the
     * paint fields have no initializers, so nothing resets them once that constructor returns;
     * giving them one, even = null, would wipe what init set.
     */
    private Context context;

    private Paint fillPaint;
    private Paint textPaint;

    /**
     * Defaults to false. Setting it does not invalidate the view, so the labels appear on the next
     * redraw.
     */
    private boolean drawMaxAndMinValue;
    private MarkerVisibilityListener markerVisibilityListener;

    /**
     * Inner padding of the label boxes in dp. These initializers run only after the superclass
     * constructor, so init must not read them, since they are still 0 at that point.
     */
    private int horizontalPadding = 8;
    private int verticalPadding = 4;

    public TrendLineChart(Context context) {
        super(context);
    }

    public TrendLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dpToPx(Context context, float dp) {
        if (context != null) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: 9 dp at density 3 gives 27 + 0.5, truncated to 27, and
            // 9 dp at density 2.75 gives 24.75 + 0.5 = 25.25, so 25.
            return (int) (dp * scale + 0.5f);
        } else {
            return 0;
        }
    }

    private void drawMinLabel(Canvas canvas, float[] points, LineDataSet set) {
        // The text is taken from the data value before the in-place conversion below turns points
        // into pixel coordinates, so the label shows the y value. Moving this line after the
        // transform would print a pixel position.
        String content = "" + points[1];

        getTransformer(set.getAxisDependency())
                .pointValuesToPixel(points);

        Rect bounds = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), bounds);

        int width = bounds.width();
        int height = bounds.height();
        // Box size is the text bounds plus padding on both sides; with the defaults that adds 16
        // dp of width and 8 dp of height.
        int width2 = width + dpToPx(context, horizontalPadding * 2);
        int height2 = height + dpToPx(context, verticalPadding * 2);

        Path trianglePath = new Path();
        // The triangle tip sits 9 dp below the point, and its 12 dp wide base sits 17 dp below,
        // which is where the box top starts.
        trianglePath.moveTo(points[0], points[1] + dpToPx(context, 9));
        trianglePath.lineTo(points[0] - dpToPx(context, 6), points[1] + dpToPx(context, 9 + 8));
        trianglePath.lineTo(points[0] + dpToPx(context, 6), points[1] + dpToPx(context, 9 + 8));
        trianglePath.close();

        canvas.drawPath(trianglePath, fillPaint);

        canvas.save();

        // width2 / 2 is integer division, so an odd width leaves the box up to half a pixel off
        // centre. The corners use verticalPadding as their radius.
        canvas.drawRoundRect(points[0] - width2 / 2, points[1] + dpToPx(context, 9 + 8), points[0] + width2 / 2, points[1] + dpToPx(context, 9 + 8) + height2, dpToPx(context, verticalPadding), dpToPx(context, verticalPadding), fillPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so this is the full font line height, rounded up.
        double helf = Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        // textPaint is centre-aligned, so x is the point itself. The baseline is the box top plus
        // the padding and half the text height, then moved down by half the line height and back
        // up by the descent.
        canvas.drawText(content, points[0],
                (float) (points[1] + dpToPx(context, verticalPadding + 9 + 8) + height / 2 + (helf / 2) - fontMetrics.descent), textPaint);

        canvas.restore();
    }

    private void drawMaxLabel(Canvas canvas, float[] points, LineDataSet set) {
        // The order matches drawMinLabel: the value text is captured before points is converted to
        // pixels.
        String content = "" + points[1];

        getTransformer(set.getAxisDependency())
                .pointValuesToPixel(points);

        Rect bounds = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), bounds);

        int width = bounds.width();
        int height = bounds.height();
        int width2 = width + dpToPx(context, horizontalPadding * 2);
        int height2 = height + dpToPx(context, verticalPadding * 2);

        Path trianglePath = new Path();
        // Mirror of the minimum label, placed above the point. The tip is 9 dp above, the base is
        // horizontalPadding + 9 dp above (17 dp with the default), and the box sits on top of the
        // base with a fixed 4 dp corner radius.
        trianglePath.moveTo(points[0], points[1] - dpToPx(context, 9));
        trianglePath.lineTo(points[0] - dpToPx(context, 6), points[1] - dpToPx(context, horizontalPadding + 9));
        trianglePath.lineTo(points[0] + dpToPx(context, 6), points[1] - dpToPx(context, horizontalPadding + 9));
        trianglePath.close();

        canvas.drawPath(trianglePath, fillPaint);

        canvas.drawRoundRect(points[0] - width2 / 2,
                points[1] - dpToPx(context, horizontalPadding + 9) - height2,
                points[0] + width2 / 2,
                points[1] - dpToPx(context, horizontalPadding + 9),
                dpToPx(context, 4),
                dpToPx(context, 4),
                fillPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        double helf = Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        // The baseline moves up by horizontalPadding + 13 dp (21 dp with the default) plus the
        // text height. It then moves back down by half the text height and half the line height,
        // minus the descent.
        canvas.drawText(content, points[0],
                (float) (points[1] - dpToPx(context, 9 + 4 + horizontalPadding) - height + height / 2 + (helf / 2) - fontMetrics.descent), textPaint);
    }

    /**
     * Slot 1 is compared with strict <, so the first of several equal maxima wins. With no
     * entries the loop never runs and {0, 0} is returned.
     */
    private float[] findMaxPoint(List<Entry> originEntries) {
        float[] findPoint = new float[2];

        for (int i = 0; i < originEntries.size(); i++) {
            if (i == 0) {
                findPoint[0] = originEntries.get(i).getX();
                findPoint[1] = originEntries.get(i).getY();
            }

            // Each pass compares the next entry with the best so far: for y values 3, 5, 5 the
            // second entry replaces the first, and the third does not.
            if (i + 1 < originEntries.size() && findPoint[1] < originEntries.get(i + 1).getY()) {
                findPoint[0] = originEntries.get(i + 1).getX();
                findPoint[1] = originEntries.get(i + 1).getY();
            }
        }

        return findPoint;
    }

    /**
     * Same as findMaxPoint but with strict >: the first minimum wins, and no entries
     * give {0, 0}.
     */
    private float[] findMinPoint(List<Entry> originEntries) {
        float[] findPoint = new float[2];

        for (int i = 0; i < originEntries.size(); i++) {
            if (i == 0) {
                findPoint[0] = originEntries.get(i).getX();
                findPoint[1] = originEntries.get(i).getY();
            }

            // For y values 4, 2, 2 the result is the second entry.
            if (i + 1 < originEntries.size() && findPoint[1] > originEntries.get(i + 1).getY()) {
                findPoint[0] = originEntries.get(i + 1).getX();
                findPoint[1] = originEntries.get(i + 1).getY();
            }
        }

        return findPoint;
    }

    public static int spToPx(Context context, float sp) {
        // Unlike dpToPx there is no null check, so context must be non-null. Rounding uses the
        // same +0.5 truncation, and scaledDensity makes the size follow the user's font scale.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Left empty so the library's own marker pass draws nothing; markers come only from
     * drawHighlightMarkers at the end of onDraw.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {

    }

    protected void drawHighlightMarkers(Canvas c) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            // onMarkerHidden fires only when nothing is highlighted, not when the marker is
            // missing or disabled. It fires again on every redraw while that holds.
            if (!valuesToHighlight()) {
                if (markerVisibilityListener != null) {
                    markerVisibilityListener.onMarkerHidden();
                }
            }
            return;
        }

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];

            IDataSet set = mData
                    .getDataSetByIndex(highlight.getDataSetIndex());

            Entry originEntry = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            int entryIndex = set.getEntryIndex(originEntry);
            // Skips entries past the animated portion: with 10 entries at phase 0.5, index 6 is
            // beyond 5 and gets no marker.
            if (originEntry == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            // refreshContent runs before the listener and the draw, so the marker shows this
            // entry's data. onMarkerShown fires once per drawn highlight on every redraw.
            mMarker.refreshContent(originEntry, highlight);

            if (markerVisibilityListener != null) {
                markerVisibilityListener.onMarkerShown(highlight);
            }

            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    @Override
    protected void init() {
        super.init();

        context = getContext();

        // A TextPaint used only to fill the triangles and boxes; both labels share it and
        // textPaint.
        fillPaint = new TextPaint();
        fillPaint.setColor(Color.parseColor("#42E2E2"));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(spToPx(context, 12));
        textPaint.setAntiAlias(true);
    }

    public void setMarkerVisibilityListener(MarkerVisibilityListener markerVisibilityListener) {
        this.markerVisibilityListener = markerVisibilityListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Library drawing comes first so the labels paint over the lines.
        super.onDraw(canvas);

        if (drawMaxAndMinValue && getLineData() != null) {
            List<ILineDataSet> sets = getLineData().getDataSets();
            if (sets != null && sets.size() > 0) {
                // Only the first data set is labelled, and only when it is a LineDataSet, because
                // the cast below is needed to get its entry list.
                ILineDataSet mineDataDet = sets.get(0);
                if (mineDataDet instanceof LineDataSet) {
                    LineDataSet set = (LineDataSet) mineDataDet;

                    // Each helper returns a new array, which the drawing method then overwrites
                    // with pixel coordinates. The minimum label is drawn before the maximum.
                    drawMinLabel(canvas, findMinPoint(set.getValues()), set);
                    drawMaxLabel(canvas, findMaxPoint(set.getValues()), set);
                }
            }
        }

        // Called last so the markers sit above the labels; it runs whether or not the labels are
        // enabled.
        drawHighlightMarkers(canvas);
    }

    public void setDrawMaxAndMinValue(boolean drawMaxAndMinValue) {
        this.drawMaxAndMinValue = drawMaxAndMinValue;
    }

    /**
     * onMarkerShown can fire several times per frame, once for each visible highlight, while
     * onMarkerHidden fires on each frame that has no highlight.
     */
    public interface MarkerVisibilityListener {
        void onMarkerShown(Highlight highlight);

        void onMarkerHidden();
    }
}
