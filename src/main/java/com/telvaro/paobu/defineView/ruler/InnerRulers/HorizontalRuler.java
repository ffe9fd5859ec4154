package com.telvaro.paobu.defineView.ruler.InnerRulers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.telvaro.paobu.defineView.ruler.BooheeRuler;

/**
 * 水平刻度尺：左右拖动或抛掷，尺中心处为当前刻度，停下后对齐到最近的整刻度。
 */
public abstract class HorizontalRuler extends InnerRuler {

    private float mLastX = 0;
    private int mHalfWidth = 0;

    public HorizontalRuler(Context context, BooheeRuler parent) {
        super(context, parent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                }
                mLastX = currentX;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = mLastX - currentX;
                mLastX = currentX;
                scrollBy((int) moveX, 0);
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                if (Math.abs(velocityX) > mMinimumVelocity) {
                    fling(-velocityX);
                } else {
                    scrollBackToCurrentScale();
                }
                releaseEdgeEffects();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                }
                scrollBackToCurrentScale();
                releaseEdgeEffects();
                break;
        }
        return true;
    }

    private void releaseEdgeEffects() {
        if (mStartEdgeEffect != null) {
            mStartEdgeEffect.onRelease();
            mEndEdgeEffect.onRelease();
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        postInvalidateOnAnimation();
    }

    private void fling(int velocityX) {
        mOverScroller.fling(getScrollX(), 0, velocityX, 0, mMinPosition, mMaxPosition, 0, 0);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mOverScroller.computeScrollOffset()) {
            scrollTo(mOverScroller.getCurrX(), mOverScroller.getCurrY());
            if (mOverScroller.isFinished()) {
                scrollBackToCurrentScale();
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (x < mMinPosition) {
            pullEdge(true, mMinPosition - x);
            x = mMinPosition;
        } else if (x > mMaxPosition) {
            pullEdge(false, x - mMaxPosition);
            x = mMaxPosition;
        }
        if (x != getScrollX()) {
            super.scrollTo(x, y);
        }
        mCurrentScale = scaleForPosition(x, mHalfWidth, mParent.getMinScale(), mParent.getInterval());
        notifyScale(Math.round(mCurrentScale));
    }

    private void pullEdge(boolean start, int distance) {
        if (mStartEdgeEffect == null || getWidth() == 0) {
            return;
        }
        if (start) {
            mStartEdgeEffect.onPull((float) distance / getWidth());
        } else {
            mEndEdgeEffect.onPull((float) distance / getWidth());
        }
    }

    /**
     * 对齐到最近的整刻度
     */
    private void scrollBackToCurrentScale() {
        float snapped = snapScale(mCurrentScale, mParent.getMinScale(), mParent.getMaxScale());
        int target = positionForScale(snapped, mHalfWidth, mParent.getMinScale(), mParent.getInterval());
        if (target != getScrollX()) {
            mOverScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 300);
        }
        postInvalidateOnAnimation();
        mCurrentScale = snapped;
    }

    @Override
    public void setCurrentScale(float scale) {
        float clamped = Math.max(mParent.getMinScale(), Math.min(mParent.getMaxScale(), scale));
        if (!mOverScroller.isFinished()) {
            mOverScroller.forceFinished(true);
        }
        scrollTo(positionForScale(clamped, mHalfWidth, mParent.getMinScale(), mParent.getInterval()), 0);
        mCurrentScale = clamped;
        invalidate();
    }

    @Override
    public void refreshSize() {
        mLength = (int) ((mParent.getMaxScale() - mParent.getMinScale()) * mParent.getInterval());
        mHalfWidth = getWidth() / 2;
        mMinPosition = -mHalfWidth;
        mMaxPosition = mLength - mHalfWidth;
        if (mStartEdgeEffect != null) {
            mStartEdgeEffect.setSize(getHeight(), getWidth());
            mEndEdgeEffect.setSize(getHeight(), getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            refreshSize();
            setCurrentScale(mCurrentScale);
        }
    }
}
