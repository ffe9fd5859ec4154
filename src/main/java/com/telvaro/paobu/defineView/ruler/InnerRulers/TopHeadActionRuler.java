/*
 * Horizontal ruler view whose ticks hang from the top edge and whose labels come from fixed tables
 * rather than the scale values themselves. The parent's isCount flag picks one of two layouts:
 * count labels from countArr or minute labels from minuteTextArr. In both, the minimum scale is
 * labelled ∞, there is one tick per unit up to a fixed value, and long ticks fall every 10 units
 * beyond it. The label matching mCurrentScale uses the selected text paint, and the overscroll
 * glows are drawn after the ticks.
 */
package com.telvaro.paobu.defineView.ruler.InnerRulers;

import android.content.Context;
import android.graphics.Canvas;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.defineView.ruler.BooheeRuler;

/**
 * 该尺为水平 HORIZONTAL 刻度尺，刻度从上边缘向下绘制
 */
public class TopHeadActionRuler extends HorizontalRuler {


    /**
     * Labels for the count layout, indexed by the long-tick position computed in drawScale. Its 20
     * entries bound the largest scale that can be labelled.
     */
    public static int[]  countArr ={5,10,20,30,40,50,60,70,80,90,100,200,300,400,500,600,700,
            800,900,1000};

    public static int[]  minuteArr ={1,2,3,4,5,6,7,8,9,10,15,20,25,30,35,40,45,50,55,60};

    /**
     * Labels for the minute layout; the last entry reads 1h.
     */
    public static String[] minuteTextArr ={"1'","2'","3'","4'","5'","6'","7'","8'","9'","10'","15'",
            "20'","25'","30'","35'","40'","45'","50'","55'","1h"};


    public TopHeadActionRuler(Context context, BooheeRuler parent) {
        super(context, parent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawScale(canvas);
        drawEdgeEffect(canvas);
    }

    private void drawEdgeEffect(Canvas canvas) {
        if (mParent.canEdgeEffect()) {
            if (!mStartEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                // The 270-degree rotation makes the start glow grow rightward from the left edge,
                // and the translation shifts it down by the cursor height.
                canvas.rotate(270);
                canvas.translate(-mParent.getCursorHeight(), 0);
                if (mStartEdgeEffect.draw(canvas)) {
                    postInvalidateOnAnimation();
                }
                canvas.restoreToCount(restoreCount);
            } else {
                mStartEdgeEffect.finish();
            }
            if (!mEndEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                // Rotating 90 degrees and translating by (0, -mLength) puts the origin at x =
                // mLength, so the end glow grows leftward from the end of the scrollable length.
                canvas.rotate(90);
                canvas.translate(0, -mLength);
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
        // Converts the visible horizontal window, widened by mDrawOffset on each side, from pixels
        // to scale values.
        float realScaleStart = mParent.getMinScale() + (getScrollX() - mDrawOffset) / mParent.getInterval();
        float realScaleEnd = mParent.getMinScale() + (getScrollX() + canvas.getWidth() + mDrawOffset) / mParent.getInterval();


        if (mParent.isCount())
        {
            // Logs the computed range on every draw, and inside the loop, the first value with its
            // pixel offset.
            LogUtils.error("ruler","开始的start："+realScaleStart+",end:"+realScaleEnd);
            for (float i = realScaleStart; i <= realScaleEnd; ++i) {
                float offset = (i - mParent.getMinScale()) * mParent.getInterval();
                //这里都是相对于zero的，可以简化
                if (i==realScaleStart)
                {
                    LogUtils.error("ruler","当前的i值为："+i+"，刻度为："+offset);
                }
                if (i < mParent.getMinScale() || i > mParent.getMaxScale()) {
                    continue;
                }
                // The minimum always gets a long tick labelled ∞. The check below then skips
                // everything under minimum + mCount, so the values in between get no tick at all.
                if (i==mParent.getMinScale())//第一个刻度
                {
                    canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                    canvas.drawText("∞",
                            offset,
                            mParent.getTextMarginHead(),
                            mCurrentScale==i?mSelectedTextPaint:mTextPaint);
                }
                if (i>=mParent.getMinScale()+mCount){
                    // Up to scale 50, each long tick's label is countArr at i / mCount. With
                    // mCount 5, value 5 shows 10 and value 50 shows 100.
                    if (i<=50) {
                        if (i % mCount == 0) {//长
                            canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                            canvas.drawText(countArr[(int) (i / mCount)]+"",
                                    offset,
                                    mParent.getTextMarginHead(),
                                    mCurrentScale == i ? mSelectedTextPaint : mTextPaint);
                        } else {//短
                            canvas.drawLine(offset, 0, offset, mParent.getSmallScaleLength(), mSmallScalePaint);
                        }
                    }else{
                        if ((i-50)%10==0){//长
                            // Past 50, long ticks fall every 10 units and the index continues
                            // where the first part stopped. With mCount 5, value 60 gives 1 + 10 =
                            // 11 and shows 200. The index must stay below 20, so with mCount 5 no
                            // long tick may fall beyond 140.
                            int index = (int) ((i-50)/10)+50/mCount;
                            canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                            canvas.drawText(countArr[index]+"",
                                    offset,
                                    mParent.getTextMarginHead(),
                                    mCurrentScale == i ? mSelectedTextPaint : mTextPaint);
                        }else{
                            canvas.drawLine(offset, 0, offset, mParent.getSmallScaleLength(), mSmallScalePaint);
                        }


                    }
                }
            }
        }else
        {
            for (float i = realScaleStart; i <= realScaleEnd; ++i) {
                float offset = (i - mParent.getMinScale()) * mParent.getInterval();
                //这里都是相对于zero的，可以简化
                if (i==realScaleStart)
                {
                    LogUtils.error("ruler","当前的i值为："+i+"，刻度为："+offset);
                }
                if (i < mParent.getMinScale() || i > mParent.getMaxScale()) {
                    continue;
                }
                if (i==mParent.getMinScale())//第一个刻度
                {
                    canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                    canvas.drawText("∞",
                            offset,
                            mParent.getTextMarginHead(),
                            mCurrentScale==i?mSelectedTextPaint:mTextPaint);
                }else if (i<=60){
                    if (i%mCount==0){
                        canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                        // The label index is i / mCount minus one, so with mCount 6, value 6 shows
                        // 1' and value 60 shows 10'.
                        canvas.drawText(minuteTextArr[(int) (i/mCount)-1],
                                offset,
                                mParent.getTextMarginHead(),
                                mCurrentScale==i?mSelectedTextPaint:mTextPaint);
                    }else{
                        canvas.drawLine(offset, 0, offset, mParent.getSmallScaleLength(), mSmallScalePaint);
                    }
                }else{
                    if ((i-60)%10==0){//长
                        // Past 60 the index continues from the first part. With mCount 6, value 70
                        // gives 1 + 10 - 1 = 10 and shows 15', and value 160 reaches the last
                        // entry, 1h. Any long tick further on would index past the 20 labels.
                        int index = (int) ((i-60)/10)+60/mCount-1;
                        canvas.drawLine(offset, 0, offset, mParent.getBigScaleLength(), mBigScalePaint);
                        canvas.drawText(minuteTextArr[index],
                                offset,
                                mParent.getTextMarginHead(),
                                mCurrentScale==i?mSelectedTextPaint:mTextPaint);
                    }else{
                        canvas.drawLine(offset, 0, offset, mParent.getSmallScaleLength(), mSmallScalePaint);
                    }

                }
            }
        }
    }
}
