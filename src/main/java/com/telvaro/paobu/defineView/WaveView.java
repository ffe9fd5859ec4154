package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹：从中心不断向外扩散并变淡的圆环（跳绳连接中的动效），附着在窗口上时一直播放。
 */
public class WaveView extends View {

    private static final long WAVE_MILLIS = 2000;
    private static final int WAVE_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6A2B"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = SystemClock.uptimeMillis();
        running = true;
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxR = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        int color = paint.getColor();
        for (int i = 0; i < WAVE_COUNT; i++) {
            float phase = ((elapsed + i * WAVE_MILLIS / WAVE_COUNT) % WAVE_MILLIS) / (float) WAVE_MILLIS;
            paint.setAlpha((int) (Color.alpha(color) * (1 - phase) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxR * phase, paint);
        }
        paint.setColor(color);
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
