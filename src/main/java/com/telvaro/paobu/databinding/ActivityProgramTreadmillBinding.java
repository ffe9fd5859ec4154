/*
 * Binds the activity_program_treadmill layout with view binding. inflate produces a detached tree,
 * adds it to a parent if asked, and passes it to bind. bind resolves eighteen required child views
 * by id, in declaration order. On success it returns a holder whose root is a RelativeLayout. The
 * first missing id aborts with a NullPointerException that names that resource. A layout edit that
 * drops or renames any of these ids therefore fails when bind runs, not later when a field is
 * used.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.Program16SectionView;

public final class ActivityProgramTreadmillBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; the eighteen public fields below are the
   * children found by lookup.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * This class sets no listeners on the four image buttons; it only holds the references to them.
   */
  @androidx.annotation.NonNull
  public final ImageButton ibtnNormalTreadmillFinish;

  @androidx.annotation.NonNull
  public final ImageButton ibtnNormalTreadmillHeartRate;

  @androidx.annotation.NonNull
  public final ImageButton ibtnNormalTreadmillLock;

  @androidx.annotation.NonNull
  public final ImageButton ibtnNormalTreadmillUnlock;

  @androidx.annotation.NonNull
  public final LinearLayout llTopData;

  /**
   * programSlopeView and programSpeedView are the same custom class and are told apart only by
   * their ids, program_slope_view and program_speed_view.
   */
  @androidx.annotation.NonNull
  public final Program16SectionView programSlopeView;

  @androidx.annotation.NonNull
  public final Program16SectionView programSpeedView;

  /**
   * Held as a RelativeLayout because the lookup assigns it to that type. A different view class
   * under this id would fail with ClassCastException, not with the missing-view error.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rlCountDownTimeOutdoor;

  @androidx.annotation.NonNull
  public final RelativeLayout rlTitle;

  @androidx.annotation.NonNull
  public final TextView tvCountDownTimeNormal;

  @androidx.annotation.NonNull
  public final TextView tvHeartRate;

  @androidx.annotation.NonNull
  public final TextView tvHeartRateTip;

  @androidx.annotation.NonNull
  public final TextView tvSix;

  @androidx.annotation.NonNull
  public final TextView tvSpeed;

  @androidx.annotation.NonNull
  public final TextView tvTopDistance;

  @androidx.annotation.NonNull
  public final TextView tvTopNormalTreadmillCal;

  @androidx.annotation.NonNull
  public final TextView tvTopNormalTreadmillDuration;

  @androidx.annotation.NonNull
  public final TextView tvTopNormalTreadmillSteps;

  /**
   * Takes the root plus the eighteen children in the same order bind finds them. It stores them
   * unchanged and is private, so only bind can call it.
   */
  private ActivityProgramTreadmillBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageButton ibtnNormalTreadmillFinish,
      @androidx.annotation.NonNull ImageButton ibtnNormalTreadmillHeartRate,
      @androidx.annotation.NonNull ImageButton ibtnNormalTreadmillLock,
      @androidx.annotation.NonNull ImageButton ibtnNormalTreadmillUnlock,
      @androidx.annotation.NonNull LinearLayout llTopData,
      @androidx.annotation.NonNull Program16SectionView programSlopeView,
      @androidx.annotation.NonNull Program16SectionView programSpeedView,
      @androidx.annotation.NonNull RelativeLayout rlCountDownTimeOutdoor,
      @androidx.annotation.NonNull RelativeLayout rlTitle,
      @androidx.annotation.NonNull TextView tvCountDownTimeNormal,
      @androidx.annotation.NonNull TextView tvHeartRate,
      @androidx.annotation.NonNull TextView tvHeartRateTip, @androidx.annotation.NonNull TextView tvSix,
      @androidx.annotation.NonNull TextView tvSpeed, @androidx.annotation.NonNull TextView tvTopDistance,
      @androidx.annotation.NonNull TextView tvTopNormalTreadmillCal,
      @androidx.annotation.NonNull TextView tvTopNormalTreadmillDuration,
      @androidx.annotation.NonNull TextView tvTopNormalTreadmillSteps) {
    this.rootView = rootView;
    this.ibtnNormalTreadmillFinish = ibtnNormalTreadmillFinish;
    this.ibtnNormalTreadmillHeartRate = ibtnNormalTreadmillHeartRate;
    this.ibtnNormalTreadmillLock = ibtnNormalTreadmillLock;
    this.ibtnNormalTreadmillUnlock = ibtnNormalTreadmillUnlock;
    this.llTopData = llTopData;
    this.programSlopeView = programSlopeView;
    this.programSpeedView = programSpeedView;
    this.rlCountDownTimeOutdoor = rlCountDownTimeOutdoor;
    this.rlTitle = rlTitle;
    this.tvCountDownTimeNormal = tvCountDownTimeNormal;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateTip = tvHeartRateTip;
    this.tvSix = tvSix;
    this.tvSpeed = tvSpeed;
    this.tvTopDistance = tvTopDistance;
    this.tvTopNormalTreadmillCal = tvTopNormalTreadmillCal;
    this.tvTopNormalTreadmillDuration = tvTopNormalTreadmillDuration;
    this.tvTopNormalTreadmillSteps = tvTopNormalTreadmillSteps;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, matching the cast in bind.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityProgramTreadmillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityProgramTreadmillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_program_treadmill, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityProgramTreadmillBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup sets id before it searches. When a break leaves the block, id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.ibtn_normal_treadmill_finish;
      // findChildViewById is generic, so the variable it is assigned to fixes the view type.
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
      id = R.id.ibtn_normal_treadmill_unlock;
      ImageButton ibtnNormalTreadmillUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNormalTreadmillUnlock == null) {
        break missingId;
      }
      // llTopData is the only LinearLayout looked up. It comes between the buttons and the section
      // views in the lookup order.
      id = R.id.ll_top_data;
      LinearLayout llTopData = ViewBindings.findChildViewById(rootView, id);
      if (llTopData == null) {
        break missingId;
      }
      // The two section views are searched separately. If the slope view exists but the speed view
      // is missing, the error names program_speed_view.
      id = R.id.program_slope_view;
      Program16SectionView programSlopeView = ViewBindings.findChildViewById(rootView, id);
      if (programSlopeView == null) {
        break missingId;
      }
      id = R.id.program_speed_view;
      Program16SectionView programSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (programSpeedView == null) {
        break missingId;
      }
      // Besides the root, two RelativeLayouts are required: this container and rlTitle.
      id = R.id.rl_count_down_time_outdoor;
      RelativeLayout rlCountDownTimeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDownTimeOutdoor == null) {
        break missingId;
      }
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      id = R.id.tv_count_down_time_normal;
      TextView tvCountDownTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimeNormal == null) {
        break missingId;
      }
      // The heart rate value and its tip are separate required TextViews; both must be present.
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
      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }
      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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
      // Last of the eighteen lookups; getting past it means every required view was found.
      id = R.id.tv_top_normal_treadmill_steps;
      TextView tvTopNormalTreadmillSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNormalTreadmillSteps == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind was handed the layout's root. A different view
      // type throws ClassCastException, even though all the children were found.
      return new ActivityProgramTreadmillBinding((RelativeLayout) rootView,
          ibtnNormalTreadmillFinish, ibtnNormalTreadmillHeartRate, ibtnNormalTreadmillLock,
          ibtnNormalTreadmillUnlock, llTopData, programSlopeView, programSpeedView,
          rlCountDownTimeOutdoor, rlTitle, tvCountDownTimeNormal, tvHeartRate, tvHeartRateTip,
          tvSix, tvSpeed, tvTopDistance, tvTopNormalTreadmillCal, tvTopNormalTreadmillDuration,
          tvTopNormalTreadmillSteps);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, and
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so a caller that wants to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
