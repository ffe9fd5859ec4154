package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds WeightLossTreadmillActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class WeightLossTreadmillActivity_ViewBinding implements Unbinder {
  private WeightLossTreadmillActivity target;

  @UiThread
  public WeightLossTreadmillActivity_ViewBinding(WeightLossTreadmillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightLossTreadmillActivity_ViewBinding(final WeightLossTreadmillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the field description, when the id is absent from the
    // layout. Every id here must therefore exist in the layout set before ButterKnife.bind runs.
    target.ibtnNavigationBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    // The right navigation button and both stop buttons send clicks to onClick, which tells them
    // apart by comparing the view with these fields. The fields must be assigned before any click
    // arrives.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens the
    // target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.tvWeightLossHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_heart_rate, "field 'tvWeightLossHeartRate'", TextView.class);
    target.tvWeightLossTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_time, "field 'tvWeightLossTime'", TextView.class);
    target.tvWeightLossSteps = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_steps, "field 'tvWeightLossSteps'", TextView.class);
    target.tvWeightLossDistance = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_distance, "field 'tvWeightLossDistance'", TextView.class);
    target.tvWeightLossRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_remaining_time, "field 'tvWeightLossRemainingTime'", TextView.class);
    target.tvWeightLossCal = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_cal, "field 'tvWeightLossCal'", TextView.class);
    // The chart is bound here, before onCreate builds DynamicLineChartManager on it.
    target.lcWeightLossHeartRate = Utils.findRequiredViewAsType(source, R.id.lc_weight_loss_heart_rate, "field 'lcWeightLossHeartRate'", LineChart.class);
    target.tvWeightLossWarmUp = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_warm_up, "field 'tvWeightLossWarmUp'", TextView.class);
    target.tvWeightLossBurning = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_burning, "field 'tvWeightLossBurning'", TextView.class);
    target.tvWeightLossRelax = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_relax, "field 'tvWeightLossRelax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop' and method 'onClick'");
    target.btnWeightLossStop = Utils.castView(view, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvWeightLossCountdown = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_countdown, "field 'tvWeightLossCountdown'", TextView.class);
    // onCreate uses llCountDownTime right after binding, so bind must run before
    // initNavigationView.
    target.llCountDownTime = Utils.findRequiredViewAsType(source, R.id.ll_count_down_time, "field 'llCountDownTime'", LinearLayout.class);
    target.tvWeightLossSpeed = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_speed, "field 'tvWeightLossSpeed'", TextView.class);
    target.ivWeightLossHeart = Utils.findRequiredViewAsType(source, R.id.iv_weight_loss_heart, "field 'ivWeightLossHeart'", ImageView.class);
    target.rlWeightLossData = Utils.findRequiredViewAsType(source, R.id.rl_weight_loss_data, "field 'rlWeightLossData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_weight_loss_top_stop, "field 'btnWeightLossTopStop' and method 'onClick'");
    target.btnWeightLossTopStop = Utils.castView(view, R.id.btn_weight_loss_top_stop, "field 'btnWeightLossTopStop'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvWeightLossSpeedLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_speed_left, "field 'tvWeightLossSpeedLeft'", TextView.class);
    target.tvWeightLossTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_time_left, "field 'tvWeightLossTimeLeft'", TextView.class);
    target.tvWeightLossStepsLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_steps_left, "field 'tvWeightLossStepsLeft'", TextView.class);
    target.llLeftData = Utils.findRequiredViewAsType(source, R.id.ll_left_data, "field 'llLeftData'", LinearLayout.class);
    target.tvWeightLossDistanceRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_distance_right, "field 'tvWeightLossDistanceRight'", TextView.class);
    target.tvWeightLossRemainingTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_remaining_time_right, "field 'tvWeightLossRemainingTimeRight'", TextView.class);
    target.tvWeightLossCalRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_cal_right, "field 'tvWeightLossCalRight'", TextView.class);
    target.llRightData = Utils.findRequiredViewAsType(source, R.id.ll_right_data, "field 'llRightData'", LinearLayout.class);
    target.llHeartRateSign = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate_sign, "field 'llHeartRateSign'", LinearLayout.class);
    target.rlHeartPortrait = Utils.findRequiredViewAsType(source, R.id.rl_heart_portrait, "field 'rlHeartPortrait'", RelativeLayout.class);
    target.tvWeightLossHeartRateLand = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_heart_rate_land, "field 'tvWeightLossHeartRateLand'", TextView.class);
    target.rlHeartRateLand = Utils.findRequiredViewAsType(source, R.id.rl_heart_rate_land, "field 'rlHeartRateLand'", RelativeLayout.class);
    // viewLineStop is a plain View, so no cast is needed.
    target.viewLineStop = Utils.findRequiredView(source, R.id.view_line_stop, "field 'viewLineStop'");
  }

  @Override
  public void unbind() {
    WeightLossTreadmillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After unbind these fields are null, and any UI step that runs later, such as one posted from
    // the worker threads, would see null views.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.tvWeightLossHeartRate = null;
    target.tvWeightLossTime = null;
    target.tvWeightLossSteps = null;
    target.tvWeightLossDistance = null;
    target.tvWeightLossRemainingTime = null;
    target.tvWeightLossCal = null;
    target.lcWeightLossHeartRate = null;
    target.tvWeightLossWarmUp = null;
    target.tvWeightLossBurning = null;
    target.tvWeightLossRelax = null;
    target.btnWeightLossStop = null;
    target.tvWeightLossCountdown = null;
    target.llCountDownTime = null;
    target.tvWeightLossSpeed = null;
    target.ivWeightLossHeart = null;
    target.rlWeightLossData = null;
    target.btnWeightLossTopStop = null;
    target.tvWeightLossSpeedLeft = null;
    target.tvWeightLossTimeLeft = null;
    target.tvWeightLossStepsLeft = null;
    target.llLeftData = null;
    target.tvWeightLossDistanceRight = null;
    target.tvWeightLossRemainingTimeRight = null;
    target.tvWeightLossCalRight = null;
    target.llRightData = null;
    target.llHeartRateSign = null;
    target.rlHeartPortrait = null;
    target.tvWeightLossHeartRateLand = null;
    target.rlHeartRateLand = null;
    target.viewLineStop = null;
  
  }
}
