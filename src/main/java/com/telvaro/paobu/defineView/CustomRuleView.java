/*
 * A horizontal ruler: a rule bitmap scrolls sideways under a pointer bitmap fixed at the view's
 * centre, and the bitmap x under that centre maps linearly onto mValueMin..mValueMax. Each drag
 * step goes through ccTouchesMoved, which clamps the scroll offset mPosX, derives the pointer
 * position and value, notifies onScrolling and redraws, and lifting the finger reports
 * onScrollEnd. mPxScale converts between bitmap pixels and the units given to setSizeAndOffset, so
 * setRes, setSizeAndOffset and setValue are expected before use. Every method that needs the scale
 * recomputes it lazily and uses 1 if it is still near zero.
 */
package com.telvaro.paobu.defineView;

import android.annotation.SuppressLint;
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

public class CustomRuleView extends View
{
    /**
     * Receives the value under the pointer: onScrolling after each drag step, each setCurValue
     * call and the initial placement in onMeasure, and onScrollEnd when ACTION_UP arrives.
     */
    public interface OnScrollEndListener
    {
        void onScrolling(float fValue, CustomRuleView pSender);

        void onScrollEnd(float fValue, CustomRuleView pSender);
    }

    // rule res
    private Bitmap mBRule;
    private Drawable mDRule;
    // point res
    private Bitmap mBPoint;
    private Drawable mDPoint;
    /**
     * Last touch x in view pixels; each move event reports the difference from it and then
     * replaces it.
     */
    private float mTouchX = -1;

    // pointer position on the rule
    private float mCurDotPosX = -9999;
    // min value
    private float mValueMin;
    // max value
    private float mValueMax;
    // current value
    private float mValue = -1;
    // limited value
    private float mValueLimit = -1;
    // paint
    private Paint mPaint = new Paint();
    // fading mask paints
    private Paint mPaintLeft = new Paint();
    private Paint mPaintRight = new Paint();
    // rule scale
    private float mPxScale;
    // rule size
    private float mRulePxSize;
    // left offset
    private float mStartXOffset;
    // right offset
    private float mEndXoffset;
    // scroll offset of the rule bitmap
    private float mPosX;
    // source area of the rule bitmap
    private Rect mRcSrc = new Rect();
    // destination area on the view
    private Rect mRcDst = new Rect();
    // scroll end listener
    private OnScrollEndListener mScrollEndListener;
    private Context mContext;
    /**
     * Colour both masks reach at the view edges; opaque white by default.
     */
    private int m_nColorMask = 0xffffffff;

    public CustomRuleView(Context context)
    {
        super(context);
        initThis(context);
    }

    public CustomRuleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initThis(context);
    }

    public CustomRuleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initThis(context);
    }

    /**
     * A positive deltaX (finger moving right) lowers mPosX, so the rule follows the finger and the
     * value falls. Example: 500 px bitmap, rule size 1000, offsets 100 each, view 200 wide: the
     * scale is 2, so mPosX stays within -100 + 50 = -50 and 500 - 50 - 100 = 350.
     */
    private void ccTouchesMoved(float x, float y, float deltaX)
    {
        if (mBRule != null)
        {
            if (mPxScale <= 0.000001)
            {
                reSizeThis();
                if (mPxScale <= 0.000001) mPxScale = 1;
            }
            float limitPos = 0;
            if (mValueLimit != -1)
            {
                // getValuePos gives the mPosX that puts the limit under the pointer, so it
                // compares directly with the proposed offset.
                limitPos = getValuePos(mValueLimit);
            }
            // clamp the scroll between both offsets and the limited value
            if (mPosX - deltaX < -getWidth() / 2 + mStartXOffset / mPxScale)
            {
                mPosX = -getWidth() / 2 + mStartXOffset / mPxScale;
            }
            else if (mValueLimit != -1 && mPosX - deltaX > limitPos)
            {
                mPosX = limitPos;
            }
            else if (mPosX - deltaX > mBRule.getWidth() - getWidth() / 2 - mEndXoffset / mPxScale)
            {
                mPosX = mBRule.getWidth() - getWidth() / 2 - mEndXoffset / mPxScale;
            }
            else
                mPosX -= deltaX;
            mCurDotPosX = mPosX + getWidth() / 2;
            float curValue = getCurValue();
            if (mScrollEndListener != null) mScrollEndListener.onScrolling(curValue, this);
            invalidate();
        }
    }

    /**
     * Reports the value at the current mPosX; a cancelled gesture (ACTION_CANCEL) never reaches
     * here.
     */
    private void ccTouchesUp(float x, float y)
    {
        if (mScrollEndListener != null) mScrollEndListener.onScrollEnd(getCurValue(), this);
        invalidate();
    }

    // basic init
    private void initThis(Context context)
    {
        mContext = context;
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(24);
    }

    // resize
    private void reSizeThis()
    {
        if (mBRule == null) return;
        mPxScale = mRulePxSize / (mBRule.getWidth() * 1.0f);
    }

    /**
     * Decodes a drawable resource with the purgeable and input-shareable options; the result is
     * null if decoding fails.
     */
    public static Bitmap streamLoadBitmap(Context context, int idImg)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeResource(context.getResources(), idImg, options);
    }

    // get current value
    public float getCurValue()
    {
        if (mPxScale <= 0.000001)
        {
            reSizeThis();
            if (mPxScale <= 0.000001) mPxScale = 1;
        }
        mValue = mValueMin + (mValueMax - mValueMin) * (((mCurDotPosX * mPxScale - mStartXOffset) * 100) / (mRulePxSize - mStartXOffset - mEndXoffset)) / 100;
        return mValue;
    }

    // change value to position
    public float getValuePos(float fValue)
    {
        if (fValue < mValueMin || fValue > mValueMax || mBRule == null) return 0;

        if (mPxScale <= 0.000001)
        {
            reSizeThis();
            if (mPxScale <= 0.000001) mPxScale = 1;
        }
        return mStartXOffset / mPxScale + (fValue - mValueMin) / (mValueMax - mValueMin) * (mRulePxSize - (mStartXOffset + mEndXoffset)) / mPxScale - getWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // rule
        if (mBRule != null)
        {
            // Copies a view-wide strip 1:1 horizontally, stretched to the view height. Before the
            // start, iLeftLeft shifts the destination right; past the end, srcRight is pinned and
            // the negative iRightLeft shifts it left. Example: bitmap 500, view 200, mPosX 350:
            // source 300..500 is drawn at -50..150, putting bitmap x 350 at view x 0.
            int iLeft = (int) (mPosX < 0 ? 0 : mPosX);
            int iLeftLeft = (int) (mPosX > 0 ? 0 : -mPosX);

            int iRightLeft = (int) (mBRule.getWidth() > mPosX + getWidth() ? 0 : mBRule.getWidth() - (mPosX + getWidth()));
            int srcRight = iLeft;
            if (!(mBRule.getWidth() > mPosX + getWidth()))
            {
                srcRight = mBRule.getWidth() - getWidth();
            }
            mRcSrc.left = srcRight;
            mRcSrc.top = 0;
            mRcSrc.right = srcRight + getWidth() - iLeftLeft;
            mRcSrc.bottom = mBRule.getHeight();
            mRcDst.left = iLeftLeft + iRightLeft;
            mRcDst.top = 0;
            mRcDst.right = getWidth() + iRightLeft;
            mRcDst.bottom = getHeight();
            canvas.drawBitmap(mBRule, mRcSrc, mRcDst, mPaint);
        }
        // point
        if (mBPoint != null)
        {
            // The pointer's left edge, not its centre, sits at the view's middle, at the pointer's
            // own size.
            canvas.drawBitmap(mBPoint, getWidth() / 2, 0, mPaint);
        }
        // left and right fading masks
        if (mPaintLeft.getShader() == null){
            Shader mShader = new LinearGradient(getWidth()/2, 0, 0, 0,
                    0x00000000, m_nColorMask, Shader.TileMode.CLAMP);
            mPaintLeft.setShader(mShader);
        }
        if (mPaintRight.getShader() == null){
            Shader mShader1 = new LinearGradient(getWidth()/2, 0, getWidth(), 0,
                    0x00000000, m_nColorMask, Shader.TileMode.CLAMP);
            mPaintRight.setShader(mShader1);
        }
        canvas.drawRect(0, 0, getWidth()/2, getHeight(), mPaintLeft);
        canvas.drawRect(getWidth()/2, 0, getWidth(), getHeight(), mPaintRight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // place the pointer at the current value (or the middle) once the scale is known
        if (!(mPxScale < 0.00001) && Math.abs(mCurDotPosX - (mPosX + getWidth() / 2)) > 5)
        {
            // With no value yet it centres the usable span, reports it, then stores the exact
            // midpoint; otherwise it places mValue. Bitmap width minus (offsets / scale) equals
            // (mRulePxSize - offsets) / scale, the same span getValuePos uses.
            if (mBRule != null) {
                if (mValue == -1) {
                    mPosX = mStartXOffset / mPxScale + (mBRule.getWidth() - (mStartXOffset + mEndXoffset) / mPxScale) / 2 - getWidth() / 2;
                    mCurDotPosX = mPosX + getWidth() / 2;
                    if (mScrollEndListener != null) mScrollEndListener.onScrolling(getCurValue(), this);
                    mValue = mValueMin + (mValueMax - mValueMin) / 2;
                } else {
                    mPosX = mStartXOffset / mPxScale + (mValue - mValueMin) / (mValueMax - mValueMin) * (mBRule.getWidth() - (mStartXOffset + mEndXoffset) / mPxScale) - getWidth() / 2;
                    mCurDotPosX = mPosX + getWidth() / 2;
                    if (mScrollEndListener != null) mScrollEndListener.onScrolling(getCurValue(), this);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the shaders makes onDraw rebuild the masks for the new width.
        mPaintLeft.setShader(null);
        mPaintRight.setShader(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            // Returning true on down makes the view receive the following move and up events.
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement since the previous event, not since the touch began.
                float deltaX = event.getX() - mTouchX;
                mTouchX = event.getX();
                ccTouchesMoved(event.getX(), event.getY(), deltaX);
                break;
            case MotionEvent.ACTION_UP:
                ccTouchesUp(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    // set current value
    public void setCurValue(float fValue)
    {
        // The limit from setLimitedValue is not applied here, unlike a drag.
        if (fValue < mValueMin || fValue > mValueMax || mBRule == null) return;
        if (mPxScale <= 0.000001)
        {
            reSizeThis();
            if (mPxScale <= 0.000001) mPxScale = 1;
        }
        // This uses the same mapping as getValuePos. It notifies onScrolling and redraws.
        mPosX = mStartXOffset / mPxScale + (fValue - mValueMin) / (mValueMax - mValueMin) * (mRulePxSize - (mStartXOffset + mEndXoffset)) / mPxScale - getWidth() / 2;
        mCurDotPosX = mPosX + getWidth() / 2;
        float curValue = getCurValue();
        if (mScrollEndListener != null) mScrollEndListener.onScrolling(curValue, this);
        invalidate();
    }

    public void setLimitedValue(float fValue)
    {
        // Takes effect on the next drag only; -1 turns it off.
        mValueLimit = fValue;
    }

    public void setMaskColor(int mask)
    {
        // Clearing the shaders makes the next onDraw build the masks with the new colour.
        m_nColorMask = mask;
        mPaintLeft.setShader(null);
        mPaintRight.setShader(null);
        invalidate();
    }

    public void setOnScrollEndListener(OnScrollEndListener mScrollEndListener)
    {
        this.mScrollEndListener = mScrollEndListener;
    }

    // set res
    public void setRes(int idBgRes, int idPtRes)
    {
        // measure(0, 0) runs onMeasure with the scale as it was before this call; the scale is
        // recomputed from the new bitmap afterwards.
        mBRule = streamLoadBitmap(mContext, idBgRes);
        mBPoint = streamLoadBitmap(mContext, idPtRes);
        measure(0, 0);
        reSizeThis();
        invalidate();
    }

    // set width and offset define left or right view occupancy
    public void setSizeAndOffset(float fWidth, float fLeftOffset, float fRightOffset)
    {
        // Offsets use the same units as fWidth and are divided by mPxScale to give bitmap pixels.
        mRulePxSize = fWidth;
        mStartXOffset = fLeftOffset;
        mEndXoffset = fRightOffset;
        reSizeThis();
    }

    public void setValue(float min, float max)
    {
        mValueMin = min;
        mValueMax = max;
        // A value already set is kept; otherwise the midpoint becomes what onMeasure places.
        if (mValue == -1) mValue = min + (max - min) / 2;
        reSizeThis();
    }
}
