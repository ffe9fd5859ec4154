package com.telvaro.paobu.defineView.aliLivePlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 弹幕层：addDanmaku 的文字从右向左飘过。弹幕只占控件上部 region% 的高度（按行排，至少一行），
 * 新弹幕放在最空的一行；飘过一屏用 BASE_MILLIS × speed 毫秒（speed 越大越慢）。hide 清空并停止显示，
 * show 恢复。
 */
public class PlayerDanmakuView extends View {

    public static final long BASE_MILLIS = 6000;

    private static class Item {
        final String text;
        final int line;
        final long start;
        final float width;

        Item(String text, int line, long start, float width) {
            this.text = text;
            this.line = line;
            this.start = start;
            this.width = width;
        }
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private int region = 100;
    private float speed = 1f;
    private boolean shown = true;

    public PlayerDanmakuView(Context context) {
        this(context, null);
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    /** 弹幕区域占高度的百分比（0..100） */
    public void setDanmakuRegion(int region) {
        this.region = Math.max(0, Math.min(100, region));
        invalidate();
    }

    /** 速度倍数：飘过一屏的时间为 BASE_MILLIS × speed */
    public void setDanmakuSpeed(float speed) {
        if (speed > 0) {
            this.speed = speed;
        }
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        shown = false;
        items.clear();
        setVisibility(GONE);
    }

    /**
     * 区域内可用的行数，至少一行
     */
    public static int lineCount(int regionPercent, int height, float lineHeight) {
        if (lineHeight <= 0) {
            return 1;
        }
        return Math.max(1, (int) (height * regionPercent / 100f / lineHeight));
    }

    private float lineHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 1.4f;
    }

    private long duration() {
        return (long) (BASE_MILLIS * speed);
    }

    public void addDanmaku(String text) {
        if (!shown || text == null || text.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        int lines = lineCount(region, getHeight(), lineHeight());
        // 选尾巴离右边最远（最空）的一行
        float[] tail = new float[lines];
        for (int i = 0; i < lines; i++) {
            tail[i] = Float.NEGATIVE_INFINITY;
        }
        for (Item item : items) {
            if (item.line < lines) {
                tail[item.line] = Math.max(tail[item.line], xOf(item, now) + item.width);
            }
        }
        int best = 0;
        for (int i = 1; i < lines; i++) {
            if (tail[i] < tail[best]) {
                best = i;
            }
        }
        items.add(new Item(text, best, now, textPaint.measureText(text)));
        postInvalidateOnAnimation();
    }

    private float xOf(Item item, long now) {
        float travel = getWidth() + item.width;
        float fraction = (now - item.start) / (float) duration();
        return getWidth() - travel * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shown || items.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float lh = lineHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        Iterator<Item> it = items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            float x = xOf(item, now);
            if (x + item.width < 0) {
                it.remove();
                continue;
            }
            canvas.drawText(item.text, x, item.line * lh - fm.ascent, textPaint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
