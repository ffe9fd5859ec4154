/*
 * Drives a treadmill workout screen that shows either an adjustable speed and slope control layout
 * or a plain data layout. The choice depends on controlModeEnabled and on the activity's requested
 * orientation. onCreate inflates the layout, binds views with ButterKnife and calls initView,
 * which looks up the views for that orientation and sets their visibility. In portrait control
 * mode, two IndicatorProgressBars are set up and given starting values after their first layout
 * pass; onClick then moves them one unit at a time and rewrites their labels. A configuration
 * change inflates the layout again, binds again and reruns initView, so the view fields are
 * reassigned each time.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.IndicatorProgressBar;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import java.math.BigDecimal;

public class TestActivity extends BaseActivity implements View.OnClickListener {
    private int spareIntFirst;
    private int spareIntSecond;
    /**
     * No method here assigns it, so initView always takes the control-mode branch for whichever
     * orientation it finds.
     */
    private boolean controlModeEnabled = true;/** 是否开启控制模式(可调速) */

    /************************ Control Buttons ************************/
    @BindView(R.id.ibtn_normal_treadmill_setting)
    ImageButton ibtnNormalTreadmillSetting;
    @BindView(R.id.ibtn_normal_treadmill_lock)
    ImageButton ibtnNormalTreadmillLock;
    @BindView(R.id.ibtn_normal_treadmill_unlock)
    ImageButton ibtnNormalTreadmillUnlock;
    @BindView(R.id.ibtn_normal_treadmill_toggle)
    ImageButton ibtnNormalTreadmillToggle;
    @BindView(R.id.ibtn_normal_treadmill_heart_rate)
    ImageButton ibtnNormalTreadmillHeartRate;
    @BindView(R.id.ibtn_normal_treadmill_finish)
    ImageButton ibtnNormalTreadmillFinish;

    /************************ Normal Data TextView ************************/
    @BindView(R.id.tv_normal_treadmill_title)
    TextView tvNormalTreadmillTitle;
    @BindView(R.id.tv_normal_treadmill_cal)
    TextView tvNormalTreadmillCal;
    @BindView(R.id.tv_normal_treadmill_steps)
    TextView tvNormalTreadmillSteps;
    @BindView(R.id.tv_normal_treadmill_duration)
    TextView tvNormalTreadmillDuration;
    @BindView(R.id.tv_normal_treadmill_distance)
    TextView tvNormalTreadmillDistance;
    @BindView(R.id.tv_normal_treadmill_speed)
    TextView tvNormalTreadmillSpeed;
    @BindView(R.id.tv_normal_treadmill_match_speed)
    TextView tvNormalTreadmillMatchSpeed;
    @BindView(R.id.tv_normal_treadmill_slope)
    TextView tvNormalTreadmillSlope;
    @BindView(R.id.tv_top_distance)
    TextView tvTopDistance;
    @BindView(R.id.tv_top_normal_treadmill_cal)
    TextView tvTopNormalTreadmillCal;
    @BindView(R.id.tv_top_normal_treadmill_steps)
    TextView tvTopNormalTreadmillSteps;
    @BindView(R.id.tv_top_normal_treadmill_duration)
    TextView tvTopNormalTreadmillDuration;

    /************************ Control Data TextView ************************/
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_center_speed)
    TextView tvCenterSpeed;
    @BindView(R.id.tv_center_slope)
    TextView tvCenterSlope;
    /** speed buttons */
    @BindView(R.id.tv_control_speed3)
    CheckedTextView tvControlSpeed3;
    @BindView(R.id.tv_control_speed6)
    CheckedTextView tvControlSpeed6;
    @BindView(R.id.tv_control_speed9)
    CheckedTextView tvControlSpeed9;
    /** slope buttons*/
    @BindView(R.id.tv_control_slope3)
    CheckedTextView tvControlSlope3;
    @BindView(R.id.tv_control_slope0)
    CheckedTextView tvControlSlope0;
    @BindView(R.id.tv_control_slope6)
    CheckedTextView tvControlSlope6;
    @BindView(R.id.tv_control_slope9)
    CheckedTextView tvControlSlope9;
    @BindView(R.id.tv_control_slope12)
    CheckedTextView tvControlSlope12;

    /************************ Heart Rate Data TextView ************************/
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_rate_tip)
    TextView tvHeartRateTip;

    /************************ Count Down Data TextView ************************/
    @BindView(R.id.rl_count_down_time_outdoor)
    RelativeLayout rlCountDownTimeOutdoor;
    @BindView(R.id.tv_count_down_time_normal)
    TextView tvCountDownTimeNormal;

    /************************ Outdoor 倒计时 ************************/
    View outdoorCountDownView;

    /** normal data */
    private float spareFloatValue = 877;
    /** control buttons */
    View controlLayout;
    View normalTopLayout;
    /**
     * These step views and the two progress bars are looked up only in the portrait branch of
     * initView; after a first start in another orientation they stay null.
     */
    View speedMinusView;
    View speedAddView;
    View slopeMinusView;
    View slopeAddView;
    /** progress bar */
    IndicatorProgressBar speedProgressBar;
    IndicatorProgressBar slopeProgressBar;

    /** landscape control layout */
    View leftControlLayout;
    /**
     * The landscape side panels and centre data views are assigned only in the non-portrait branch
     * of initView.
     */
    View rightControlLayout;
    View leftNormalLayout;
    View rightNormalLayout;
    View normalCenterDataView;
    View controlCenterDataView;
    @BindView(R.id.rl_root)
    View rlRoot;
    @BindView(R.id.rl_title)
    View rlTitle;

    /**
     * Needs ButterKnife.bind to have run first, because it uses the bound rlTitle; it fills only
     * the fields for the current orientation branch.
     */
    private void initView() {
        outdoorCountDownView = findViewById(R.id.rl_count_down_time_outdoor);
        outdoorCountDownView.setVisibility(View.GONE);
        SystemBarUtils2.setTransparentStatusBarOffset(this,true ,rlTitle);
        // Reads the requested orientation, not the actual screen configuration. For example,
        // SCREEN_ORIENTATION_UNSPECIFIED (-1) is not PORTRAIT, so it takes the landscape branch
        // even on an upright screen.
        int requestedOrientation = getRequestedOrientation();
        LogUtils.debug(logTag, "当前的方向：" + requestedOrientation);
        if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            controlLayout = findViewById(R.id.ll_control) ;
            normalTopLayout = findViewById(R.id.ll_normal_top);
            speedMinusView = findViewById(R.id.iv_speed_minus);
            speedAddView = findViewById(R.id.iv_speed_add);
            slopeMinusView = findViewById(R.id.iv_slope_minus);
            slopeAddView = findViewById(R.id.iv_slope_add);
            speedProgressBar = (IndicatorProgressBar) findViewById(R.id.indicator_progressbar_speed);
            slopeProgressBar = (IndicatorProgressBar) findViewById(R.id.indicator_progressbar_slope);

            if (controlModeEnabled) {// 可调速模式
                normalTopLayout.setVisibility(View.GONE) ;
                controlLayout.setVisibility(View.VISIBLE);

                speedMinusView.setOnClickListener(this);
                speedAddView.setOnClickListener(this);
                slopeMinusView.setOnClickListener(this);
                slopeAddView.setOnClickListener(this) ;

                // Speed progress is counted in tenths: progress 60 is shown as "6.0", so one step
                // of add or minus is 0.1 on the label.
                speedProgressBar.setMaxProgress(90);
                speedProgressBar.setMinValue(10, 30);
                // Waits for the first layout pass so the bar has a real width before the progress
                // is placed. The listener removes itself after one run; without that, every later
                // layout would reset the bar to 60.
                speedProgressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LogUtils.debug(logTag,"控件宽度：" + speedProgressBar.getWidth()) ;
                        speedProgressBar.setProgressAndText(60,"6.0");
                        speedProgressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                // Slope uses whole units, so progress 3 matches the label "3" and one step changes
                // the label by 1.
                slopeProgressBar.setMaxProgress(12);
                slopeProgressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LogUtils.debug(logTag, "控件宽度：" + slopeProgressBar.getWidth());
                        slopeProgressBar.setProgressAndText(3, "3");
                        slopeProgressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                // In plain mode the step views get no listeners, so the plus and minus ids never
                // reach onClick.
                normalTopLayout.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(View.GONE);
            }
        } else {
            leftControlLayout = findViewById(R.id.ll_left_control) ;
            rightControlLayout = findViewById(R.id.ll_right_control);
            leftNormalLayout = findViewById(R.id.ll_left_normal);
            rightNormalLayout = findViewById(R.id.ll_right_normal);

            normalCenterDataView = findViewById(R.id.ll_normal_center_data) ;
            controlCenterDataView = findViewById(R.id.ll_control_center_data) ;

            // Landscape shows the side control panels and the control centre view as one group and
            // hides the normal group, or the other way round; exactly one group is visible.
            if (controlModeEnabled) {// 可调速模式
                leftControlLayout.setVisibility(View.VISIBLE);
                rightControlLayout.setVisibility(View.VISIBLE);

                controlCenterDataView.setVisibility(View.VISIBLE);

                leftNormalLayout.setVisibility(View.GONE);
                rightNormalLayout.setVisibility(View.GONE);
                normalCenterDataView.setVisibility(View.GONE);
            } else {
                leftControlLayout.setVisibility(View.GONE);
                rightControlLayout.setVisibility(View.GONE);

                controlCenterDataView.setVisibility(View.GONE);

                leftNormalLayout.setVisibility(View.VISIBLE);
                rightNormalLayout.setVisibility(View.VISIBLE);
                normalCenterDataView.setVisibility(View.VISIBLE);

            }
        }



    }

    @Override
    @OnClick({R.id.ibtn_normal_treadmill_setting, R.id.ibtn_normal_treadmill_lock,
            R.id.ibtn_normal_treadmill_unlock, R.id.ibtn_normal_treadmill_toggle,
            R.id.ibtn_normal_treadmill_heart_rate, R.id.ibtn_normal_treadmill_finish,
            R.id.tv_control_speed3, R.id.tv_control_speed6, R.id.tv_control_speed9,
            R.id.tv_control_slope3, R.id.tv_control_slope0, R.id.tv_control_slope6,
            R.id.tv_control_slope9, R.id.tv_control_slope12})
    public void onClick(View v) {
        // The bound buttons that have no case here do nothing. The iv_ ids arrive only through the
        // listeners set in initView's portrait control branch.
        switch (v.getId()) {
            case R.id.iv_slope_add:
                // add reports whether the bar actually moved. The label is then worked out from
                // the old label text plus one, for example "3" becomes "4". The text and the
                // progress stay matched only while the label holds the current value.
                boolean add = slopeProgressBar.add(1) ;
                if (add){
                    // parseInt throws if the label is not a whole number, so slope labels must
                    // stay integers.
                    int currentValue = Integer.parseInt(slopeProgressBar.getCurrentValue());
                    slopeProgressBar.setText((currentValue+1)+"");
                }
                break ;
            case R.id.iv_slope_minus:
                // Mirrors the add case: the label drops by one only when minus reports that the
                // bar moved.
                boolean minus = slopeProgressBar.minus(1) ;
                if (minus){
                    int currentValue = Integer.parseInt(slopeProgressBar.getCurrentValue());
                    slopeProgressBar.setText((currentValue-1)+"");
                }
                break ;
            case R.id.iv_speed_add:
                if (speedProgressBar.add(1)){
                    float currentValue = Float.parseFloat(speedProgressBar.getCurrentValue());
                    // Adding the floats 6.0f and 0.1f does not give exactly 6.1, so the sum is
                    // rounded half up to one decimal through BigDecimal, giving "6.1" instead of a
                    // long fraction.
                    float temp = currentValue + 0.1f;
                    BigDecimal b = new BigDecimal(temp);
                    float temp2 = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    speedProgressBar.setText(temp2+"");
                }
                break ;
            case R.id.tv_control_speed3:
                // Checks the actual configuration orientation and requests the opposite one. The
                // rebuild that follows runs through onConfigurationChanged or a recreation of the
                // activity.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // falls through: also lowers the speed by one step
            case R.id.iv_speed_minus:
                // The null check covers starts outside portrait, where speedProgressBar was never
                // assigned. Without it, the speed3 fall-through would throw. In portrait, "6.0"
                // steps down to "5.9" using the same rounding as the add case.
                if (speedProgressBar != null && speedProgressBar.minus(1)){
                    float currentValue = Float.parseFloat(speedProgressBar.getCurrentValue());
                    float temp1 = currentValue - 0.1f;
                    BigDecimal b = new BigDecimal(temp1);
                    float temp2 = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    speedProgressBar.setText(temp2+"");
                }
                break ;
        }
    }

    /**
     * Runs when the change is delivered to the activity instead of recreating it. The new layout
     * replaces every view, so binding and initView must run again, or the fields would still point
     * at the detached views.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the same layout resource as onCreate; the system resolves the orientation-specific
        // variant from the new configuration.
        setContentView(R.layout.activity_normal_treadmill);
        ButterKnife.bind(this);
        setUpExtras();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_treadmill);
        // Sets a black status bar before binding. The configuration-change path does not repeat
        // this call.
        applyStatusBarStyleByVendor(this, false, Color.rgb(0x00, 0x00, 0x00));
        ButterKnife.bind(this);

        initView();

        // Looks up and hides the outdoor countdown again after initView, so it stays hidden after
        // the first start.
        outdoorCountDownView = findViewById(R.id.rl_count_down_time_outdoor);
        outdoorCountDownView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpExtras() {
    }

}
