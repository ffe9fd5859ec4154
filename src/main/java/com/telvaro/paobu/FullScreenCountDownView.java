package com.telvaro.paobu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开始运动前的全屏倒计时：半透明底上居中显示 3、2、1（可选再显示 GO），每秒一跳，结束时隐藏自己并回调。
 * 显示期间吞掉触摸，挡住下面的控件。
 */
public class FullScreenCountDownView extends View {

    /** 倒计时起始秒数 */
    public static final int COUNT_DOWN_SECONDS = 3;
    private static final long TICK_MILLIS = 1000L;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String showContent = "";
    private int second;
    private boolean showGo;
    private FinishListener finishListener;
    private TickListener tickListener;

    public interface FinishListener {
        void onFinish();
    }

    public interface TickListener {
        /**
         * 每跳一次；second 为剩余秒数，显示 GO 时为 0
         */
        void onTick(int second);

        void onFinish();
    }

    public FullScreenCountDownView(Context context) {
        this(context, null);
    }

    public FullScreenCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(120 * context.getResources().getDisplayMetrics().scaledDensity);
        setBackgroundColor(0x99000000);
    }

    public void startCountDown(FinishListener listener) {
        startCountDown(false, listener);
    }

    /**
     * @param showGo 数到 1 之后是否再显示一秒 GO
     */
    public void startCountDown(boolean showGo, FinishListener listener) {
        start(showGo, listener, null);
    }

    public void startCountDownWithFinishListener(FinishListener listener) {
        start(false, listener, null);
    }

    public void startCountDownWithTick(boolean showGo, TickListener listener) {
        start(showGo, null, listener);
    }

    /**
     * 设置显示的文字（如数字或 GO）
     */
    public void setShowContent(String content) {
        showContent = content == null ? "" : content;
        invalidate();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        finishListener = null;
        tickListener = null;
    }

    private void start(boolean showGo, FinishListener finish, TickListener tick) {
        handler.removeCallbacks(this.tick);
        this.showGo = showGo;
        this.finishListener = finish;
        this.tickListener = tick;
        second = COUNT_DOWN_SECONDS;
        show(second);
        handler.postDelayed(this.tick, TICK_MILLIS);
    }

    private void show(int sec) {
        setShowContent(sec > 0 ? String.valueOf(sec) : "GO");
        if (tickListener != null) {
            tickListener.onTick(sec);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            second--;
            if (second > 0 || (second == 0 && showGo)) {
                show(second);
                handler.postDelayed(this, TICK_MILLIS);
                return;
            }
            // the count is over: the view goes and no longer covers the page
            setVisibility(GONE);
            FinishListener finish = finishListener;
            TickListener ticker = tickListener;
            finishListener = null;
            tickListener = null;
            if (finish != null) {
                finish.onFinish();
            }
            if (ticker != null) {
                ticker.onFinish();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(showContent, getWidth() / 2f, baseline, textPaint);
    }
}
