package com.privelio.pictureselector.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The capture button: in picture mode a tap takes a picture; in video mode pressing records until
 * release or the maximum duration, with the elapsed time reported as it goes. A release before the
 * minimum duration reports a too-short recording. Durations are set in seconds and kept in ms.
 */
public class PlayView extends View {

    public interface CaptureListener {
        void onRecordTooShort(int recordTime);

        void onRecordProgress(int recordTime);

        void onRecordStart();

        void onTakePicture();

        void onRecordFinish(int recordTime);
    }

    private static final long TICK_MS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptureListener listener;
    private boolean takeImage = true;
    private int minDuration = 1000;
    private int maxDuration = 10000;
    private long recordStart;
    private boolean recording;
    private boolean captureCompleted;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            int elapsed = elapsed();
            if (elapsed >= maxDuration) {
                stopRecording(maxDuration);
                return;
            }
            if (listener != null) {
                listener.onRecordProgress(elapsed);
            }
            invalidate();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public PlayView(Context context) {
        this(context, null);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    public void setTakeImage(boolean takeImage) {
        this.takeImage = takeImage;
    }

    public void setMinDuration(int seconds) {
        this.minDuration = seconds * 1000;
    }

    public void setMaxDuration(int seconds) {
        this.maxDuration = seconds * 1000;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - recordStart);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!takeImage && !recording) {
                    recording = true;
                    captureCompleted = false;
                    recordStart = SystemClock.elapsedRealtime();
                    if (listener != null) {
                        listener.onRecordStart();
                    }
                    handler.postDelayed(tick, TICK_MS);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (takeImage) {
                    if (listener != null) {
                        listener.onTakePicture();
                    }
                    performClick();
                } else if (recording) {
                    stopRecording(elapsed());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    stopRecording(elapsed());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void stopRecording(int recordTime) {
        recording = false;
        handler.removeCallbacks(tick);
        captureCompleted = recordTime >= minDuration;
        if (listener != null) {
            if (recordTime < minDuration) {
                listener.onRecordTooShort(recordTime);
            } else {
                listener.onRecordFinish(recordTime);
            }
        }
        invalidate();
    }

    /** Whether the last recording ran at least the minimum duration and was finished. */
    public boolean isCaptureCompleted() {
        return captureCompleted;
    }

    /** Back to the idle picture state after a failed capture. */
    public void resetCapture() {
        captureCompleted = false;
        invalidate();
    }

    /** Ends a recording that failed, without reporting it. */
    public void resetRecord() {
        recording = false;
        captureCompleted = false;
        handler.removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * (recording ? 0.6f : 0.8f), paint);
        if (recording && maxDuration > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.1f);
            paint.setColor(Color.GREEN);
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arc, -90, 360f * Math.min(elapsed(), maxDuration) / maxDuration, false, paint);
        }
    }
}
