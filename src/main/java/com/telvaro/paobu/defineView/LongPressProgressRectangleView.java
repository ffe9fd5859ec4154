/*
 * Draws a press-and-hold button as a rounded rectangle: a background bitmap, a centred image, and
 * an outline stroke that grows along the rectangle's edge as the hold goes on. A touch down starts
 * a one-second animator that moves mProgress from 0 to 100 and reports each value, then
 * completion, to the listener. Lifting or cancelling stops it, reports cancel and animates
 * mProgress back to 0 over 300 ms. onSizeChanged builds the background bitmap, the outline path
 * and its PathMeasure, and onDraw uses these to cut the visible part of the outline, so a size
 * change must come before drawing.
 */
package com.telvaro.paobu.defineView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.share.common.utils.bitmap.BitmapUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.DisplayUtils;

public class LongPressProgressRectangleView extends View {
    private int bgColor;
    private Context mContext;
    private Path mOutlinePath;
    private PathMeasure mPathMeasure;
    private Path mProgressPath;
    private float mPathLength;
    private Paint mProgressRingPaint;
    private Paint mBtnPaint;

    private Bitmap mDrawBitmap;
    /**
     * True only when setCenterImage decoded mDrawBitmap itself; a bitmap taken from the layout
     * drawable leaves it false.
     */
    private boolean mOwnsDrawBitmap;

    private float mRingWidth;

    private int ringColor;

    /**
     * Set in onSizeChanged and used by onDraw for the background bounds and for centring the
     * image.
     */
    private float mViewWidth;
    private float mViewHeight;
    private float mCornerRadius;

    private ValueAnimator progressAnimator;
    /**
     * Shared by the fill animator, the return animator and onDraw. Its range is 0 to 100.
     */
    private float mProgress;
    private int mTargetProgress = 100;
    private Handler mHandler = new Handler();


    public LongPressProgressRectangleView(Context context) {
        this(context, null);
    }

    public LongPressProgressRectangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressProgressRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void init() {
        mProgressRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressRingPaint.setStyle(Paint.Style.STROKE);
        mProgressRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressRingPaint.setStrokeJoin(Paint.Join.ROUND);

        mProgressRingPaint.setColor(ringColor);
        mProgressRingBgPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressRingBgPaint.setStyle(Paint.Style.STROKE);
        mProgressRingBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressRingBgPaint.setStrokeJoin(Paint.Join.ROUND);
        mProgressRingBgPaint.setColor(Color.TRANSPARENT);
        mBtnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutlinePath = new Path();
        mProgressPath = new Path();

        mBitmapRectF = new RectF();
        mProgressRectF = new RectF();

        // Fill animator: it runs from 0 to 100 in 1000 ms, so a value of 50 means the finger has
        // been held for about half a second.
        progressAnimator = ValueAnimator.ofFloat(0, 100);
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
            if (mOnLongClickStateListener!=null){
                mOnLongClickStateListener.onProgress(mProgress);
            }
            // onFinish fires on the frame whose value reaches 100, which is the animator's last
            // frame. It comes after onProgress for that same frame.
            if (mProgress>=100){
                if (mOnLongClickStateListener!=null){
                    mOnLongClickStateListener.onFinish();
                }
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LongPressProgressView);
        // The ring width defaults to 3 dp in pixels. The outline inset and scaleSize are derived
        // from it in onSizeChanged.
        mRingWidth = a.getDimensionPixelSize(R.styleable.LongPressProgressView_ring_width, DisplayUtils.dpToPx(mContext, 3));
        ringColor = a.getColor(R.styleable.LongPressProgressView_progress_color, context.getColor(R.color.color_ed4848));
        a.getColor(R.styleable.LongPressProgressView_progress_bg_color, context.getColor(R.color.color_20white));
        bgColor = a.getColor(R.styleable.LongPressProgressView_bg_color, context.getColor(R.color.color_252a38));
        BitmapDrawable bitmapDrawable = (BitmapDrawable) a.getDrawable(R.styleable.LongPressProgressView_image_src);
        if (bitmapDrawable != null) {
            mDrawBitmap = bitmapDrawable.getBitmap();
        }
        a.recycle();

        mCornerRadius = DisplayUtils.dpToPx(context, 12);
    }

    /**
     * Cancelling first makes a new press always restart the fill from 0 instead of leaving a
     * running animator untouched.
     */
    private void startProgress() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressAnimator.start();
    }

    /**
     * onCancel is reported on every release or cancel, including one that comes after onFinish.
     * The return animation then starts from whatever mProgress was reached.
     */
    private void stopProgress() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (mOnLongClickStateListener!=null){
            mOnLongClickStateListener.onCancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, 0);
        animator.setDuration(300);
        // A new press can start the fill while the return animator is still running. This check
        // cancels the return animator on its next frame so that only one animator writes
        // mProgress.
        animator.addUpdateListener(animation -> {
            if (progressAnimator.isRunning()) {
                animation.cancel();
                return;
            }
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops the fill animator so no progress callbacks arrive after detach. The centre
        // bitmap is kept so it can still be drawn after a later attach.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    private Bitmap bgBitmap;
    private RectF mBitmapRectF;
    private RectF mProgressRectF;
    private Paint mProgressRingBgPaint;
    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();


        canvas.save();
        // At rest the background fills the whole view. While pressed it is inset by scaleSize on
        // every side, which makes the button look pushed in inside the outline.
        if (mProgress == 0) {
            mBitmapRectF.set(0, 0, mViewWidth, mViewHeight);
        } else {
            mBitmapRectF.set(scaleSize, scaleSize, mViewWidth-scaleSize, mViewHeight-scaleSize);
        }
        if (bgBitmap!=null){
            canvas.drawBitmap(bgBitmap, null, mBitmapRectF, mBtnPaint);
        }

        if (mDrawBitmap != null) {
            // The image is centred using its unscaled size. When pressed, the matrix scales it to
            // 0.9 about its own top-left corner before moving it there, so a 100 px image is drawn
            // 90 px wide from the same top-left point and shifts slightly off centre.
            float left = (mViewWidth - mDrawBitmap.getWidth()) / 2;
            float top = (mViewHeight - mDrawBitmap.getHeight()) / 2;
            if (mProgress == 0) {
                canvas.drawBitmap(mDrawBitmap, left, top, mBtnPaint);
            } else {
                Matrix matrix = new Matrix();
                matrix.postScale(0.9f, 0.9f);
                matrix.postTranslate(left, top);
                Bitmap scaledBitmap = mDrawBitmap;
                canvas.drawBitmap(scaledBitmap, matrix, mBtnPaint);
            }
        }

        // Draw only the part of the outline that matches the current progress
        float pathLength = mPathLength * (mProgress / 100f);
        mProgressPath.reset();
        // Example: a perimeter of 400 px at progress 25 gives a 100 px segment. The true flag
        // starts the segment with a moveTo, so no line is drawn from the path origin.
        mPathMeasure.getSegment(0, pathLength, mProgressPath, true);
        mProgressRingPaint.setStrokeWidth(mRingWidth);
        canvas.drawPath(mProgressPath, mProgressRingPaint);

        // Restoring to the first saved count also undoes the second save above.
        canvas.restoreToCount(count);
    }

    float scaleSize;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;

        // The background bitmap is rebuilt at the new pixel size with 12 dp corners, so it always
        // matches the view bounds.
        int cor= DisplayUtils.dpToPx(SHUAApplication.getInstance(),12);
        bgBitmap= BitmapUtils2.createRoundRectBitmap(bgColor,w,h,cor);

        // The rectangle is inset by half the stroke width so the stroke, which is centred on the
        // path, stays inside the view.
        RectF borderRect = new RectF(
                mRingWidth / 2,
                mRingWidth / 2,
                mViewWidth - mRingWidth / 2,
                mViewHeight - mRingWidth / 2
        );

        mOutlinePath.reset();
        mOutlinePath.addRoundRect(borderRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        mPathMeasure = new PathMeasure(mOutlinePath, false);
        mPathLength = mPathMeasure.getLength();

        // Example: a 9 px ring gives a 20.7 px inset for the pressed background. It uses the ring
        // width in force at this size change.
        scaleSize=mRingWidth*2.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down makes the view receive the later up or cancel event that
                // stops the fill.
                startProgress();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopProgress();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Callbacks from the hold: onProgress on every fill frame with a value from 0 to 100, onCancel
     * on release, and onFinish when the fill reaches 100.
     */
    public interface OnLongClickStateListener {
        void onProgress(float progress);

        void onCancel();

        void onFinish();
    }

    private OnLongClickStateListener mOnLongClickStateListener;

    public void setCenterImage(int resId) {
        // The previous bitmap is recycled before it is replaced when this view decoded it; one that
        // came from the layout attribute is shared and left alone.
        if (mDrawBitmap != null && mOwnsDrawBitmap) {
            mDrawBitmap.recycle();
        }
        mDrawBitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
        mOwnsDrawBitmap = true;
        invalidate();
    }

    public void setLineWidth(float value) {
        // The value is taken in dp and converted to pixels. onDraw applies it to the stroke on
        // every frame, but the outline inset and scaleSize change only at the next size change.
        mRingWidth = DisplayUtils.dpToPx(mContext, value);
        mProgressRingPaint.setStrokeWidth(mRingWidth);
        mProgressRingBgPaint.setStrokeWidth(mRingWidth);
        invalidate();
    }

    public void setOnLongClickStateListener(OnLongClickStateListener onLongClickStateListener) {
        mOnLongClickStateListener = onLongClickStateListener;
    }
}
