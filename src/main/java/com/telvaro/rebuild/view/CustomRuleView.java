/*
 * A horizontal ruler picker: a ruler bitmap slides under a fixed centre pointer as the user drags,
 * and the bitmap x under the pointer maps linearly to a value between a minimum and a maximum.
 * Callers supply the bitmaps with setRes, the range with setValue and the rule length and end
 * offsets with setSizeAndOffset; together these fix mPxScale, which converts bitmap pixels to rule
 * units. Each drag step moves mPosX, clamps it to the ruler ends or an optional limit value,
 * recomputes the value and notifies the listener. onDraw copies the visible slice of the bitmap
 * and overlays edge fades, and onMeasure re-places the pointer from the stored value when the
 * width changes.
 */
package com.telvaro.rebuild.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomRuleView extends View {

    private OnScrollEndListener mScrollEndListener;

    /**
     * onScrolling fires after each drag step, each setCurValue and each pointer re-placement in
     * onMeasure; onScrollEnd fires when the finger lifts.
     */
    public interface OnScrollEndListener {
        public void onScrollEnd(float value, CustomRuleView view);

        public void onScrolling(float value, CustomRuleView view);
    };

    // 移动位置坐标
    private float mPosX;
    // 尺寸变化时的比例
    private float mPxScale;
    // 左右两边距离
    private float mStartXOffset;
    /**
     * Both offsets are in rule units, the same units as mRulePxSize, and are divided by mPxScale
     * wherever bitmap pixels are needed.
     */
    private float mEndXoffset;
    // 刻度尺与指针图片
    private Drawable mDRule;
    private Bitmap mBRule;
    private Drawable mDPoint;
    private Bitmap mBPoint;
    //Context
    private Context mContext;
    // 点击坐标
    private float mTouchX = -1;
    /**
     * Bitmap x under the centre pointer, kept as mPosX (the bitmap x drawn at the view's left
     * edge) plus half the view width; the start value -9999 makes the first onMeasure with a
     * usable scale see a gap above 5 and place the pointer.
     */
    private float mCurDotPosX = -9999;
    // 当前数值
    private float mValue = -1;
    // 数值区间
    private float mValueMin;
    private float mValueMax;
    // 可移动范围
    private float mValueLimit = -1;
    // 主线长度
    private float mRulePxSize;

    private Paint mPaint = new Paint();

    private Paint mPaintLeft = new Paint();

    private Paint mPaintRight = new Paint();

    private Rect mRcSrc = new Rect();

    private Rect mRcDst = new Rect();

    /**
     * Colour the two edge fades reach at the outer edges; the default is opaque white.
     */
    private int m_nColorMask = 0xffffffff;

    public CustomRuleView(Context context) {
        super(context);
        initThis(context);
    }

    public CustomRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThis(context);
    }

    public CustomRuleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initThis(context);
    }

    private void initThis(Context context) {
        mContext = context;
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(24);
    }

    /**
     * Loads both bitmaps from resource ids, runs onMeasure through measure(0, 0) so the pointer
     * can be re-placed, then recomputes mPxScale from the new rule bitmap width.
     */
    public void setRes(int rule, int point) {
        mBRule = streamLoadBitmap(mContext, rule);
        mBPoint = streamLoadBitmap(mContext, point);
        measure(0, 0);
        reSizeThis();
        invalidate();
    }

    public void setOnScrollEndListener(OnScrollEndListener listener) {
        mScrollEndListener = listener;
    }

    /** 设置数值区间 */
    public void setValue(float min, float max) {
        // When no value is stored yet the picker starts at the midpoint, e.g. a range of 0..90
        // gives 45.
        mValueMin = min;
        mValueMax = max;
        if (mValue == -1)
            mValue = (mValueMin + mValueMax) / 2;
        reSizeThis();
    }

    /** 设置刻度尺长度与两端偏移 */
    public void setSizeAndOffset(float rulePxSize, float xOffsetBegin, float xOffsetEnd) {
        mRulePxSize = rulePxSize;
        mStartXOffset = xOffsetBegin;
        mEndXoffset = xOffsetEnd;
        reSizeThis();
    }

    /**
     * Clearing both shaders makes the next onDraw rebuild the fades with the new colour.
     */
    public void setMaskColor(int c) {
        m_nColorMask = c;
        mPaintLeft.setShader(null);
        mPaintRight.setShader(null);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaintLeft.setShader(null);
        mPaintRight.setShader(null);
    }

    /**
     * mPxScale is rule units per bitmap pixel: a 1000-unit rule on a 500 px bitmap gives 2.
     * Without a bitmap the old scale is kept.
     */
    private void reSizeThis() {
        if (mBRule == null)
            return;
        mPxScale = mRulePxSize / (mBRule.getWidth() * 1.0f);
    }

    /** 主要计算 返回当前的值位置 */
    public float getCurValue() {
        // 缩放超出了我们的范围提示缩放失败
        if (mPxScale <= 0.000001f) {
            // A scale near zero means the bitmap or rule length is not set; after one recompute it
            // falls back to 1 so the arithmetic below can still run.
            reSizeThis();
            if (mPxScale <= 0.000001f) {
                mPxScale = 1;
            }
        }
        float priceRatio = mValueMax - mValueMin;
        float reRize = mRulePxSize - mStartXOffset - mEndXoffset;
        // Converts the pointer's bitmap x to rule units, removes the start offset and takes its
        // fraction of the usable length; the *100 and /100 cancel. Example: scale 2, offsets 50
        // and 50, rule 1000, range 0..90, dot x 250 gives (500 - 50) / 900 * 90 = 45, which is
        // also stored in mValue.
        mValue = mValueMin + (mCurDotPosX * mPxScale - mStartXOffset) * 100 / reRize * priceRatio / 100;
        return mValue;
    }

    public void setLimitedValue(float limitedValue) {
        mValueLimit = limitedValue;
    }

    /** 按值显示位置 */
    public void setCurValue(float value) {
        // Out-of-range values and a missing bitmap leave the position and listener untouched.
        if (value < mValueMin || value > mValueMax) {
            return;
        }
        if (mBRule == null)
            return;
        // 缩放超出了我们的范围提示缩放失败
        if (mPxScale <= 0.000001f) {
            reSizeThis();
            if (mPxScale <= 0.000001f) {
                mPxScale = 1;
            }
        }
        // 取得价格评率
        float priceRatio = mValueMax - mValueMin;
        // Inverse of getCurValue: the value's fraction of the range times the usable rule length,
        // plus the start offset, in bitmap pixels, minus half the view width so that point lands
        // under the pointer. With the numbers above, 45 gives 25 + 225 = 250, then 250 - width /
        // 2.
        mPosX = mStartXOffset / mPxScale + ((float) (value - mValueMin) / priceRatio)
                * (mRulePxSize - (mStartXOffset + mEndXoffset)) / mPxScale - getWidth() / 2;
        mCurDotPosX = mPosX + getWidth() / 2;
        // Reading the value back from the new position gives listeners and mValue the same number.
        float curValue = getCurValue();
        if (mScrollEndListener != null)
            mScrollEndListener.onScrolling(curValue, CustomRuleView.this);
        invalidate();
    }

    /**
     * Returns the mPosX that would put the value under the pointer, by the same formula as
     * setCurValue, without moving anything; returns 0 when the value is outside the range or no
     * bitmap is set.
     */
    public float getValuePos(float value) {
        if ((value < mValueMin || value > mValueMax) || (mBRule == null)) {
            return 0;
        }

        // 缩放超出了我们的范围提示缩放失败
        if (mPxScale <= 0.000001f) {
            reSizeThis();
            if (mPxScale <= 0.000001f) {
                mPxScale = 1;
            }
        }
        // 取得价格评率
        float priceRatio = mValueMax - mValueMin;
        float curX = mStartXOffset / mPxScale + ((float) (value - mValueMin) / priceRatio)
                * (mRulePxSize - (mStartXOffset + mEndXoffset)) / mPxScale - getWidth() / 2;

        return curX;
    }

    // 传递过来偏移距离
    private void ccTouchesMoved(float x, float y, float offsetX) {
        if (mBRule == null)
            return;
        // 缩放超出了我们的范围提示缩放失败
        if (mPxScale <= 0.000001f) {
            reSizeThis();
            if (mPxScale <= 0.000001f) {
                mPxScale = 1;
            }
        }
        // With a limit set, its position becomes the furthest mPosX a drag may reach.
        float curValueDist = 0;
        if (mValueLimit != -1) {
            curValueDist = getValuePos(mValueLimit);
        }
        // 限制移动范围
        if ((mPosX - offsetX) < -getWidth() / 2 + mStartXOffset / mPxScale) {
            mPosX = -getWidth() / 2 + mStartXOffset / mPxScale;
        }
        else if (mValueLimit != -1 && mPosX - offsetX > curValueDist) {
            mPosX = curValueDist;
        }
        else if (mPosX - offsetX > mBRule.getWidth() - getWidth() / 2 - mEndXoffset / mPxScale) {
            // At this mPosX the dot sits at bitmapWidth - end / scale; since bitmapWidth * scale
            // equals the rule length, getCurValue returns mValueMax.
            mPosX = mBRule.getWidth() - getWidth() / 2 - mEndXoffset / mPxScale;
        }
        else {
            mPosX -= offsetX;
        }
        mCurDotPosX = mPosX + getWidth() / 2;
        float curValue = getCurValue();
        if (mScrollEndListener != null)
            mScrollEndListener.onScrolling(curValue, CustomRuleView.this);
        invalidate();
    }

    private void ccTouchesUp(float x, float y) {
        if (mScrollEndListener != null)
            mScrollEndListener.onScrollEnd(getCurValue(), CustomRuleView.this);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 尺寸变化中重置当前指针位置
        if (!(mPxScale < 1e-5) && Math.abs(mCurDotPosX - (mPosX + getWidth() / 2)) > 5) {
            // The check passes when mCurDotPosX no longer equals mPosX plus half the current
            // width, as after a width change or before the first placement.
            if (mBRule != null) {
                // 取得价格评率
                if (mValue == -1) {
                    // 计算新的位置
                    mPosX = mStartXOffset / mPxScale
                            + ((float) (mBRule.getWidth() - (mStartXOffset + mEndXoffset) / mPxScale)) / 2 - getWidth()
                            / 2;
                    // With no stored value the pointer goes to the middle of the usable span, and
                    // mValue is then set to the midpoint of the range.
                    mCurDotPosX = mPosX + getWidth() / 2;
                    if (mScrollEndListener != null)
                        mScrollEndListener.onScrolling(getCurValue(), CustomRuleView.this);
                    // 尺寸改变时中心
                    mValue = mValueMin + (mValueMax - mValueMin) / 2;
                }
                else {
                    // bitmapWidth - offsets / scale equals the usable rule length in bitmap
                    // pixels, the same span setCurValue uses, so the stored value keeps its place
                    // under the pointer.
                    float priceRatio = mValueMax - mValueMin;
                    // 计算新的位置
                    mPosX = mStartXOffset / mPxScale + ((float) (mValue - mValueMin) / priceRatio)
                            * (mBRule.getWidth() - (mStartXOffset + mEndXoffset) / mPxScale) - getWidth() / 2;
                    mCurDotPosX = mPosX + getWidth() / 2;
                    if (mScrollEndListener != null)
                        mScrollEndListener.onScrolling(getCurValue(), CustomRuleView.this);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN claims the gesture so MOVE and UP reach this view; each
        // MOVE passes only the change since the previous event because mTouchX is updated straight
        // after.
        switch (event.getAction()) {
            // 点击了
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                return true;
            // 移动事件
            case MotionEvent.ACTION_MOVE:
                float offsetX = (event.getX() - mTouchX);
                mTouchX = event.getX();
                ccTouchesMoved(event.getX(), event.getY(), offsetX);
                break;
            // 移动结束事件
            case MotionEvent.ACTION_UP:
                ccTouchesUp(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBRule != null) {
            // 计算需要显示的刻度尺部分图层
            int curX = (int) ((mPosX < 0) ? 0 : mPosX);
            int PlaceHolderLeft = (int) ((mPosX > 0) ? 0 : -mPosX);
            int PlaceHolderRight = (int) ((mBRule.getWidth() > mPosX + getWidth()) ? 0 : mBRule.getWidth()
                    - (mPosX + getWidth()));
            curX = (mBRule.getWidth() > mPosX + getWidth()) ? curX : mBRule.getWidth() - getWidth();
            mRcSrc.left = curX;
            mRcSrc.top = 0;
            mRcSrc.right = mRcSrc.left + getWidth() - PlaceHolderLeft;
            mRcSrc.bottom = mBRule.getHeight();
            // 绘制刻度尺
            mRcDst.left = PlaceHolderLeft + PlaceHolderRight;
            mRcDst.top = 0;
            mRcDst.right = getWidth() + PlaceHolderRight;
            mRcDst.bottom = getHeight();
            // The copy is 1:1 horizontally in bitmap pixels; only the height is stretched to fill
            // the view.
            canvas.drawBitmap(mBRule, mRcSrc, mRcDst, mPaint);
        }
        // 中心指针小图标
        if (mBPoint != null) {
            // The pointer bitmap's left edge sits at the view centre, top-aligned.
            canvas.drawBitmap(mBPoint, getWidth() / 2, 0, mPaint);
        }
        // Gradients are built from the width and mask colour at the first draw after
        // setMaskColor or a size change.
        if (mPaintLeft.getShader() == null) {
            // Each half fades from transparent at the centre to the mask colour at its outer edge,
            // clamped beyond.
            Shader mShader = new LinearGradient(getWidth() / 2, 0, 0, 0, Color.TRANSPARENT, m_nColorMask,
                    Shader.TileMode.CLAMP);
            mPaintLeft.setShader(mShader);
        }
        if (mPaintRight.getShader() == null) {
            Shader mShader = new LinearGradient(getWidth() / 2, 0, getWidth(), 0, Color.TRANSPARENT, m_nColorMask,
                    Shader.TileMode.CLAMP);
            mPaintRight.setShader(mShader);
        }
        canvas.drawRect(0, 0, getWidth() / 2, getHeight(), mPaintLeft);
        canvas.drawRect(getWidth() / 2, 0, getWidth(), getHeight(), mPaintRight);
    }

    /**
     * Decodes a drawable resource into a bitmap; the purgeable and input-shareable options are
     * hints that older platform releases use to reclaim the pixel memory.
     */
    public static Bitmap streamLoadBitmap(Context context, int strId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeResource(context.getResources(), strId, options);
    }
}
