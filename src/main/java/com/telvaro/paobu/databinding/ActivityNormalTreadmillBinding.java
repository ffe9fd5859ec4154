/*
 * Gives typed references to the views of the activity_normal_treadmill layout, so callers use
 * fields instead of repeated id lookups. Control runs from either inflate overload into bind,
 * which searches the inflated tree for each id and then hands every result to the private
 * constructor. Some lookups are required: if one fails, bind abandons construction and throws a
 * NullPointerException naming that id. The rest may come back null and are stored as they are,
 * matching the @Nullable fields. The instance holds only these final references and shares no
 * other state.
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

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.IndicatorProgressBar;

/**
 * Implements ViewBinding, so generic code can reach the top-level view through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityNormalTreadmillBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind passes the same object here and to rlRoot, so both fields
   * point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Required: bind refuses to build an instance when this view is absent, so the field is never
   * null once construction succeeds.
   */
  @NonNull
  public final FullScreenCountDownView countDownView;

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

  /**
   * Like the other nullable layouts here, callers must test this for null before changing its
   * visibility or children.
   */
  @Nullable
  public final LinearLayout llBottom;

  @Nullable
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControlCenterData;

  @Nullable
  public final LinearLayout llControlManual;

  @Nullable
  public final LinearLayout llControlTop;

  @Nullable
  public final LinearLayout llLeftControl;

  @Nullable
  public final LinearLayout llLeftNormal;

  @Nullable
  public final LinearLayout llNormalCenterData;

  @Nullable
  public final LinearLayout llNormalTop;

  /**
   * Typed as RelativeLayout although its name starts like the LinearLayout fields; casting it to
   * LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNormalTreadmillDistance;

  @Nullable
  public final LinearLayout llRightControl;

  @Nullable
  public final LinearLayout llRightNormal;

  @NonNull
  public final LinearLayout llTopData;

  @Nullable
  public final RelativeLayout rlBottom;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCenterSlope;

  @NonNull
  public final TextView tvCenterSpeed;

  /**
   * CheckedTextView, so callers can read and set a checked state with isChecked and setChecked.
   * Like the other numbered slope and speed views, it is required.
   */
  @NonNull
  public final CheckedTextView tvControlSlope0;

  @NonNull
  public final CheckedTextView tvControlSlope12;

  @NonNull
  public final CheckedTextView tvControlSlope3;

  @NonNull
  public final CheckedTextView tvControlSlope6;

  @NonNull
  public final CheckedTextView tvControlSlope9;

  @NonNull
  public final CheckedTextView tvControlSpeed3;

  @NonNull
  public final CheckedTextView tvControlSpeed6;

  @NonNull
  public final CheckedTextView tvControlSpeed9;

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
   * Nullable, like tvSmartDeviceRateContent: bind accepts a layout that lacks either view.
   */
  @Nullable
  public final TextView tvSmartDeviceDragContent;

  @Nullable
  public final TextView tvSmartDeviceRateContent;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTopDistance;

  @NonNull
  public final TextView tvTopNormalTreadmillCal;

  @NonNull
  public final TextView tvTopNormalTreadmillDuration;

  @NonNull
  public final TextView tvTopNormalTreadmillSteps;

  private ActivityNormalTreadmillBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenCountDownView countDownView,
      @NonNull ImageButton ibtnNormalTreadmillFinish,
      @NonNull ImageButton ibtnNormalTreadmillHeartRate,
      @NonNull ImageButton ibtnNormalTreadmillLock,
      @NonNull ImageButton ibtnNormalTreadmillSetting,
      @NonNull ImageButton ibtnNormalTreadmillToggle,
      @NonNull ImageButton ibtnNormalTreadmillUnlock,
      @Nullable IndicatorProgressBar indicatorProgressbarSlope,
      @Nullable IndicatorProgressBar indicatorProgressbarSpeed, @Nullable ImageView ivSlopeAdd,
      @Nullable ImageView ivSlopeMinus, @Nullable ImageView ivSpeedAdd,
      @Nullable ImageView ivSpeedMinus, @Nullable LinearLayout llBottom,
      @Nullable LinearLayout llControl, @NonNull LinearLayout llControlCenterData,
      @Nullable LinearLayout llControlManual, @Nullable LinearLayout llControlTop,
      @Nullable LinearLayout llLeftControl, @Nullable LinearLayout llLeftNormal,
      @Nullable LinearLayout llNormalCenterData, @Nullable LinearLayout llNormalTop,
      @NonNull RelativeLayout llNormalTreadmillDistance, @Nullable LinearLayout llRightControl,
      @Nullable LinearLayout llRightNormal, @NonNull LinearLayout llTopData,
      @Nullable RelativeLayout rlBottom, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCenterSlope,
      @NonNull TextView tvCenterSpeed, @NonNull CheckedTextView tvControlSlope0,
      @NonNull CheckedTextView tvControlSlope12, @NonNull CheckedTextView tvControlSlope3,
      @NonNull CheckedTextView tvControlSlope6, @NonNull CheckedTextView tvControlSlope9,
      @NonNull CheckedTextView tvControlSpeed3, @NonNull CheckedTextView tvControlSpeed6,
      @NonNull CheckedTextView tvControlSpeed9, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartRateTip, @NonNull TextView tvNormalTreadmillCal,
      @NonNull TextView tvNormalTreadmillDistance, @NonNull TextView tvNormalTreadmillDuration,
      @NonNull TextView tvNormalTreadmillMatchSpeed, @NonNull TextView tvNormalTreadmillSlope,
      @NonNull TextView tvNormalTreadmillSpeed, @NonNull TextView tvNormalTreadmillSteps,
      @NonNull TextView tvNormalTreadmillTitle, @Nullable TextView tvSmartDeviceDragContent,
      @Nullable TextView tvSmartDeviceRateContent, @NonNull TextView tvTarget,
      @NonNull TextView tvTopDistance, @NonNull TextView tvTopNormalTreadmillCal,
      @NonNull TextView tvTopNormalTreadmillDuration,
      @NonNull TextView tvTopNormalTreadmillSteps) {
    // Stores the root under a private field; outside code reaches it through getRoot or through
    // the public rlRoot field.
    this.root = rootView;
    this.countDownView = countDownView;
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
    this.llBottom = llBottom;
    this.llControl = llControl;
    this.llControlCenterData = llControlCenterData;
    this.llControlManual = llControlManual;
    this.llControlTop = llControlTop;
    this.llLeftControl = llLeftControl;
    this.llLeftNormal = llLeftNormal;
    this.llNormalCenterData = llNormalCenterData;
    this.llNormalTop = llNormalTop;
    this.llNormalTreadmillDistance = llNormalTreadmillDistance;
    this.llRightControl = llRightControl;
    this.llRightNormal = llRightNormal;
    this.llTopData = llTopData;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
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
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then ignores the layout_
   * attributes of the layout's root element, because no parent exists to build layout params from.
   */
  @NonNull
  public static ActivityNormalTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when asked, adds it to parent. It then binds the result, so a missing
   * required view surfaces here as a NullPointerException.
   */
  @NonNull
  public static ActivityNormalTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_normal_treadmill, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Appends the new root as the last child of parent. This happens before bind runs, so if
      // bind then throws, the view is already in parent.
      parent.addView(root);
    }
    // The returned binding wraps the root just inflated, not parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree. rootView must be a RelativeLayout, or the
   * cast made for rlRoot throws ClassCastException partway through the lookups. Each lookup uses
   * ViewBindings.findChildViewById, whose result is cast to the declared type at assignment. A
   * view found with the right id but the wrong class therefore throws ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static ActivityNormalTreadmillBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // Labeled block: the success path returns from inside it. Code after the block runs only when
    // a break leaves it because a required view was not found.
    missingId: {
      // Lookups run in a fixed order, and the first required miss ends the search. If both
      // count_down_view and tv_target were absent, the error would name count_down_view.
      id = R.id.count_down_view;
      FullScreenCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.ibtn_normal_treadmill_finish;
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

      // Optional lookup with no null check: a missing view leaves this local null, and the binding
      // is still built. id is updated here too, but no break follows, so its value is never
      // reported.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);

      // A required view among the optional layouts. The pattern of optional and required lookups
      // follows the field annotations, so the two must change together.
      id = R.id.ll_control_center_data;
      LinearLayout llControlCenterData = ViewBindings.findChildViewById(rootView, id);
      if (llControlCenterData == null) {
        break missingId;
      }

      id = R.id.ll_control_manual;
      LinearLayout llControlManual = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_control_top;
      LinearLayout llControlTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_left_control;
      LinearLayout llLeftControl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_left_normal;
      LinearLayout llLeftNormal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_normal_center_data;
      LinearLayout llNormalCenterData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_normal_top;
      LinearLayout llNormalTop = ViewBindings.findChildViewById(rootView, id);

      // The declared type RelativeLayout fixes the cast; if the layout gives this id to a
      // LinearLayout, the assignment throws ClassCastException.
      id = R.id.ll_normal_treadmill_distance;
      RelativeLayout llNormalTreadmillDistance = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTreadmillDistance == null) {
        break missingId;
      }

      id = R.id.ll_right_control;
      LinearLayout llRightControl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_right_normal;
      LinearLayout llRightNormal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_top_data;
      LinearLayout llTopData = ViewBindings.findChildViewById(rootView, id);
      if (llTopData == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);

      // Cast rather than looked up, because the view wanted is rootView itself. id is not reset
      // here, but nothing after this line breaks before id is set again.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The required checks resume after the root cast.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_slope;
      TextView tvCenterSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSlope == null) {
        break missingId;
      }

      id = R.id.tv_center_speed;
      TextView tvCenterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSpeed == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the names, which is why slope12 comes before
      // slope3 and slope6.
      id = R.id.tv_control_slope0;
      CheckedTextView tvControlSlope0 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSlope0 == null) {
        break missingId;
      }

      id = R.id.tv_control_slope12;
      CheckedTextView tvControlSlope12 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSlope12 == null) {
        break missingId;
      }

      id = R.id.tv_control_slope3;
      CheckedTextView tvControlSlope3 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSlope3 == null) {
        break missingId;
      }

      id = R.id.tv_control_slope6;
      CheckedTextView tvControlSlope6 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSlope6 == null) {
        break missingId;
      }

      id = R.id.tv_control_slope9;
      CheckedTextView tvControlSlope9 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSlope9 == null) {
        break missingId;
      }

      id = R.id.tv_control_speed3;
      CheckedTextView tvControlSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_control_speed6;
      CheckedTextView tvControlSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSpeed6 == null) {
        break missingId;
      }

      id = R.id.tv_control_speed9;
      CheckedTextView tvControlSpeed9 = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSpeed9 == null) {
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

      // Both smart-device text views are optional, so a null result goes straight into the
      // binding.
      id = R.id.tv_smart_device_drag_content;
      TextView tvSmartDeviceDragContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_smart_device_rate_content;
      TextView tvSmartDeviceRateContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_top_distance;
      TextView tvTopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDistance == null) {
        break missingId;
      }

      id = R.id.tv_top_normal_treadmill_cal;
      TextView tvTopNormalTreadmillCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNormalTreadmillCal == null) {
        break missingId;
      }

      id = R.id.tv_top_normal_treadmill_duration;
      TextView tvTopNormalTreadmillDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNormalTreadmillDuration == null) {
        break missingId;
      }

      // The last required check. Once past it, every @NonNull local holds a view and construction
      // can go ahead.
      id = R.id.tv_top_normal_treadmill_steps;
      TextView tvTopNormalTreadmillSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNormalTreadmillSteps == null) {
        break missingId;
      }

      // Passes rootView again as the root, cast to the same RelativeLayout already held in rlRoot.
      // The argument order must match the constructor's parameter list exactly, since many
      // arguments share a type and a swap would not fail to compile.
      return new ActivityNormalTreadmillBinding((RelativeLayout) rootView, countDownView,
          ibtnNormalTreadmillFinish, ibtnNormalTreadmillHeartRate, ibtnNormalTreadmillLock,
          ibtnNormalTreadmillSetting, ibtnNormalTreadmillToggle, ibtnNormalTreadmillUnlock,
          indicatorProgressbarSlope, indicatorProgressbarSpeed, ivSlopeAdd, ivSlopeMinus,
          ivSpeedAdd, ivSpeedMinus, llBottom, llControl, llControlCenterData, llControlManual,
          llControlTop, llLeftControl, llLeftNormal, llNormalCenterData, llNormalTop,
          llNormalTreadmillDistance, llRightControl, llRightNormal, llTopData, rlBottom, rlRoot,
          rlTitle, tvCenterSlope, tvCenterSpeed, tvControlSlope0, tvControlSlope12,
          tvControlSlope3, tvControlSlope6, tvControlSlope9, tvControlSpeed3, tvControlSpeed6,
          tvControlSpeed9, tvHeartRate, tvHeartRateTip, tvNormalTreadmillCal,
          tvNormalTreadmillDistance, tvNormalTreadmillDuration, tvNormalTreadmillMatchSpeed,
          tvNormalTreadmillSlope, tvNormalTreadmillSpeed, tvNormalTreadmillSteps,
          tvNormalTreadmillTitle, tvSmartDeviceDragContent, tvSmartDeviceRateContent, tvTarget,
          tvTopDistance, tvTopNormalTreadmillCal, tvTopNormalTreadmillDuration,
          tvTopNormalTreadmillSteps);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into its full name, in the form package:id/entry, for example ending in
    // id/tv_target, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from an incomplete layout
    // has to catch that type. The message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
