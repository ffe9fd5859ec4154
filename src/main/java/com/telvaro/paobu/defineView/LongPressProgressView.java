/*
 * Draws a circular press-and-hold button: a centre image or filled circle, and a ring arc that
 * sweeps from mStartAngle as progress goes from 0 to 100. Touch events drive two Handler runnables
 * that share mProgress: one raises it by 1 per post until it reaches mTargetProgress and then
 * reports onFinish, and the other lowers it back to 0 after release. A release before completion
 * also shows a custom toast positioned above the view. The track paint colour is switched between
 * the background colour and transparent by the runnables, so the track shows only while filling.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

public class LongPressProgressView extends View {

    private static final int FINISH_TIME = 750;
    private float mViewWidth;
    private float mViewHeight;

    private RectF mRectangleRectF;
    private RectF mBitmapRectF;
    private RectF mProgressRectF;

    private int mRingColor;
    private int mRingBgColor;
    /**
     * The ring width is in pixels. It is read from the layout or set through setRingWidth in dp,
     * and it is applied to both ring paints on every draw.
     */
    private float mRingWidth = 0f;
    private float mCenterCircleWidth;
    private float mCenterCircleHeight;
    private int mCenterColor;
    private int mCenterImage;
    private float mProgress = 0f;
    private int mTargetProgress = 100;
    /**
     * The angle is in degrees in Canvas arc terms, so -90 starts the sweep at the top of the
     * circle.
     */
    private float mStartAngle = -90f;
    private Bitmap mDrawBitmap;

    private Paint mProgressRingPaint;
    private Paint mProgressRingBgPaint;
    private Paint mBtnPaint;

    private Context mContext;
    private Handler mHandler;

    private OnLongClickStateListener mOnLongClickStateListener;
    private Runnable mRunnable;
    private Runnable mCancelRunnable;
    /**
     * The default text for the stop toast shown when a press is released early.
     */
    private String toastStr = "长按结束";

    public LongPressProgressView(Context context) {
        this(context, null);
    }

    public LongPressProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void init() {
        mCenterColor = Color.parseColor("#FF3C4A");
        mProgressRingPaint = new Paint();
        mProgressRingPaint.setAntiAlias(true);
        mProgressRingPaint.setColor(mRingColor);
        mProgressRingPaint.setStyle(Paint.Style.STROKE);
        mProgressRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressRingPaint.setFilterBitmap(true);

        mProgressRingBgPaint = new Paint();
        mProgressRingBgPaint.setAntiAlias(true);
        mProgressRingBgPaint.setColor(mRingBgColor);
        mProgressRingBgPaint.setStyle(Paint.Style.STROKE);
        mProgressRingBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressRingBgPaint.setFilterBitmap(true);

        mBtnPaint = new Paint();
        mBtnPaint.setAntiAlias(true);
        mBtnPaint.setFilterBitmap(true);

        mRectangleRectF = new RectF();
        mBitmapRectF = new RectF();
        mProgressRectF = new RectF();

        mHandler = new Handler();
        // Each run adds 1 to mProgress and reposts itself with a 1 ms delay, so reaching 100 takes
        // 100 runs, paced by the main looper. Resetting mProgress to 0 on completion means the
        // following release finds 0 and shows no stop toast.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mProgressRingBgPaint.setColor(mRingBgColor);
                mProgress += 1;
                setProgress(mProgress);
                if (mProgress < mTargetProgress) {
                    mHandler.postDelayed(this, 1);
                } else {
                    mProgress = 0;
                    if (toast!=null){
                        toast.cancel();
                    }
                    // Hiding the track at completion makes the finished state show only the full
                    // ring.
                    mProgressRingBgPaint.setColor(Color.TRANSPARENT);
                    if (mOnLongClickStateListener != null) {
                        mOnLongClickStateListener.onFinish();
                    }
                }

            }
        };
        // Runs the progress back down to zero, faster once it is above 10
        mCancelRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run draws the current value before lowering it. Example: from 25 the values
                // are 25, 18, 11, 4, 2 and then 0. A result at or below zero, such as 1 minus 2,
                // is clamped to 0 and no further run is posted.
                mProgressRingBgPaint.setColor(Color.TRANSPARENT);
                setProgress(mProgress);
                if (mProgress <= 0) {
                    return;
                }
                if (mProgress < 10) {
                    mProgress -= 2;
                } else {
                    mProgress -= 7;
                }
                if (mProgress > 0) {
                    mHandler.postDelayed(this, 7);
                } else {
                    mProgress = 0;
                }
            }
        };

    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LongPressProgressView);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) a.getDrawable(R.styleable.LongPressProgressView_image_src);

        mRingWidth = a.getDimensionPixelSize(R.styleable.LongPressProgressView_ring_width, DisplayUtils.dpToPx(mContext, 3));
        mRingColor = a.getColor(R.styleable.LongPressProgressView_progress_color, context.getColor(R.color.color_ed4848));
        mRingBgColor = a.getColor(R.styleable.LongPressProgressView_progress_bg_color, context.getColor(R.color.color_20white));
        if (bitmapDrawable != null) {
            mDrawBitmap = bitmapDrawable.getBitmap();
        }
        a.recycle();
    }

    private void showStopToast() {
        showStopToast("长按结束");
    }

    /**
     * Multiplies by the screen density and adds 0.5 as a rounding offset. Example: 3 dp at density
     * 2.75 gives 8.75 + 0.5 = 9.25.
     */
    public float dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }
    /**
     * Converts the angle from degrees to radians and returns the point at distance r from the
     * centre (x, y). Example: at -90 degrees the cosine is 0 and the sine is -1, so the point is
     * (x, y - r), the top of the circle in screen coordinates.
     */
    private PointF calculatePointOfTheCircle(float x, float y, float r, float roundDegree) {
        float pointX = (float) (x + r * Math.cos(roundDegree * 3.1415925f / 180f));
        float pointY = (float) (y + r * Math.sin(roundDegree * 3.1415925f / 180f));
        return new PointF(pointX, pointY);
    }

    Toast toast;
    public float sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale + 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mRectangleRectF.set(0, 0, mViewWidth, mViewHeight);
        // mCenterCircleWidth is set to the view width in onSizeChanged, so this radius is 0 and
        // the resting image fills the whole view.
        float radius = (mViewWidth - mCenterCircleWidth) / 2;
        mProgressRingPaint.setStrokeWidth(mRingWidth);
        mProgressRingBgPaint.setStrokeWidth(mRingWidth);
        if (mProgress == 0) {
            mBitmapRectF.set(radius, radius, mViewWidth - radius, mViewHeight - radius);
        } else {
            // While pressed, the image shrinks by 2.3 ring widths on each side. The bottom edge
            // uses the width, which assumes a square view.
            float scaleSize=mRingWidth*2.3f;
            mBitmapRectF.set(scaleSize, scaleSize, mViewWidth-scaleSize, mViewWidth-scaleSize);
            // The ring rectangle is inset by half the stroke so the centred stroke stays inside
            // the view.
            mProgressRectF.set(mRingWidth / 2, mRingWidth / 2, mViewWidth - mRingWidth / 2, mViewHeight - mRingWidth / 2);
        }

        if (mDrawBitmap != null) {
            canvas.drawBitmap(mDrawBitmap, null, mBitmapRectF, mBtnPaint);
        } else {
            mBtnPaint.setStyle(Paint.Style.FILL);
            mBtnPaint.setStrokeCap(Paint.Cap.ROUND);
            mBtnPaint.setColor(mCenterColor);
            canvas.drawArc(mBitmapRectF, 0, 360, true, mBtnPaint);
        }

        // Example: progress 25 gives a 90 degree sweep.
        float angle = mProgress / 100 * 360;
        float ringDiameter = mViewWidth - mRingWidth * 2;
        float ringRadius = ringDiameter / 2;
        float centerX = mViewWidth / 2;
        float centerY = mViewHeight / 2;

        // The first fill step, progress 1, draws a dot a quarter of the ring width in radius at
        // the start angle instead of an arc.
        if (mProgress > 0 && mProgress <= 1) {
            PointF pointF = calculatePointOfTheCircle(centerX, centerY, ringRadius, mStartAngle);
            canvas.drawCircle(pointF.x, pointF.y, mRingWidth / 4, mProgressRingPaint);
            canvas.drawCircle(pointF.x, pointF.y, mRingWidth / 4, mProgressRingBgPaint);
        } else {
            canvas.drawArc(mProgressRectF, 0, 360, false, mProgressRingBgPaint);
            canvas.drawArc(mProgressRectF, mStartAngle, angle, false, mProgressRingPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;
        mCenterCircleWidth = w;
        mCenterCircleHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Removing the pending cancel runnable stops the countdown from fighting the new
                // fill for mProgress.
                mHandler.post(mRunnable);
                mHandler.removeCallbacks(mCancelRunnable);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stopping the fill first freezes mProgress, and the cancel runnable then runs it
                // down from there.
                mHandler.removeCallbacks(mRunnable);
                mHandler.post(mCancelRunnable);
                // mProgress is 0 here only when no fill happened or the fill just completed, so
                // the toast shows only for a release before completion.
                if (mProgress != 0) {
                    showStopToast(toastStr);
                }
                break;
        }
        // Returning false on up and cancel leaves those events reported as unhandled. Down alone
        // returns true.
        return false;
    }

    public interface OnLongClickStateListener {
        void onFinish();
    }

    public void setCenterColor(int centerColorId) {
        // The value is passed to the paint as a colour int, not looked up as a resource.
        mCenterColor = centerColorId;
        invalidate();
    }

    public void setCenterImage(int centerImageId) {
        mCenterImage = centerImageId;
        mDrawBitmap = BitmapFactory.decodeResource(mContext.getResources(), mCenterImage);
        invalidate();
    }

    public void setOnLongClickStateListener(OnLongClickStateListener onLongClickStateListener) {
        mOnLongClickStateListener = onLongClickStateListener;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setRingColor(int ringColor) {
        mRingColor = ringColor;
        mProgressRingPaint.setColor(ringColor);
        invalidate();
    }

    public void setRingWidth(float ringWidth) {
        // The value is taken in dp.
        mRingWidth = dp2px(mContext, ringWidth);
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }

    private void showStopToast(String text) {
        // Cancelling the previous toast keeps repeated early releases from queuing several toasts.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.toast_to_stop, null);
        TextView tv_toast = (TextView) layout.findViewById(R.id.tv_toast);
        tv_toast.setText(text);
        toast.setView(layout);
        // The horizontal position is the view's screen x plus half its width, less 35 dp, which is
        // half of the 70 dp offset. The vertical position is the screen y less 31 dp and less half
        // the view height.
        int leftOffset = DisplayUtils.dpToPx(mContext, 70);
        int[] location = new int[2];
        int[] locationInWindow = new int[2];
        Rect sframe = new Rect();
        Rect vframe = new Rect();
        this.getLocationOnScreen(location);
        this.getLocationInWindow(locationInWindow);
        this.getGlobalVisibleRect(sframe);
        this.getLocalVisibleRect(vframe);
        // Place the toast centred just above this view
        toast.setGravity(Gravity.TOP | Gravity.START, location[0] + this.getWidth() / 2 - leftOffset / 2, location[1] - DisplayUtils.dpToPx(mContext, 31) - this.getHeight() / 2);
        toast.show();
    }
}
