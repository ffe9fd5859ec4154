/*
 * Wraps the views of the activity_normal_treadmill_copy layout in one object with a typed field
 * per view ID, so callers skip repeated findViewById calls. Both inflate overloads end in bind,
 * and bind calls the private constructor. bind looks up every ID under the root. A missing
 * required view aborts with a NullPointerException that names that ID, while a missing optional
 * view is stored as null. All fields are final and set once, so an instance holds no mutable
 * state; getRoot hands back the root view for use with setContentView or a parent container.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.telvaro.paobu.defineView.IndicatorProgressBar;

/**
 * Holds references to one inflated view tree; an instance is only valid for the tree it was bound
 * to, so a fresh inflate or bind is needed for each new tree.
 */
public final class ActivityNormalTreadmillCopyBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind; a root that is not a RelativeLayout
   * makes bind fail with ClassCastException before any field is usable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six image buttons are checked in bind, so a successfully built binding always has them
   * non-null and callers may use them without null checks.
   */
  @NonNull
  public final ImageButton ibtnNormalTreadmillFinish;

  @NonNull
  public final ImageButton ibtnNormalTreadmillHeartRate;

  @NonNull
  public final ImageButton ibtnNormalTreadmillLock;

  @NonNull
  public final ImageButton ibtnNormalTreadmillSetting;

  @NonNull
  public final ImageButton ibtnNormalTreadmillToggle;

  @NonNull
  public final ImageButton ibtnNormalTreadmillUnlock;

  /**
   * From here the fields marked Nullable are stored as whatever the lookup returned, so any code
   * touching them, such as attaching listeners to the add and minus images, has to test for null
   * first.
   */
  @Nullable
  public final IndicatorProgressBar indicatorProgressbarSlope;

  @Nullable
  public final IndicatorProgressBar indicatorProgressbarSpeed;

  @Nullable
  public final ImageView ivSlopeAdd;

  @Nullable
  public final ImageView ivSlopeMinus;

  @Nullable
  public final ImageView ivSpeedAdd;

  @Nullable
  public final ImageView ivSpeedMinus;

  @Nullable
  public final LinearLayout llControl;

  @Nullable
  public final LinearLayout llControlTop;

  @Nullable
  public final LinearLayout llNormalTop;

  @Nullable
  public final LinearLayout llNormalTreadmillDistance;

  @Nullable
  public final LinearLayout llTopData;

  /**
   * Unlike the other layout containers, this one is checked in bind, so it is never null on a
   * built binding.
   */
  @NonNull
  public final RelativeLayout rlCountDownTimeOutdoor;

  @Nullable
  public final RelativeLayout rlTitle;

  @Nullable
  public final TextView tvCenterSlope;

  @Nullable
  public final TextView tvCenterSpeed;

  /**
   * The CheckedTextView fields keep the digits in their names exactly as in the layout IDs; the
   * binding attaches no meaning to those digits and only passes the views through.
   */
  @Nullable
  public final CheckedTextView tvControlSlope0;

  @Nullable
  public final CheckedTextView tvControlSlope12;

  @Nullable
  public final CheckedTextView tvControlSlope3;

  @Nullable
  public final CheckedTextView tvControlSlope6;

  @Nullable
  public final CheckedTextView tvControlSlope9;

  @Nullable
  public final CheckedTextView tvControlSpeed3;

  @Nullable
  public final CheckedTextView tvControlSpeed6;

  @Nullable
  public final CheckedTextView tvControlSpeed9;

  /**
   * The run of required text views through tvNormalTreadmillTitle all abort bind when absent, so
   * screen code can write to them unconditionally.
   */
  @NonNull
  public final TextView tvCountDownTimeNormal;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateTip;

  @NonNull
  public final TextView tvNormalTreadmillCal;

  @NonNull
  public final TextView tvNormalTreadmillDistance;

  @NonNull
  public final TextView tvNormalTreadmillDuration;

  @NonNull
  public final TextView tvNormalTreadmillMatchSpeed;

  @NonNull
  public final TextView tvNormalTreadmillSlope;

  @NonNull
  public final TextView tvNormalTreadmillSpeed;

  @NonNull
  public final TextView tvNormalTreadmillSteps;

  @NonNull
  public final TextView tvNormalTreadmillTitle;

  /**
   * These two text views are optional and may be null when the inflated layout lacks them.
   */
  @Nullable
  public final TextView tvSmartDeviceDragContent;

  @Nullable
  public final TextView tvSmartDeviceRateContent;

  /**
   * tvTarget is required even though it sits among optional text views; bind checks it before the
   * tvTop lookups run.
   */
  @NonNull
  public final TextView tvTarget;

  /**
   * The four tvTop text views are optional, independent of the required tvNormalTreadmill views
   * with similar names; each may be null on its own.
   */
  @Nullable
  public final TextView tvTopDistance;

  @Nullable
  public final TextView tvTopNormalTreadmillCal;

  @Nullable
  public final TextView tvTopNormalTreadmillDuration;

  @Nullable
  public final TextView tvTopNormalTreadmillSteps;

  /**
   * Private so that bind is the only way in; it copies each reference as given and checks nothing,
   * relying on bind to have already rejected a null required view.
   */
  private ActivityNormalTreadmillCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNormalTreadmillFinish,
      @NonNull ImageButton ibtnNormalTreadmillHeartRate, @NonNull ImageButton ibtnNormalTreadmillLock,
      @NonNull ImageButton ibtnNormalTreadmillSetting, @NonNull ImageButton ibtnNormalTreadmillToggle,
      @NonNull ImageButton ibtnNormalTreadmillUnlock,
      @Nullable IndicatorProgressBar indicatorProgressbarSlope,
      @Nullable IndicatorProgressBar indicatorProgressbarSpeed, @Nullable ImageView ivSlopeAdd,
      @Nullable ImageView ivSlopeMinus, @Nullable ImageView ivSpeedAdd, @Nullable ImageView ivSpeedMinus,
      @Nullable LinearLayout llControl, @Nullable LinearLayout llControlTop, @Nullable LinearLayout llNormalTop,
      @Nullable LinearLayout llNormalTreadmillDistance, @Nullable LinearLayout llTopData,
      @NonNull RelativeLayout rlCountDownTimeOutdoor, @Nullable RelativeLayout rlTitle,
      @Nullable TextView tvCenterSlope, @Nullable TextView tvCenterSpeed,
      @Nullable CheckedTextView tvControlSlope0, @Nullable CheckedTextView tvControlSlope12,
      @Nullable CheckedTextView tvControlSlope3, @Nullable CheckedTextView tvControlSlope6,
      @Nullable CheckedTextView tvControlSlope9, @Nullable CheckedTextView tvControlSpeed3,
      @Nullable CheckedTextView tvControlSpeed6, @Nullable CheckedTextView tvControlSpeed9,
      @NonNull TextView tvCountDownTimeNormal, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartRateTip, @NonNull TextView tvNormalTreadmillCal,
      @NonNull TextView tvNormalTreadmillDistance, @NonNull TextView tvNormalTreadmillDuration,
      @NonNull TextView tvNormalTreadmillMatchSpeed, @NonNull TextView tvNormalTreadmillSlope,
      @NonNull TextView tvNormalTreadmillSpeed, @NonNull TextView tvNormalTreadmillSteps,
      @NonNull TextView tvNormalTreadmillTitle, @Nullable TextView tvSmartDeviceDragContent,
      @Nullable TextView tvSmartDeviceRateContent, @NonNull TextView tvTarget,
      @Nullable TextView tvTopDistance, @Nullable TextView tvTopNormalTreadmillCal,
      @Nullable TextView tvTopNormalTreadmillDuration, @Nullable TextView tvTopNormalTreadmillSteps) {
    this.rootView = rootView;
    this.ibtnNormalTreadmillFinish = ibtnNormalTreadmillFinish;
    this.ibtnNormalTreadmillHeartRate = ibtnNormalTreadmillHeartRate;
    this.ibtnNormalTreadmillLock = ibtnNormalTreadmillLock;
    this.ibtnNormalTreadmillSetting = ibtnNormalTreadmillSetting;
    this.ibtnNormalTreadmillToggle = ibtnNormalTreadmillToggle;
    this.ibtnNormalTreadmillUnlock = ibtnNormalTreadmillUnlock;
    this.indicatorProgressbarSlope = indicatorProgressbarSlope;
    this.indicatorProgressbarSpeed = indicatorProgressbarSpeed;
    this.ivSlopeAdd = ivSlopeAdd;
    this.ivSlopeMinus = ivSlopeMinus;
    this.ivSpeedAdd = ivSpeedAdd;
    this.ivSpeedMinus = ivSpeedMinus;
    this.llControl = llControl;
    this.llControlTop = llControlTop;
    this.llNormalTop = llNormalTop;
    this.llNormalTreadmillDistance = llNormalTreadmillDistance;
    this.llTopData = llTopData;
    this.rlCountDownTimeOutdoor = rlCountDownTimeOutdoor;
    this.rlTitle = rlTitle;
    this.tvCenterSlope = tvCenterSlope;
    this.tvCenterSpeed = tvCenterSpeed;
    this.tvControlSlope0 = tvControlSlope0;
    this.tvControlSlope12 = tvControlSlope12;
    this.tvControlSlope3 = tvControlSlope3;
    this.tvControlSlope6 = tvControlSlope6;
    this.tvControlSlope9 = tvControlSlope9;
    this.tvControlSpeed3 = tvControlSpeed3;
    this.tvControlSpeed6 = tvControlSpeed6;
    this.tvControlSpeed9 = tvControlSpeed9;
    this.tvCountDownTimeNormal = tvCountDownTimeNormal;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateTip = tvHeartRateTip;
    this.tvNormalTreadmillCal = tvNormalTreadmillCal;
    this.tvNormalTreadmillDistance = tvNormalTreadmillDistance;
    this.tvNormalTreadmillDuration = tvNormalTreadmillDuration;
    this.tvNormalTreadmillMatchSpeed = tvNormalTreadmillMatchSpeed;
    this.tvNormalTreadmillSlope = tvNormalTreadmillSlope;
    this.tvNormalTreadmillSpeed = tvNormalTreadmillSpeed;
    this.tvNormalTreadmillSteps = tvNormalTreadmillSteps;
    this.tvNormalTreadmillTitle = tvNormalTreadmillTitle;
    this.tvSmartDeviceDragContent = tvSmartDeviceDragContent;
    this.tvSmartDeviceRateContent = tvSmartDeviceRateContent;
    this.tvTarget = tvTarget;
    this.tvTopDistance = tvTopDistance;
    this.tvTopNormalTreadmillCal = tvTopNormalTreadmillCal;
    this.tvTopNormalTreadmillDuration = tvTopNormalTreadmillDuration;
    this.tvTopNormalTreadmillSteps = tvTopNormalTreadmillSteps;
  }

  /**
   * Resolves each view by ID under rootView in a fixed order and builds the binding. It returns
   * normally only when every required view was found, and it throws on the first required ID that
   * is missing.
   */
  @NonNull
  public static ActivityNormalTreadmillCopyBinding bind(@NonNull View rootView) {
    // Only the views present in every layout variant are required; the rest may be null.
    int id;
    // Labelled block: each break on a missing required view skips the return and falls through to
    // the error path below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, not only the required ones, so when a break happens it
      // always holds the ID of the view just searched for.
      id = R.id.ibtn_normal_treadmill_finish;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing carries the ID.
      ImageButton ibtnNormalTreadmillFinish = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillFinish == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_heart_rate;
      ImageButton ibtnNormalTreadmillHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillHeartRate == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_lock;
      ImageButton ibtnNormalTreadmillLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillLock == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_setting;
      ImageButton ibtnNormalTreadmillSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_toggle;
      ImageButton ibtnNormalTreadmillToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillToggle == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_unlock;
      ImageButton ibtnNormalTreadmillUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillUnlock == null) {
        break missingId;
      }

      // Optional lookup with no null test: an absent slope indicator simply leaves the local, and
      // later the field, null, and binding continues.
      id = R.id.indicator_progressbar_slope;
      IndicatorProgressBar indicatorProgressbarSlope = ViewBindings.findChildViewById(rootView, id);

      id = R.id.indicator_progressbar_speed;
      IndicatorProgressBar indicatorProgressbarSpeed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_slope_add;
      ImageView ivSlopeAdd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_slope_minus;
      ImageView ivSlopeMinus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_speed_add;
      ImageView ivSpeedAdd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_speed_minus;
      ImageView ivSpeedMinus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_control_top;
      LinearLayout llControlTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_normal_top;
      LinearLayout llNormalTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_normal_treadmill_distance;
      LinearLayout llNormalTreadmillDistance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_top_data;
      LinearLayout llTopData = ViewBindings.findChildViewById(rootView, id);

      // Required check resumes here. For example, a layout variant without
      // rl_count_down_time_outdoor stops bind at this point, even if every optional view above was
      // found.
      id = R.id.rl_count_down_time_outdoor;
      RelativeLayout rlCountDownTimeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDownTimeOutdoor == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_center_slope;
      TextView tvCenterSlope = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_center_speed;
      TextView tvCenterSpeed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_slope0;
      CheckedTextView tvControlSlope0 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_slope12;
      CheckedTextView tvControlSlope12 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_slope3;
      CheckedTextView tvControlSlope3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_slope6;
      CheckedTextView tvControlSlope6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_slope9;
      CheckedTextView tvControlSlope9 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_speed3;
      CheckedTextView tvControlSpeed3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_speed6;
      CheckedTextView tvControlSpeed6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_control_speed9;
      CheckedTextView tvControlSpeed9 = ViewBindings.findChildViewById(rootView, id);

      // From here, ten required text views are checked in order. If tv_heart_rate is absent, the
      // break leaves id equal to R.id.tv_heart_rate and the message names that entry.
      id = R.id.tv_count_down_time_normal;
      TextView tvCountDownTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      TextView tvHeartRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTip == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_cal;
      TextView tvNormalTreadmillCal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillCal == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_distance;
      TextView tvNormalTreadmillDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillDistance == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_duration;
      TextView tvNormalTreadmillDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillDuration == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_match_speed;
      TextView tvNormalTreadmillMatchSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillMatchSpeed == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_slope;
      TextView tvNormalTreadmillSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillSlope == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_speed;
      TextView tvNormalTreadmillSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillSpeed == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_steps;
      TextView tvNormalTreadmillSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillSteps == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_title;
      TextView tvNormalTreadmillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillTitle == null) {
        break missingId;
      }

      // Both smart-device text views are optional and unchecked.
      id = R.id.tv_smart_device_drag_content;
      TextView tvSmartDeviceDragContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_smart_device_rate_content;
      TextView tvSmartDeviceRateContent = ViewBindings.findChildViewById(rootView, id);

      // tvTarget is the last required lookup. Once it passes, the remaining lookups cannot fail,
      // so reaching the return is guaranteed.
      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_top_distance;
      TextView tvTopDistance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_top_normal_treadmill_cal;
      TextView tvTopNormalTreadmillCal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_top_normal_treadmill_duration;
      TextView tvTopNormalTreadmillDuration = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_top_normal_treadmill_steps;
      TextView tvTopNormalTreadmillSteps = ViewBindings.findChildViewById(rootView, id);

      // The cast happens only after every required lookup passed, so a root of the wrong type is
      // reported as a ClassCastException here, not as a missing ID.
      return new ActivityNormalTreadmillCopyBinding((RelativeLayout) rootView,
          ibtnNormalTreadmillFinish, ibtnNormalTreadmillHeartRate, ibtnNormalTreadmillLock,
          ibtnNormalTreadmillSetting, ibtnNormalTreadmillToggle, ibtnNormalTreadmillUnlock,
          indicatorProgressbarSlope, indicatorProgressbarSpeed, ivSlopeAdd, ivSlopeMinus,
          ivSpeedAdd, ivSpeedMinus, llControl, llControlTop, llNormalTop, llNormalTreadmillDistance,
          llTopData, rlCountDownTimeOutdoor, rlTitle, tvCenterSlope, tvCenterSpeed, tvControlSlope0,
          tvControlSlope12, tvControlSlope3, tvControlSlope6, tvControlSlope9, tvControlSpeed3,
          tvControlSpeed6, tvControlSpeed9, tvCountDownTimeNormal, tvHeartRate, tvHeartRateTip,
          tvNormalTreadmillCal, tvNormalTreadmillDistance, tvNormalTreadmillDuration,
          tvNormalTreadmillMatchSpeed, tvNormalTreadmillSlope, tvNormalTreadmillSpeed,
          tvNormalTreadmillSteps, tvNormalTreadmillTitle, tvSmartDeviceDragContent,
          tvSmartDeviceRateContent, tvTarget, tvTopDistance, tvTopNormalTreadmillCal,
          tvTopNormalTreadmillDuration, tvTopNormalTreadmillSteps);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the error message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing required view; later required
    // views are not checked, so several missing views show up one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience form with no parent and no attaching; the root gets no layout parameters from a
   * parent, which suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityNormalTreadmillCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent and then binds. The parent lets the root's layout attributes
   * be resolved, even when the root is not added to it.
   */
  @NonNull
  public static ActivityNormalTreadmillCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root rather than
    // the parent; bind needs that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_normal_treadmill_copy, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and parent null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
