/*
 * A TextView that counts down a number of seconds. A Runnable posted on the view's own message
 * queue reschedules itself every second while isRun is true. Each tick lowers time by one, reports
 * it to TimeListener and shows it as minutes and seconds. On reaching zero it calls onTimeEnd and
 * stops. Detaching the view from its window stops the countdown too.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView {
    private int time;
    private boolean isRun;

    public CountDownTextView(Context context) {
        super(context);
    }

    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    public interface TimeListener {
        void onTimeEnd();

        void onTimeChange(int time);
    }

    private TimeListener listener;

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Re-posts itself only while isRun is true, so stopRun ends the loop even when a tick is
     * already queued.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run () {
            if(isRun){
                computeTime();
                postDelayed(this, 1000);
            }
        }
    };

    /**
     * time never goes below 0. For example, 65 shows "1'5" and 60 shows "1'0"; seconds have no
     * zero padding. If started at 0, the first tick shows "0'0" and ends at once.
     */
    private void computeTime() {
        if (time != 0) {
            time--;
        }
        if (listener != null) {
            listener.onTimeChange(time);
        }
        int minute = time / 60;
        int second = time % 60;
        setText(minute + "'" + second);
        if (time == 0) {
            if (listener != null) {
                listener.onTimeEnd();
            }
            stopRun();
        }
    }

    /**
     * The first tick comes one second after the call, so the starting value is not redrawn here.
     */
    public void startRun() {
        isRun=true;
        postDelayed(runnable, 1000);
    }
    public void setTime(int time){
        this.time=time;
    }
    public void stopRun() {
        isRun=false;
        removeCallbacks(runnable);
    }
    public boolean isRun(){
        return isRun;
    }

    /**
     * Removing the callback here stops ticks, and listener calls, from running after the view
     * leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopRun();
        super.onDetachedFromWindow();
    }
    /**
     * Sets the time and starts the countdown in one call.
     */
    public void startCountTime(int time){
        this.time=time;
        startRun();
    }
}
