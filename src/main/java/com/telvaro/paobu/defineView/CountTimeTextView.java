/*
 * Shows a countdown in this text view. startCountDown builds an inner CountDownTimer from the
 * current duration and tick interval. Each tick rewrites the text through getRemainTime and passes
 * the remaining milliseconds to the listener. On finish, endCountDown applies the finish text and
 * then the listener is told. isRunning is set on start and cleared by releaseCountDown or by the
 * finish path.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.CommonUtils2;

public class CountTimeTextView extends AppCompatTextView {

    private TimeCount timeCount;

    /**
     * Total countdown length in ms. The three-argument constructor sets it to 60000 through
     * initData; the other constructors leave it at 0 until setMillisInFuture is called.
     */
    private long millisInFuture;

    /**
     * Tick period in ms handed to the timer; the default gives one tick per second.
     */
    private int countDownInterval = 1000;

    private TimeChangeListener listener;


    /**
     * Text shown when the countdown ends; while null, the text from the last tick stays on screen.
     */
    private String mFinishText;

    private boolean isRunning;


    public CountTimeTextView(Context context) {
        super(context);
    }


    public CountTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public CountTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();

    }

    public interface TimeChangeListener {
        void onTimeChange(long millisUntilFinished);

        void onTimeEnd();
    }


    public void initData() {
        millisInFuture = 60000;
    }

    /**
     * The timer is created lazily and then reused. Later setMillisInFuture or setCountDownInterval
     * calls only take effect after releaseCountDown has cleared timeCount.
     */
    public void startCountDown() {

        isRunning = true;

        if (timeCount == null) {
            timeCount = new TimeCount();
        }

        timeCount.start();

    }


    public void setListener(TimeChangeListener listener) {
        this.listener = listener;
    }

    public void setCountDownInterval(int countDownInterval) {
        this.countDownInterval = countDownInterval;
    }


    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    /**
     * 倒计时结束时显示的文字
     */
    public void setFinishText(String string) {
        this.mFinishText = string;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Cancelling and dropping the timer stops further ticks and the finish callback. The next
     * start then builds a fresh timer with the current settings.
     */
    public void releaseCountDown() {
        isRunning = false;

        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    class TimeCount extends CountDownTimer {


        /**
         * Captures millisInFuture and countDownInterval once, at construction, so later changes to
         * those fields do not reach this instance.
         */
        public TimeCount() {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Runs before the listener, so isRunning() already returns false inside onTimeEnd.
            endCountDown();

            if (listener != null) {
                listener.onTimeEnd();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The text is updated before the listener runs, so the listener sees the new text
            // already in place.
            setText(getRemainTime(millisUntilFinished));
            if (listener != null) {
                listener.onTimeChange(millisUntilFinished);
            }
        }
    }

    private void endCountDown() {
        if (mFinishText != null) {
            setText(mFinishText);
        }
        setClickable(true);
        isRunning = false;
    }


    private String getRemainTime(long remainTime) {
        //通过差值算出天数，余下部分格式化为时长
        long day = remainTime / (24 * 60 * 60 * 1000);
        // The part below one full day is under 86,400,000 ms, so the int cast cannot overflow. For
        // example, 90,061,000 ms gives day 1 and duration 3,661,000, which is passed to
        // formatDuration as 3661 seconds.
        int duration = (int) (remainTime - (day * 24 * 60 * 60 * 1000));
        String spTimes = CommonUtils2.formatDuration(duration / 1000, 2);
        StringBuilder timeFormatBuilder = new StringBuilder();
        timeFormatBuilder.append(spTimes);
        // The day prefix is added only when at least one full day remains, e.g. "1d " in front of
        // the formatted remainder.
        if (day > 0) {
            timeFormatBuilder.insert(0,day + "d ");
        }
        // Labelled (距开赛 …): the competition page's start button is this view's only use.
        return getContext().getString(R.string.string_match_countdown, timeFormatBuilder.toString());
    }
}
