/*
 * Draws MPAndroidChart bars with rounded top corners and square bottoms. drawDataSet follows the
 * library's per-data-set steps: set the paints, feed the data set into its BarBuffer, and convert
 * the bar corners to pixels. It then paints each bar that is on screen as a square lower half
 * under a rounded full rectangle.
 */
package com.telvaro.paobu.defineView.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarChartRenderer extends BarChartRenderer {
    /**
     * 4dp converted to pixels once, when the renderer is created.
     */
    private float cornerRadius = Utils.convertDpToPixel(4f); // 圆角半径

    public RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mShadowPaint.setColor(dataSet.getBarShadowColor());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mRenderPaint.setColor(dataSet.getColor());

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();

        // 初始化BarBuffer并设置参数
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);

        // Turns the buffer's values into screen pixels in place.
        trans.pointValuesToPixel(buffer.buffer);

        // Each bar takes four floats, so j advances by 4 to reach the next bar.
        for (int j = 0; j < buffer.size(); j += 4) {
            // Skips bars whose right edge lies left of the viewport.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            // Bars are laid out left to right, so once a left edge passes the right bound, no
            // later bar can be visible.
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) return;

            RectF barRect = new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);

            // Fills the bar from its vertical middle down to its bottom with a plain rectangle.
            // The rounded rectangle drawn next then shows rounded corners only at the top.
            if (j % 4 == 0) {
                // 下半部分画直角矩形，顶部保留圆角
                c.drawRect(buffer.buffer[j], (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2, buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            } else {
                c.drawRect(barRect, mRenderPaint);
            }

            c.drawRoundRect(barRect, cornerRadius, cornerRadius, mRenderPaint);

            // The border is drawn only when the data set's border width is above 0, and it follows
            // the full rounded outline.
            if (drawBorder) {
                c.drawRoundRect(barRect, cornerRadius, cornerRadius, mBarBorderPaint);
            }
        }
    }
}
