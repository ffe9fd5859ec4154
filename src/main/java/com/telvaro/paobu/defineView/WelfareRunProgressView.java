package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 公益跑进度条：圆角底条上按百分比（0–100）画出填充段，并在 0/20/40/60/80/100 处画里程碑圆点，
 * 已到达的圆点为填充色。
 */
public class WelfareRunProgressView extends View {

    private static final int[] MILESTONES = {0, 20, 40, 60, 80, 100};
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public WelfareRunProgressView(Context context) {
        this(context, null);
    }

    public WelfareRunProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#33FFFFFF"));
        fillPaint.setColor(Color.parseColor("#FFD98C"));
    }

    public int getProgress() {
        return progress;
    }

    /** 进度百分比，夹在 0..100 */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float dot = h / 2f;
        float barH = h / 3f;
        float left = dot;
        float right = getWidth() - dot;
        float cy = h / 2f;
        rect.set(left, cy - barH / 2, right, cy + barH / 2);
        canvas.drawRoundRect(rect, barH / 2, barH / 2, bgPaint);
        float x = left + (right - left) * progress / 100f;
        if (progress > 0) {
            rect.set(left, cy - barH / 2, x, cy + barH / 2);
            canvas.drawRoundRect(rect, barH / 2, barH / 2, fillPaint);
        }
        for (int m : MILESTONES) {
            float mx = left + (right - left) * m / 100f;
            canvas.drawCircle(mx, cy, dot * 0.8f, m <= progress ? fillPaint : bgPaint);
        }
    }
}
