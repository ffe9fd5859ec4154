package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开口朝下的圆弧进度条（270°）：底弧为浅色，进度弧从左下起顺时针画，进度取 0 到 max。
 */
public class ArcProgress extends View {

    /** 圆弧总角度 */
    public static final float ARC_ANGLE = 270f;
    private static final float START_ANGLE = 135f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0;
    private float max = 100;
    private float strokeWidth;
    private int unfinishedColor = Color.parseColor("#33FFFFFF");
    private int finishedColor = Color.WHITE;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setFinishedStrokeColor(int color) {
        finishedColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedColor = color;
        invalidate();
    }

    /**
     * 进度对应的扫过角度，超出 0..max 的进度按端点算
     */
    public static float sweepAngle(float progress, float max, float arcAngle) {
        if (max <= 0 || progress <= 0) {
            return 0;
        }
        return Math.min(progress, max) / max * arcAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float half = strokeWidth / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unfinishedColor);
        canvas.drawArc(oval, START_ANGLE, ARC_ANGLE, false, paint);
        float sweep = sweepAngle(progress, max, ARC_ANGLE);
        if (sweep > 0) {
            paint.setColor(finishedColor);
            canvas.drawArc(oval, START_ANGLE, sweep, false, paint);
        }
    }
}
