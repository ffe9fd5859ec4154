package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 弧形刻度尺：刻度排在一段向上拱起的圆弧上，中间的指针指向当前值。左右拖动转动刻度，
 * 松手后停在最近的刻度上。每个小格为 step，每 10 格一个长刻度并标数字。
 */
public class ArcRulerView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float minScale = 30f;
    private float maxScale = 150f;
    private float step = 0.1f;
    private float currentScale = 60f;
    /** 相邻刻度之间的弧度 */
    private float degreePerTick = 1.5f;
    private float density;
    private float lastX;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public ArcRulerView(Context context) {
        this(context, null);
    }

    public ArcRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#FF6A2B"));
        indicatorPaint.setStrokeWidth(3 * density);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRange(float min, float max, float step) {
        this.minScale = min;
        this.maxScale = max;
        this.step = step;
        setCurrentScale(currentScale);
    }

    public float getCurrentScale() {
        return currentScale;
    }

    /** Like the vertical ruler's setValue, a value set from code is told to the listener too. */
    public void setCurrentScale(float scale) {
        currentScale = snap(scale, minScale, maxScale, step);
        if (listener != null) {
            listener.onValueChange(currentScale);
        }
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 夹在 [min, max] 内并对齐到最近的刻度
     */
    static float snap(float value, float min, float max, float step) {
        float clamped = Math.max(min, Math.min(max, value));
        float ticks = Math.round((clamped - min) / step);
        return Math.min(max, min + ticks * step);
    }

    /**
     * 从 start 起把刻度转过 degrees 度后的值（向左拖为正）
     */
    static float valueForRotation(float start, float degrees, float degreePerTick, float step) {
        return start + degrees / degreePerTick * step;
    }

    private float radius() {
        return Math.max(getWidth(), 1) * 1.2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - event.getX();
                lastX = event.getX();
                float degrees = (float) Math.toDegrees(dx / radius());
                float value = valueForRotation(currentScale, degrees, degreePerTick, step);
                currentScale = Math.max(minScale, Math.min(maxScale, value));
                if (listener != null) {
                    listener.onValueChange(snap(currentScale, minScale, maxScale, step));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrentScale(currentScale);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float cx = getWidth() / 2f;
        float cy = r + 16 * density;
        float half = (float) Math.toDegrees(getWidth() / 2f / r) + degreePerTick;
        int firstTick = (int) Math.floor((currentScale - minScale) / step - half / degreePerTick);
        int lastTick = (int) Math.ceil((currentScale - minScale) / step + half / degreePerTick);
        int tickCount = Math.round((maxScale - minScale) / step);
        for (int i = Math.max(0, firstTick); i <= Math.min(tickCount, lastTick); i++) {
            float value = minScale + i * step;
            double angle = Math.toRadians((value - currentScale) / step * degreePerTick);
            boolean big = i % 10 == 0;
            float len = (big ? 18 : (i % 5 == 0 ? 12 : 8)) * density;
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            float x0 = cx + r * sin;
            float y0 = cy - r * cos;
            float x1 = cx + (r - len) * sin;
            float y1 = cy - (r - len) * cos;
            canvas.drawLine(x0, y0, x1, y1, linePaint);
            if (big) {
                float tr = r - len - 14 * density;
                canvas.drawText(String.valueOf(Math.round(value)), cx + tr * sin, cy - tr * cos, textPaint);
            }
        }
        canvas.drawLine(cx, cy - r, cx, cy - r + 26 * density, indicatorPaint);
    }
}
