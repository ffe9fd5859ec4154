/*
 * Copies the views of the weight-loss treadmill screen into the activity's package-visible fields
 * and routes clicks on three of them to the activity's onClick; unbind later sets every one of
 * those fields back to null. bind looks each view up by resource id through the ButterKnife Finder
 * and casts it to the type of its field. For the three clickable views it keeps the found view in
 * a local so that it can both store it and attach a listener. bind must run after the activity has
 * set its layout, since every lookup goes through the inflated view tree, and before any of these
 * fields is read.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;

/**
 * T is bounded by the activity so that bind and unbind can write the activity's package-private
 * view fields directly. The same binder instance serves both calls.
 */
public class WeightLossTreadmillActivity$$ViewBinder<T extends WeightLossTreadmillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the three views that need a field and also a click listener, so each of them is
    // looked up only once.
    View view;
    // The description string is handed to the Finder so that a missing id or a wrong view type
    // fails with a message naming the field rather than a bare cast error. Every lookup in this
    // method is required, so the layout must contain all of these ids.
    target.ibtnNavigationBarLeft = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'"), R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    target.tvNavigationTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'"), R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    // The description also names 'onClick' because this same view gets a listener below; the field
    // is stored first, which matters because the activity's onClick tells views apart by comparing
    // them with these fields.
    view = (View) finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = (ImageButton) finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has re-enabled
    // clicking after the first one. The flag is shared by all such listeners, so a quick double
    // tap, even across two buttons, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The tapped view is passed on unchanged; the activity compares it with its fields to
        // choose the action.
        target.onClick(v);
      }
    });
    target.tvNavigationRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'"), R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.tvWeightLossHeartRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_heart_rate, "field 'tvWeightLossHeartRate'"), R.id.tv_weight_loss_heart_rate, "field 'tvWeightLossHeartRate'");
    target.tvWeightLossTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_time, "field 'tvWeightLossTime'"), R.id.tv_weight_loss_time, "field 'tvWeightLossTime'");
    target.tvWeightLossSteps = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_steps, "field 'tvWeightLossSteps'"), R.id.tv_weight_loss_steps, "field 'tvWeightLossSteps'");
    target.tvWeightLossDistance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_distance, "field 'tvWeightLossDistance'"), R.id.tv_weight_loss_distance, "field 'tvWeightLossDistance'");
    target.tvWeightLossRemainingTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_remaining_time, "field 'tvWeightLossRemainingTime'"), R.id.tv_weight_loss_remaining_time, "field 'tvWeightLossRemainingTime'");
    target.tvWeightLossCal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_cal, "field 'tvWeightLossCal'"), R.id.tv_weight_loss_cal, "field 'tvWeightLossCal'");
    target.lcWeightLossHeartRate = (LineChart) finder.castView((View) finder.findRequiredView(source, R.id.lc_weight_loss_heart_rate, "field 'lcWeightLossHeartRate'"), R.id.lc_weight_loss_heart_rate, "field 'lcWeightLossHeartRate'");
    target.tvWeightLossWarmUp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_warm_up, "field 'tvWeightLossWarmUp'"), R.id.tv_weight_loss_warm_up, "field 'tvWeightLossWarmUp'");
    target.tvWeightLossBurning = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_burning, "field 'tvWeightLossBurning'"), R.id.tv_weight_loss_burning, "field 'tvWeightLossBurning'");
    target.tvWeightLossRelax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_relax, "field 'tvWeightLossRelax'"), R.id.tv_weight_loss_relax, "field 'tvWeightLossRelax'");
    // The bottom stop button, shown only in portrait; its click goes to the same onClick as the
    // other two buttons.
    view = (View) finder.findRequiredView(source, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop' and method 'onClick'");
    target.btnWeightLossStop = (Button) finder.castView(view, R.id.btn_weight_loss_stop, "field 'btnWeightLossStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvWeightLossCountdown = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_countdown, "field 'tvWeightLossCountdown'"), R.id.tv_weight_loss_countdown, "field 'tvWeightLossCountdown'");
    target.llCountDownTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_count_down_time, "field 'llCountDownTime'"), R.id.ll_count_down_time, "field 'llCountDownTime'");
    target.tvWeightLossSpeed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_speed, "field 'tvWeightLossSpeed'"), R.id.tv_weight_loss_speed, "field 'tvWeightLossSpeed'");
    target.ivWeightLossHeart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_weight_loss_heart, "field 'ivWeightLossHeart'"), R.id.iv_weight_loss_heart, "field 'ivWeightLossHeart'");
    // The layout must declare this id as a LinearLayout whatever the field's prefix suggests,
    // otherwise castView fails when bind runs.
    target.rlWeightLossData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_weight_loss_data, "field 'rlWeightLossData'"), R.id.rl_weight_loss_data, "field 'rlWeightLossData'");
    // The top stop button, shown only in landscape; the activity treats it the same as the bottom
    // one and opens the pause screen.
    view = (View) finder.findRequiredView(source, R.id.btn_weight_loss_top_stop, "field 'btnWeightLossTopStop' and method 'onClick'");
    target.btnWeightLossTopStop = (Button) finder.castView(view, R.id.btn_weight_loss_top_stop, "field 'btnWeightLossTopStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvWeightLossSpeedLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_speed_left, "field 'tvWeightLossSpeedLeft'"), R.id.tv_weight_loss_speed_left, "field 'tvWeightLossSpeedLeft'");
    target.tvWeightLossTimeLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_time_left, "field 'tvWeightLossTimeLeft'"), R.id.tv_weight_loss_time_left, "field 'tvWeightLossTimeLeft'");
    target.tvWeightLossStepsLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_steps_left, "field 'tvWeightLossStepsLeft'"), R.id.tv_weight_loss_steps_left, "field 'tvWeightLossStepsLeft'");
    target.llLeftData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_left_data, "field 'llLeftData'"), R.id.ll_left_data, "field 'llLeftData'");
    target.tvWeightLossDistanceRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_distance_right, "field 'tvWeightLossDistanceRight'"), R.id.tv_weight_loss_distance_right, "field 'tvWeightLossDistanceRight'");
    target.tvWeightLossRemainingTimeRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_remaining_time_right, "field 'tvWeightLossRemainingTimeRight'"), R.id.tv_weight_loss_remaining_time_right, "field 'tvWeightLossRemainingTimeRight'");
    target.tvWeightLossCalRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_cal_right, "field 'tvWeightLossCalRight'"), R.id.tv_weight_loss_cal_right, "field 'tvWeightLossCalRight'");
    target.llRightData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right_data, "field 'llRightData'"), R.id.ll_right_data, "field 'llRightData'");
    target.llHeartRateSign = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_heart_rate_sign, "field 'llHeartRateSign'"), R.id.ll_heart_rate_sign, "field 'llHeartRateSign'");
    target.rlHeartPortrait = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_heart_portrait, "field 'rlHeartPortrait'"), R.id.rl_heart_portrait, "field 'rlHeartPortrait'");
    target.tvWeightLossHeartRateLand = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_loss_heart_rate_land, "field 'tvWeightLossHeartRateLand'"), R.id.tv_weight_loss_heart_rate_land, "field 'tvWeightLossHeartRateLand'");
    target.rlHeartRateLand = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_heart_rate_land, "field 'rlHeartRateLand'"), R.id.rl_heart_rate_land, "field 'rlHeartRateLand'");
    // No castView here because the field is a plain View, so any view type under this id is
    // accepted.
    target.viewLineStop = (View) finder.findRequiredView(source, R.id.view_line_stop, "field 'viewLineStop'");
  }

  @Override
  public void unbind(T target) {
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
