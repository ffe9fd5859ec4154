/*
 * Shows a 3-2-1 countdown, restarting an animation on each digit, then opens the outdoor sport
 * screen and closes itself. Callers hand over the sport type through the static pendingSportValue,
 * which is copied into OutdoorSportActivity.sportType just before the launch. One Handler drives
 * the ticks, and onDestroy removes its pending callbacks.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.AnimationHelper;

public class CountDownTimeActivity extends BaseActivity {

    @BindView(R.id.tv_count_down_time_outdoor)
    TextView tvCountDownTimeOutdoor;
    /**
     * Static, so it must be set before this activity starts and is shared by every instance.
     */
    public static int pendingSportValue;

    private int countDown=3;
    /**
     * Created during field initialisation on the main thread, so its callbacks run on the UI
     * thread and may update views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down_time);
        ButterKnife.bind(this);

        applyStatusBarStyleByVendor(this, false, Color.rgb(40, 147, 168));
        startCountDown();


    }
    private void startOutdoorSport(){
        // The static is assigned before startActivity so the new activity reads the intended type.
        OutdoorSportActivity.sportType=CountDownTimeActivity.pendingSportValue;
        startActivity(new Intent(CountDownTimeActivity.this, OutdoorSportActivity.class));
    }

    // 倒计时 3 2 1
    private void startCountDown() {
        // The first digit appears right away; ticks follow every 1000 ms: 3 at 0 s, 2 at 1 s, 1 at
        // 2 s, and the launch at 3 s.
        tvCountDownTimeOutdoor.setText("" + countDown);
        tvCountDownTimeOutdoor.clearAnimation();
        tvCountDownTimeOutdoor.startAnimation(AnimationHelper.createScaleAnimation(2f, 2f, 1f, 1f, 0, 300));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown--;
                if (countDown == 0) {
                    startOutdoorSport();
                    countDown=3;
                    finish();
                } else {
                    tvCountDownTimeOutdoor.setText("" + countDown);
                    tvCountDownTimeOutdoor.clearAnimation();
                    tvCountDownTimeOutdoor.startAnimation(AnimationHelper.createScaleAnimation(2f, 2f, 1f, 1f, 0, 300));
                    // Reposts the same Runnable for the next tick until the counter reaches zero.
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so that leaving mid-countdown does not open the sport screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
