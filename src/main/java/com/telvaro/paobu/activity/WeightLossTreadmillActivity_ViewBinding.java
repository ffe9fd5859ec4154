/*
 * Connects WeightLossTreadmillActivity's thirty-two view fields to its layout. Each view is found
 * by resource id under a root view and cast to its field's type. The stop button and the settings
 * image button also get listeners that pass the tapped view to the activity's onClick. The left,
 * right and landscape-suffixed views are all bound at once, so the loaded layout must contain
 * every one of these ids or construction throws. unbind nulls all fields, removes both listeners
 * and may be called only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;

public class WeightLossTreadmillActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by the first unbind so that later calls can be caught.
   */
  private WeightLossTreadmillActivity activity;

  /**
   * The stop button view, kept so that unbind can detach its listener.
   */
  private View stopButtonView;

  /**
   * The settings button view, kept for the same reason.
   */
  private View settingButtonView;

  @UiThread
  public WeightLossTreadmillActivity_ViewBinding(WeightLossTreadmillActivity target) {
    // Delegates with the decor view as the root, so the activity's content must already be
    // attached to its window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightLossTreadmillActivity activity = this.activity;
    // A null value here means the bindings were already cleared, and that is treated as an error.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.tvWeightLossHeartRate = null;
    activity.ivWeightLossHeart = null;
    activity.tvWeightLossSpeed = null;
    activity.tvWeightLossTime = null;
    activity.tvWeightLossSteps = null;
    activity.tvWeightLossDistance = null;
    activity.tvWeightLossRemainingTime = null;
    activity.tvWeightLossCal = null;
    activity.rlWeightLossData = null;
    activity.tvWeightLossSpeedLeft = null;
    activity.tvWeightLossTimeLeft = null;
    activity.tvWeightLossStepsLeft = null;
    activity.llLeftData = null;
    activity.lcWeightLossHeartRate = null;
    activity.tvWeightLossDistanceRight = null;
    activity.tvWeightLossRemainingTimeRight = null;
    activity.tvWeightLossCalRight = null;
    activity.llRightData = null;
    activity.btnWeightLossStop = null;
    activity.tvWeightLossCountdown = null;
    activity.llCountDownTime = null;
    activity.ibtnNormalTreadmillSetting = null;
    activity.rlWeightLossTitle = null;
    activity.tvWeightLossWarmUpRight = null;
    activity.tvWeightLossBurningRight = null;
    activity.tvWeightLossRelaxRight = null;
    activity.llSignRight = null;
    activity.rlWeightLossHeartRateGraph = null;
    activity.rlHeartPortrait = null;
    activity.tvWeightLossHeartRateLand = null;
    activity.rlHeartPortraitLand = null;
    activity.rlWeightLossStop = null;

    // Listeners are removed as well as the fields cleared, because each anonymous listener
    // captures the activity and would keep it reachable through the views.
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
  }

  @UiThread
  public WeightLossTreadmillActivity_ViewBinding(final WeightLossTreadmillActivity activity,
      View source) {
    this.activity = activity;

    // Declared up front but used only for the two clickable buttons. The plain views go through
    // findRequiredViewAsType, which looks up and casts in one step.
    View view;
    // The lookup throws an exception naming the field when the id is absent, and the cast throws
    // when the view has a different type.
    activity.tvWeightLossHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_heart_rate, "field 'tvWeightLossHeartRate'", TextView.class);
    activity.ivWeightLossHeart = Utils.findRequiredViewAsType(source, R.id.iv_weight_loss_heart, "field 'ivWeightLossHeart'", ImageView.class);
    activity.tvWeightLossSpeed = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_speed, "field 'tvWeightLossSpeed'", TextView.class);
    activity.tvWeightLossTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_time, "field 'tvWeightLossTime'", TextView.class);
    activity.tvWeightLossSteps = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_steps, "field 'tvWeightLossSteps'", TextView.class);
    activity.tvWeightLossDistance = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_distance, "field 'tvWeightLossDistance'", TextView.class);
    activity.tvWeightLossRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_remaining_time, "field 'tvWeightLossRemainingTime'", TextView.class);
    activity.tvWeightLossCal = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_cal, "field 'tvWeightLossCal'", TextView.class);
    // This field is typed LinearLayout, so the view under this id must be a LinearLayout.
    activity.rlWeightLossData = Utils.findRequiredViewAsType(source, R.id.rl_weight_loss_data, "field 'rlWeightLossData'", LinearLayout.class);
    activity.tvWeightLossSpeedLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_speed_left, "field 'tvWeightLossSpeedLeft'", TextView.class);
    activity.tvWeightLossTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_time_left, "field 'tvWeightLossTimeLeft'", TextView.class);
    activity.tvWeightLossStepsLeft = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_steps_left, "field 'tvWeightLossStepsLeft'", TextView.class);
    activity.llLeftData = Utils.findRequiredViewAsType(source, R.id.ll_left_data, "field 'llLeftData'", LinearLayout.class);
    // The heart-rate chart is an MPAndroidChart LineChart, and a different view type here makes
    // the cast fail.
    activity.lcWeightLossHeartRate = Utils.findRequiredViewAsType(source, R.id.lc_weight_loss_heart_rate, "field 'lcWeightLossHeartRate'", LineChart.class);
    activity.tvWeightLossDistanceRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_distance_right, "field 'tvWeightLossDistanceRight'", TextView.class);
    activity.tvWeightLossRemainingTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_remaining_time_right, "field 'tvWeightLossRemainingTimeRight'", TextView.class);
    activity.tvWeightLossCalRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_cal_right, "field 'tvWeightLossCalRight'", TextView.class);
    activity.llRightData = Utils.findRequiredViewAsType(source, R.id.ll_right_data, "field 'llRightData'", LinearLayout.class);
    // The stop button is fetched uncast first, so the same view can be cast to Button for the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop' and method 'onClick'");
    activity.btnWeightLossStop = Utils.castView(view, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop'", Button.class);
    stopButtonView = view;
    // The debouncing listener ignores a tap that comes while an earlier one is still pending, so a
    // fast double tap on stop reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvWeightLossCountdown = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_countdown, "field 'tvWeightLossCountdown'", TextView.class);
    activity.llCountDownTime = Utils.findRequiredViewAsType(source, R.id.ll_count_down_time, "field 'llCountDownTime'", LinearLayout.class);
    // The settings button repeats the stop button's steps with an ImageButton cast. It overwrites
    // the local view variable, which the stop view no longer needs because it is already held in
    // stopButtonView.
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting' and method 'onClick'");
    activity.ibtnNormalTreadmillSetting = Utils.castView(view, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting'", ImageButton.class);
    settingButtonView = view;
    // This listener is a separate instance but calls the same onClick with the tapped view, so one
    // handler serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.rlWeightLossTitle = Utils.findRequiredViewAsType(source, R.id.rl_weight_loss_title, "field 'rlWeightLossTitle'", RelativeLayout.class);
    activity.tvWeightLossWarmUpRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_warm_up_right, "field 'tvWeightLossWarmUpRight'", TextView.class);
    activity.tvWeightLossBurningRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_burning_right, "field 'tvWeightLossBurningRight'", TextView.class);
    activity.tvWeightLossRelaxRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_relax_right, "field 'tvWeightLossRelaxRight'", TextView.class);
    activity.llSignRight = Utils.findRequiredViewAsType(source, R.id.ll_sign_right, "field 'llSignRight'", LinearLayout.class);
    activity.rlWeightLossHeartRateGraph = Utils.findRequiredViewAsType(source, R.id.rl_weight_loss_heart_rate_graph, "field 'rlWeightLossHeartRateGraph'", RelativeLayout.class);
    // The portrait and landscape heart-rate containers are both required here, so the loaded
    // layout has to define both ids.
    activity.rlHeartPortrait = Utils.findRequiredViewAsType(source, R.id.rl_heart_portrait, "field 'rlHeartPortrait'", RelativeLayout.class);
    activity.tvWeightLossHeartRateLand = Utils.findRequiredViewAsType(source, R.id.tv_weight_loss_heart_rate_land, "field 'tvWeightLossHeartRateLand'", TextView.class);
    activity.rlHeartPortraitLand = Utils.findRequiredViewAsType(source, R.id.rl_heart_portrait_land, "field 'rlHeartPortraitLand'", RelativeLayout.class);
    activity.rlWeightLossStop = Utils.findRequiredViewAsType(source, R.id.rl_weight_loss_stop, "field 'rlWeightLossStop'", RelativeLayout.class);
  }
}
