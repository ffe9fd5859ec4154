/*
 * Vertical ruler view that draws its BooheeRuler parent's ticks and labels against the right edge,
 * with ticks growing leftward, then overlays the start and end overscroll glows. Scale range,
 * interval, tick lengths and text settings are read from the parent on each draw, while the scroll
 * position comes from the view's own getScrollY.
 */
package com.telvaro.paobu.defineView.ruler.InnerRulers;

import android.content.Context;
import android.graphics.Canvas;

import com.telvaro.paobu.defineView.ruler.BooheeRuler;
import com.telvaro.paobu.defineView.ruler.Utils.RulerStringUtil;

/**
 * 该尺为垂直 VERTICAL 刻度尺，刻度从右边缘向左绘制
 */
public class RightHeadRuler extends VerticalRuler {

    public RightHeadRuler(Context context, BooheeRuler parent) {
        super(context, parent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ticks are drawn after the superclass pass and the glows last, so the glows sit on top of
        // the ticks.
        super.onDraw(canvas);
        drawScale(canvas);
        drawEdgeEffect(canvas);
    }

    private void drawEdgeEffect(Canvas canvas) {
        if (mParent.canEdgeEffect()) {
            if (!mStartEdgeEffect.isFinished()) {
                // Saving and restoring around each glow keeps its transform from leaking into
                // later drawing. draw returns true while the glow is still animating, which
                // requests another frame.
                final int restoreCount = canvas.save();
                // With no rotation the start glow sits along the top edge, starting the cursor
                // width in from the right.
                canvas.translate(getWidth() - mParent.getCursorWidth(), 0);
                if (mStartEdgeEffect.draw(canvas)) {
                    postInvalidateOnAnimation();
                }
                canvas.restoreToCount(restoreCount);
            } else {
                mStartEdgeEffect.finish();
            }
            if (!mEndEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                // Rotating 180 degrees and translating by (-width, -mLength) puts the origin at
                // (width, mLength), so the end glow sits at the far end of the scrollable length,
                // facing back up.
                canvas.rotate(180);
                canvas.translate(- getWidth(), -mLength);
                if (mEndEdgeEffect.draw(canvas)) {
                    postInvalidateOnAnimation();
                }
                canvas.restoreToCount(restoreCount);
            } else {
                mEndEdgeEffect.finish();
            }
        }
    }

    private void drawScale(Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        // The visible window from scrollY to scrollY + height is widened by mDrawOffset on both
        // sides, then converted from pixels to scale values relative to the minimum scale.
        float realScaleStart = mParent.getMinScale() + (getScrollY() - mDrawOffset) / mParent.getInterval();
        float realScaleEnd = mParent.getMinScale() + (getScrollY() + height + mDrawOffset) / mParent.getInterval();

        for (float i = realScaleStart; i <= realScaleEnd; ++i) {
            float offset = (i - mParent.getMinScale()) * mParent.getInterval();
            //这里都是相对于zero的，可以简化
            if (i < mParent.getMinScale() || i > mParent.getMaxScale()) {
                continue;
            }
            // Every mCount-th value gets a long tick and a label from RulerStringUtil using the
            // parent's factor. The label is shifted down by half the text size so it sits on the
            // tick.
            if (i % mCount == 0) {//长
                canvas.drawLine(width - mParent.getBigScaleLength(), offset, width, offset, mBigScalePaint);
                canvas.drawText(RulerStringUtil.resultValueOf(i, mParent.getFactor()),
                        width - mParent.getTextMarginHead(),
                        offset + mParent.getTextSize()/2, mTextPaint);
            } else {//短
                canvas.drawLine(width - mParent.getSmallScaleLength(), offset, width, offset, mSmallScalePaint);
            }
        }
        // The outline spans only the visible window, so it follows the scroll position.
        canvas.drawLine(canvas.getWidth(), getScrollY(), canvas.getWidth(), getScrollY() + height, mOutLinePaint);
    }
}
