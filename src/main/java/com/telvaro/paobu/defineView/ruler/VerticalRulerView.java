package com.telvaro.paobu.defineView.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * 竖直刻度尺（如选身高），HorizontalRulerView 的竖直版：刻度值从上往下增大，每格 space 像素，
 * 每 interval 格一个长刻度并标数字；刻度从右边缘向左画。控件竖直中线对着的刻度为当前值，
 * 上下拖动或抛掷，停下后对齐到整格，每次变化回调 onRulerSelected(范围, 当前值)。
 */
public class VerticalRulerView extends View {

    public interface ScaleCallback {
        void onRulerSelected(int range, int value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private final int space;
    private final int minScaleLength;
    private final int maxScaleLength;
    private int startValue = 0;
    private int endValue = 255;
    private int interval = 10;
    private int textOffset = 0;
    private int value = 0;
    private int baseline = 0;
    private float lastY;
    private boolean fling;
    private ScaleCallback listener;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        space = (int) (12 * density);
        minScaleLength = (int) (22 * density);
        maxScaleLength = (int) (32 * density);
        linePaint.setColor(Color.parseColor("#D4D6E8"));
        linePaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.parseColor("#39364D"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        indicatorPaint.setColor(Color.parseColor("#FF6A2B"));
        indicatorPaint.setStrokeWidth(2 * density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 竖直滚动量对应的刻度值：中线 baseline 处的刻度，按整格向下取
     */
    public static int valueForScroll(int scrollY, int baseline, int space) {
        int offset = scrollY + baseline;
        return Math.floorDiv(offset, space);
    }

    /** 让 value 对准中线的滚动量 */
    public static int scrollForValue(int value, int baseline, int space) {
        return value * space - baseline;
    }

    public void setRuleListener(ScaleCallback listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.startValue = min;
    }

    public void setMax(int max) {
        this.endValue = max;
    }

    public void setInterval(int interval) {
        if (interval > 0) {
            this.interval = interval;
        }
    }

    /** 数字与长刻度之间的距离（像素） */
    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(startValue, Math.min(endValue, value));
        scrollToValue(this.value);
    }

    private void scrollToValue(int v) {
        scrollTo(0, scrollForValue(v, baseline, space));
        notifyValue();
    }

    private void notifyValue() {
        int v = Math.max(startValue, Math.min(endValue, valueForScroll(getScrollY(), baseline, space)));
        value = v;
        if (listener != null) {
            listener.onRulerSelected(endValue - startValue, v);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        baseline = h / 2;
        scrollToValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int top = getScrollY();
        int bottom = top + getHeight();
        for (int i = startValue; i <= endValue; i++) {
            int y = i * space;
            if (y < top - space || y > bottom + space) {
                continue;
            }
            boolean big = i % interval == 0;
            int len = big ? maxScaleLength : minScaleLength;
            canvas.drawLine(width - len, y, width, y, linePaint);
            if (big) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                canvas.drawText(String.valueOf(i), width - maxScaleLength - textOffset, y - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
        float cy = top + baseline;
        canvas.drawLine(width - maxScaleLength - 4, cy, width, cy, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                fling = false;
                float y = event.getY();
                scrollTo(0, clampScroll(getScrollY() - (int) (y - lastY)));
                notifyValue();
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int vy = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vy) > minimumVelocity) {
                    fling = true;
                    scroller.fling(0, getScrollY(), 0, -vy, 0, 0,
                            scrollForValue(startValue, baseline, space), scrollForValue(endValue, baseline, space));
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    private int clampScroll(int scrollY) {
        return Math.max(scrollForValue(startValue, baseline, space), Math.min(scrollForValue(endValue, baseline, space), scrollY));
    }

    private void snap() {
        int v = Math.max(startValue, Math.min(endValue, Math.round((getScrollY() + baseline) / (float) space)));
        value = v;
        scrollToValue(v);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            notifyValue();
            postInvalidateOnAnimation();
        } else if (fling) {
            fling = false;
            snap();
        }
    }
}
