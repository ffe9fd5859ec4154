package com.telvaro.paobu.defineView.ruler.InnerRulers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.telvaro.paobu.defineView.ruler.BooheeRuler;

/**
 * 垂直刻度尺：上下拖动或抛掷，尺中心处为当前刻度，停下后对齐到最近的整刻度。
 */
public abstract class VerticalRuler extends InnerRuler {

    private float mLastY = 0;
    private int mHalfHeight = 0;

    public VerticalRuler(Context context, BooheeRuler parent) {
        super(context, parent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentY = event.getY();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mOverScroller.isFinished()) {
                    mOverScroller.abortAnimation();
                }
                mLastY = currentY;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = mLastY - currentY;
                mLastY = currentY;
                scrollBy(0, (int) moveY);
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinimumVelocity) {
                    fling(-velocityY);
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

    private void fling(int velocityY) {
        mOverScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, mMinPosition, mMaxPosition);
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
        if (y < mMinPosition) {
            pullEdge(true, mMinPosition - y);
            y = mMinPosition;
        } else if (y > mMaxPosition) {
            pullEdge(false, y - mMaxPosition);
            y = mMaxPosition;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        mCurrentScale = scaleForPosition(y, mHalfHeight, mParent.getMinScale(), mParent.getInterval());
        notifyScale(Math.round(mCurrentScale));
    }

    private void pullEdge(boolean start, int distance) {
        if (mStartEdgeEffect == null || getHeight() == 0) {
            return;
        }
        if (start) {
            mStartEdgeEffect.onPull((float) distance / getHeight());
        } else {
            mEndEdgeEffect.onPull((float) distance / getHeight());
        }
    }

    /**
     * 对齐到最近的整刻度
     */
    private void scrollBackToCurrentScale() {
        float snapped = snapScale(mCurrentScale, mParent.getMinScale(), mParent.getMaxScale());
        int target = positionForScale(snapped, mHalfHeight, mParent.getMinScale(), mParent.getInterval());
        if (target != getScrollY()) {
            mOverScroller.startScroll(0, getScrollY(), 0, target - getScrollY(), 300);
            postInvalidateOnAnimation();
        }
        mCurrentScale = snapped;
    }

    @Override
    public void setCurrentScale(float scale) {
        float clamped = Math.max(mParent.getMinScale(), Math.min(mParent.getMaxScale(), scale));
        if (!mOverScroller.isFinished()) {
            mOverScroller.forceFinished(true);
        }
        scrollTo(0, positionForScale(clamped, mHalfHeight, mParent.getMinScale(), mParent.getInterval()));
        mCurrentScale = clamped;
        invalidate();
    }

    @Override
    public void refreshSize() {
        mLength = (int) ((mParent.getMaxScale() - mParent.getMinScale()) * mParent.getInterval());
        mHalfHeight = getHeight() / 2;
        mMinPosition = -mHalfHeight;
        mMaxPosition = mLength - mHalfHeight;
        if (mStartEdgeEffect != null) {
            mStartEdgeEffect.setSize(getWidth(), getHeight());
            mEndEdgeEffect.setSize(getWidth(), getHeight());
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
