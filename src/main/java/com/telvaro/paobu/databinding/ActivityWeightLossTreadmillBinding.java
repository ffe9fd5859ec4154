/*
 * Wraps an already-inflated weight-loss treadmill screen layout and holds direct, non-null
 * references to 35 of its views plus the RelativeLayout root. Callers either pass a LayoutInflater
 * to inflate, which inflates the layout resource, optionally attaches it to a parent and then
 * hands it to bind, or pass an existing view straight to bind. bind looks every required view up
 * by id in a fixed order. It builds the object only when all of them are found, so after
 * construction no field is ever null. A missing view stops the lookup at the first gap and is
 * reported by its resource name in a NullPointerException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.chart.HeartRunningLineChart;

/**
 * The class holds no mutable state: every field is final and set once by the private constructor,
 * so one instance stays tied to one inflated view tree.
 */
public final class ActivityWeightLossTreadmillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWeightLossStop;

  @NonNull
  public final ImageButton ibtnNormalTreadmillSetting;

  @NonNull
  public final ImageView ivBackgroundHeadrate;

  @NonNull
  public final ImageView ivBackgroundHeadrateLand;

  @NonNull
  public final ImageView ivWeightLossHeart;

  @NonNull
  public final ImageView ivWeightLossHeartLand;

  /**
   * Typed as the app's own chart class, so the layout must declare that exact class under this id
   * or the lookup in bind fails with a cast error rather than the missing-view message.
   */
  @NonNull
  public final HeartRunningLineChart lcWeightLossHeartRate;

  @NonNull
  public final LinearLayout llCountDownTime;

  @NonNull
  public final LinearLayout llLeftData;

  @NonNull
  public final LinearLayout llRightData;

  @NonNull
  public final LinearLayout llSignRight;

  @NonNull
  public final RelativeLayout rlHeartPortrait;

  @NonNull
  public final RelativeLayout rlHeartPortraitLand;

  /**
   * Declared as LinearLayout even though the rl-prefixed fields next to it are RelativeLayout; the
   * type follows the view class in the layout, not the prefix.
   */
  @NonNull
  public final LinearLayout rlWeightLossData;

  @NonNull
  public final RelativeLayout rlWeightLossHeartRateGraph;

  @NonNull
  public final RelativeLayout rlWeightLossStop;

  @NonNull
  public final RelativeLayout rlWeightLossTitle;

  @NonNull
  public final TextView tvWeightLossBurningRight;

  @NonNull
  public final TextView tvWeightLossCal;

  @NonNull
  public final TextView tvWeightLossCalRight;

  @NonNull
  public final TextView tvWeightLossCountdown;

  @NonNull
  public final TextView tvWeightLossDistance;

  @NonNull
  public final TextView tvWeightLossDistanceRight;

  @NonNull
  public final TextView tvWeightLossHeartRate;

  @NonNull
  public final TextView tvWeightLossHeartRateLand;

  @NonNull
  public final TextView tvWeightLossRelaxRight;

  @NonNull
  public final TextView tvWeightLossRemainingTime;

  @NonNull
  public final TextView tvWeightLossRemainingTimeRight;

  @NonNull
  public final TextView tvWeightLossSpeed;

  @NonNull
  public final TextView tvWeightLossSpeedLeft;

  @NonNull
  public final TextView tvWeightLossSteps;

  @NonNull
  public final TextView tvWeightLossStepsLeft;

  @NonNull
  public final TextView tvWeightLossTime;

  @NonNull
  public final TextView tvWeightLossTimeLeft;

  @NonNull
  public final TextView tvWeightLossWarmUpRight;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ActivityWeightLossTreadmillBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWeightLossStop, @NonNull ImageButton ibtnNormalTreadmillSetting,
      @NonNull ImageView ivBackgroundHeadrate, @NonNull ImageView ivBackgroundHeadrateLand,
      @NonNull ImageView ivWeightLossHeart, @NonNull ImageView ivWeightLossHeartLand,
      @NonNull HeartRunningLineChart lcWeightLossHeartRate,
      @NonNull LinearLayout llCountDownTime, @NonNull LinearLayout llLeftData,
      @NonNull LinearLayout llRightData, @NonNull LinearLayout llSignRight,
      @NonNull RelativeLayout rlHeartPortrait, @NonNull RelativeLayout rlHeartPortraitLand,
      @NonNull LinearLayout rlWeightLossData,
      @NonNull RelativeLayout rlWeightLossHeartRateGraph, @NonNull RelativeLayout rlWeightLossStop,
      @NonNull RelativeLayout rlWeightLossTitle, @NonNull TextView tvWeightLossBurningRight,
      @NonNull TextView tvWeightLossCal, @NonNull TextView tvWeightLossCalRight,
      @NonNull TextView tvWeightLossCountdown, @NonNull TextView tvWeightLossDistance,
      @NonNull TextView tvWeightLossDistanceRight, @NonNull TextView tvWeightLossHeartRate,
      @NonNull TextView tvWeightLossHeartRateLand, @NonNull TextView tvWeightLossRelaxRight,
      @NonNull TextView tvWeightLossRemainingTime,
      @NonNull TextView tvWeightLossRemainingTimeRight, @NonNull TextView tvWeightLossSpeed,
      @NonNull TextView tvWeightLossSpeedLeft, @NonNull TextView tvWeightLossSteps,
      @NonNull TextView tvWeightLossStepsLeft, @NonNull TextView tvWeightLossTime,
      @NonNull TextView tvWeightLossTimeLeft, @NonNull TextView tvWeightLossWarmUpRight) {
    this.rootView = rootView;
    this.btnWeightLossStop = btnWeightLossStop;
    this.ibtnNormalTreadmillSetting = ibtnNormalTreadmillSetting;
    this.ivBackgroundHeadrate = ivBackgroundHeadrate;
    this.ivBackgroundHeadrateLand = ivBackgroundHeadrateLand;
    this.ivWeightLossHeart = ivWeightLossHeart;
    this.ivWeightLossHeartLand = ivWeightLossHeartLand;
    this.lcWeightLossHeartRate = lcWeightLossHeartRate;
    this.llCountDownTime = llCountDownTime;
    this.llLeftData = llLeftData;
    this.llRightData = llRightData;
    this.llSignRight = llSignRight;
    this.rlHeartPortrait = rlHeartPortrait;
    this.rlHeartPortraitLand = rlHeartPortraitLand;
    this.rlWeightLossData = rlWeightLossData;
    this.rlWeightLossHeartRateGraph = rlWeightLossHeartRateGraph;
    this.rlWeightLossStop = rlWeightLossStop;
    this.rlWeightLossTitle = rlWeightLossTitle;
    this.tvWeightLossBurningRight = tvWeightLossBurningRight;
    this.tvWeightLossCal = tvWeightLossCal;
    this.tvWeightLossCalRight = tvWeightLossCalRight;
    this.tvWeightLossCountdown = tvWeightLossCountdown;
    this.tvWeightLossDistance = tvWeightLossDistance;
    this.tvWeightLossDistanceRight = tvWeightLossDistanceRight;
    this.tvWeightLossHeartRate = tvWeightLossHeartRate;
    this.tvWeightLossHeartRateLand = tvWeightLossHeartRateLand;
    this.tvWeightLossRelaxRight = tvWeightLossRelaxRight;
    this.tvWeightLossRemainingTime = tvWeightLossRemainingTime;
    this.tvWeightLossRemainingTimeRight = tvWeightLossRemainingTimeRight;
    this.tvWeightLossSpeed = tvWeightLossSpeed;
    this.tvWeightLossSpeedLeft = tvWeightLossSpeedLeft;
    this.tvWeightLossSteps = tvWeightLossSteps;
    this.tvWeightLossStepsLeft = tvWeightLossStepsLeft;
    this.tvWeightLossTime = tvWeightLossTime;
    this.tvWeightLossTimeLeft = tvWeightLossTimeLeft;
    this.tvWeightLossWarmUpRight = tvWeightLossWarmUpRight;
  }

  /**
   * Returns the exact view passed to bind, so callers that inflated through inflate get the
   * freshly inflated layout root.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams generated from
   * a parent.
   */
  @NonNull
  public static ActivityWeightLossTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightLossTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root; with true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_weight_loss_treadmill, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate, and by then the view may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires that rootView is the layout's RelativeLayout root and that every one of the 35 ids
   * resolves under it. It either returns a fully populated binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityWeightLossTreadmillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left only by break, on the first null lookup, so the code after the
    // block runs only for a missing view; the success path returns from inside.
    missingId: {
      // The lookup order decides which id gets reported. For example, if both tv_weight_loss_cal
      // and tv_weight_loss_time are absent, tv_weight_loss_cal is checked first and is the one
      // named in the exception.
      id = R.id.btn_weight_loss_stop;
      // findChildViewById searches the children of rootView for the id. It yields null when
      // nothing matches, and the assignment casts the result to the declared type.
      Button btnWeightLossStop = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightLossStop == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_setting;
      ImageButton ibtnNormalTreadmillSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillSetting == null) {
        break missingId;
      }

      id = R.id.iv_background_headrate;
      ImageView ivBackgroundHeadrate = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundHeadrate == null) {
        break missingId;
      }

      id = R.id.iv_background_headrate_land;
      ImageView ivBackgroundHeadrateLand = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundHeadrateLand == null) {
        break missingId;
      }

      id = R.id.iv_weight_loss_heart;
      ImageView ivWeightLossHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightLossHeart == null) {
        break missingId;
      }

      id = R.id.iv_weight_loss_heart_land;
      ImageView ivWeightLossHeartLand = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightLossHeartLand == null) {
        break missingId;
      }

      id = R.id.lc_weight_loss_heart_rate;
      // If a view with this id exists but is not a HeartRunningLineChart, the assignment throws
      // ClassCastException instead of breaking to the missing-id report.
      HeartRunningLineChart lcWeightLossHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lcWeightLossHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_count_down_time;
      LinearLayout llCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownTime == null) {
        break missingId;
      }

      id = R.id.ll_left_data;
      LinearLayout llLeftData = ViewBindings.findChildViewById(rootView, id);
      if (llLeftData == null) {
        break missingId;
      }

      id = R.id.ll_right_data;
      LinearLayout llRightData = ViewBindings.findChildViewById(rootView, id);
      if (llRightData == null) {
        break missingId;
      }

      id = R.id.ll_sign_right;
      LinearLayout llSignRight = ViewBindings.findChildViewById(rootView, id);
      if (llSignRight == null) {
        break missingId;
      }

      id = R.id.rl_heart_portrait;
      RelativeLayout rlHeartPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartPortrait == null) {
        break missingId;
      }

      id = R.id.rl_heart_portrait_land;
      RelativeLayout rlHeartPortraitLand = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartPortraitLand == null) {
        break missingId;
      }

      id = R.id.rl_weight_loss_data;
      // The lookup casts to LinearLayout, matching the field type; changing this view to a
      // RelativeLayout in the layout would require changing this line and the field.
      LinearLayout rlWeightLossData = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightLossData == null) {
        break missingId;
      }

      id = R.id.rl_weight_loss_heart_rate_graph;
      RelativeLayout rlWeightLossHeartRateGraph = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightLossHeartRateGraph == null) {
        break missingId;
      }

      id = R.id.rl_weight_loss_stop;
      RelativeLayout rlWeightLossStop = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightLossStop == null) {
        break missingId;
      }

      id = R.id.rl_weight_loss_title;
      RelativeLayout rlWeightLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_burning_right;
      TextView tvWeightLossBurningRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossBurningRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_cal;
      TextView tvWeightLossCal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossCal == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_cal_right;
      TextView tvWeightLossCalRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossCalRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_countdown;
      TextView tvWeightLossCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossCountdown == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_distance;
      TextView tvWeightLossDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossDistance == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_distance_right;
      TextView tvWeightLossDistanceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossDistanceRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_heart_rate;
      TextView tvWeightLossHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_heart_rate_land;
      TextView tvWeightLossHeartRateLand = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossHeartRateLand == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_relax_right;
      TextView tvWeightLossRelaxRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossRelaxRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_remaining_time;
      TextView tvWeightLossRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_remaining_time_right;
      TextView tvWeightLossRemainingTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossRemainingTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_speed;
      TextView tvWeightLossSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossSpeed == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_speed_left;
      TextView tvWeightLossSpeedLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossSpeedLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_steps;
      TextView tvWeightLossSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossSteps == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_steps_left;
      TextView tvWeightLossStepsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossStepsLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_time;
      TextView tvWeightLossTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_time_left;
      TextView tvWeightLossTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_warm_up_right;
      TextView tvWeightLossWarmUpRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossWarmUpRight == null) {
        break missingId;
      }

      // Reached only after all 35 checks pass. The cast throws ClassCastException if the root is
      // not a RelativeLayout, so the layout's outer element must stay a RelativeLayout.
      return new ActivityWeightLossTreadmillBinding((RelativeLayout) rootView, btnWeightLossStop,
          ibtnNormalTreadmillSetting, ivBackgroundHeadrate, ivBackgroundHeadrateLand,
          ivWeightLossHeart, ivWeightLossHeartLand, lcWeightLossHeartRate, llCountDownTime,
          llLeftData, llRightData, llSignRight, rlHeartPortrait, rlHeartPortraitLand,
          rlWeightLossData, rlWeightLossHeartRateGraph, rlWeightLossStop, rlWeightLossTitle,
          tvWeightLossBurningRight, tvWeightLossCal, tvWeightLossCalRight, tvWeightLossCountdown,
          tvWeightLossDistance, tvWeightLossDistanceRight, tvWeightLossHeartRate,
          tvWeightLossHeartRateLand, tvWeightLossRelaxRight, tvWeightLossRemainingTime,
          tvWeightLossRemainingTimeRight, tvWeightLossSpeed, tvWeightLossSpeedLeft,
          tvWeightLossSteps, tvWeightLossStepsLeft, tvWeightLossTime, tvWeightLossTimeLeft,
          tvWeightLossWarmUpRight);
    }
    // id still holds the last id assigned before the break, which is the first one not found, so
    // the name given is exactly the missing view's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers see the gap at bind
    // time instead of at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
