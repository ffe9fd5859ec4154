package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 长按结束按钮：按住时外圈进度在 HOLD_MILLIS 内画满，画满即回调 onFinish；提前松手则进度归零。
 */
public class TasksCompletedView extends View {

    /** 按住多久算完成 */
    public static final long HOLD_MILLIS = 1500L;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float ringWidth;
    private float progress;
    private long pressStart;
    private boolean pressing;
    private boolean finished;
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = 4 * density;
        circlePaint.setColor(Color.parseColor("#FF3B30"));
        ringPaint.setColor(Color.parseColor("#FF3B30"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 按住 heldMillis 毫秒时的进度（0 到 1）
     */
    public static float progressFor(long heldMillis, long holdMillis) {
        if (heldMillis <= 0) {
            return 0f;
        }
        return Math.min(1f, heldMillis / (float) holdMillis);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressStart = SystemClock.uptimeMillis();
                pressing = true;
                finished = false;
                postOnAnimation(holdTick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressing = false;
                removeCallbacks(holdTick);
                if (!finished) {
                    progress = 0;
                    invalidate();
                }
                return true;
        }
        return true;
    }

    private final Runnable holdTick = new Runnable() {
        @Override
        public void run() {
            if (!pressing) {
                return;
            }
            progress = progressFor(SystemClock.uptimeMillis() - pressStart, HOLD_MILLIS);
            invalidate();
            if (progress >= 1f) {
                finished = true;
                pressing = false;
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(holdTick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f - ringWidth * 2, circlePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText("■", cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        if (progress > 0) {
            float half = ringWidth / 2f;
            oval.set(cx - size / 2f + half, cy - size / 2f + half, cx + size / 2f - half, cy + size / 2f - half);
            canvas.drawArc(oval, -90f, 360f * progress, false, ringPaint);
        }
    }
}
