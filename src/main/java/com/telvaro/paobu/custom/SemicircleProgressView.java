package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆进度（开口朝下的 180° 弧）：底弧浅色，进度弧从左端顺时针画到 progress/max。
 */
public class SemicircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float max = 100;
    private final float strokeWidth;
    private int currentColor = Color.parseColor("#FF6A2B");

    public SemicircleProgressView(Context context) {
        this(context, null);
    }

    public SemicircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setMax(float max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /** The colour of the progress arc. */
    public void setCurrentColor(int color) {
        this.currentColor = color;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth() / 2f, getHeight()) - strokeWidth / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() - strokeWidth / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 180, 180, false, paint);
        float sweep = ArcProgress.sweepAngle(progress, max, 180f);
        if (sweep > 0) {
            paint.setColor(currentColor);
            canvas.drawArc(oval, 180, sweep, false, paint);
        }
    }
}
