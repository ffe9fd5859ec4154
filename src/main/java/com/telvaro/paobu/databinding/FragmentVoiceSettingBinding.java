/*
 * Exposes the voice-setting layout as typed fields: thirteen CustomItemView rows, an included
 * navigation bar bound through LayoutNavigationBarBinding, three ImageViews, a nested
 * RelativeLayout and a TextView, all beneath a RelativeLayout root. inflate creates the view tree
 * for R.layout.fragment_voice_setting and always ends in bind, which looks up the nineteen
 * children in a fixed order before constructing the object. Because construction happens only
 * after every lookup succeeds, a caller never sees a partly filled instance; a missing child ends
 * in a NullPointerException that carries that child's resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentVoiceSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the layout root, distinct from the inner
   * sportPermissionSetting layout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Field names drop the civ_voice_ prefix of the CustomItemView IDs; for example, broadRate is
   * R.id.civ_voice_broad_rate and usedTime is R.id.civ_voice_used_time.
   */
  @androidx.annotation.NonNull
  public final CustomItemView broadRate;

  @androidx.annotation.NonNull
  public final CustomItemView broadcast;

  @androidx.annotation.NonNull
  public final CustomItemView burnCalories;

  @androidx.annotation.NonNull
  public final CustomItemView completedTimes;

  @androidx.annotation.NonNull
  public final CustomItemView distance;

  @androidx.annotation.NonNull
  public final CustomItemView heartRate;

  @androidx.annotation.NonNull
  public final CustomItemView rotationRate;

  @androidx.annotation.NonNull
  public final CustomItemView speedPerHour;

  @androidx.annotation.NonNull
  public final CustomItemView startSport;

  @androidx.annotation.NonNull
  public final CustomItemView steps;

  @androidx.annotation.NonNull
  public final CustomItemView stopSport;

  @androidx.annotation.NonNull
  public final CustomItemView type;

  @androidx.annotation.NonNull
  public final CustomItemView usedTime;

  /**
   * This is the nested binding of the include at R.id.include_voice_setting, not a View, so its
   * inner views are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final LayoutNavigationBarBinding voiceSetting;

  /**
   * The ImageView, RelativeLayout and TextView fields drop the iv_, rl_ and tv_ prefixes; for
   * example, permissionHongdian is R.id.iv_permission_hongdian.
   */
  @androidx.annotation.NonNull
  public final ImageView permission;

  @androidx.annotation.NonNull
  public final ImageView permissionHongdian;

  @androidx.annotation.NonNull
  public final ImageView sportRightArrow;

  @androidx.annotation.NonNull
  public final RelativeLayout sportPermissionSetting;

  @androidx.annotation.NonNull
  public final TextView sportPermission;

  /**
   * Only bind calls this, and it does so once every argument is non-null. The parameter list
   * follows bind's lookup order, so adding a view means updating the field, this signature and the
   * call in bind together.
   */
  private FragmentVoiceSettingBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull CustomItemView civVoiceBroadRate,
      @androidx.annotation.NonNull CustomItemView civVoiceBroadcast,
      @androidx.annotation.NonNull CustomItemView civVoiceBurnCalories,
      @androidx.annotation.NonNull CustomItemView civVoiceCompletedTimes,
      @androidx.annotation.NonNull CustomItemView civVoiceDistance,
      @androidx.annotation.NonNull CustomItemView civVoiceHeartRate,
      @androidx.annotation.NonNull CustomItemView civVoiceRotationRate,
      @androidx.annotation.NonNull CustomItemView civVoiceSpeedPerHour,
      @androidx.annotation.NonNull CustomItemView civVoiceStartSport,
      @androidx.annotation.NonNull CustomItemView civVoiceSteps,
      @androidx.annotation.NonNull CustomItemView civVoiceStopSport,
      @androidx.annotation.NonNull CustomItemView civVoiceType,
      @androidx.annotation.NonNull CustomItemView civVoiceUsedTime,
      @androidx.annotation.NonNull LayoutNavigationBarBinding includeVoiceSetting,
      @androidx.annotation.NonNull ImageView ivPermission,
      @androidx.annotation.NonNull ImageView ivPermissionHongdian,
      @androidx.annotation.NonNull ImageView ivSportRightArrow,
      @androidx.annotation.NonNull RelativeLayout rlSportPermissionSetting,
      @androidx.annotation.NonNull TextView tvSportPermission) {
    this.root = rootView;
    this.broadRate = civVoiceBroadRate;
    this.broadcast = civVoiceBroadcast;
    this.burnCalories = civVoiceBurnCalories;
    this.completedTimes = civVoiceCompletedTimes;
    this.distance = civVoiceDistance;
    this.heartRate = civVoiceHeartRate;
    this.rotationRate = civVoiceRotationRate;
    this.speedPerHour = civVoiceSpeedPerHour;
    this.startSport = civVoiceStartSport;
    this.steps = civVoiceSteps;
    this.stopSport = civVoiceStopSport;
    this.type = civVoiceType;
    this.usedTime = civVoiceUsedTime;
    this.voiceSetting = includeVoiceSetting;
    this.permission = ivPermission;
    this.permissionHongdian = ivPermissionHongdian;
    this.sportRightArrow = ivSportRightArrow;
    this.sportPermissionSetting = rlSportPermissionSetting;
    this.sportPermission = tvSportPermission;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentVoiceSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This detached form leaves adding getRoot() to a container to the caller.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentVoiceSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_voice_setting, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView, so a true flag
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentVoiceSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, it still
    // holds the ID that failed. For example, with every row present but iv_permission absent, id
    // ends as R.id.iv_permission.
    missingId: {
      id = R.id.civ_voice_broad_rate;
      // findChildViewById returns null when no child of rootView carries the ID, and that null is
      // what triggers the break.
      CustomItemView civVoiceBroadRate = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceBroadRate == null) {
        break missingId;
      }

      id = R.id.civ_voice_broadcast;
      CustomItemView civVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.civ_voice_burn_calories;
      CustomItemView civVoiceBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceBurnCalories == null) {
        break missingId;
      }

      id = R.id.civ_voice_completed_times;
      CustomItemView civVoiceCompletedTimes = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceCompletedTimes == null) {
        break missingId;
      }

      id = R.id.civ_voice_distance;
      CustomItemView civVoiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceDistance == null) {
        break missingId;
      }

      id = R.id.civ_voice_heart_rate;
      CustomItemView civVoiceHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceHeartRate == null) {
        break missingId;
      }

      id = R.id.civ_voice_rotation_rate;
      CustomItemView civVoiceRotationRate = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceRotationRate == null) {
        break missingId;
      }

      id = R.id.civ_voice_speed_per_hour;
      CustomItemView civVoiceSpeedPerHour = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceSpeedPerHour == null) {
        break missingId;
      }

      id = R.id.civ_voice_start_sport;
      CustomItemView civVoiceStartSport = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceStartSport == null) {
        break missingId;
      }

      id = R.id.civ_voice_steps;
      CustomItemView civVoiceSteps = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceSteps == null) {
        break missingId;
      }

      id = R.id.civ_voice_stop_sport;
      CustomItemView civVoiceStopSport = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceStopSport == null) {
        break missingId;
      }

      id = R.id.civ_voice_type;
      CustomItemView civVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceType == null) {
        break missingId;
      }

      id = R.id.civ_voice_used_time;
      CustomItemView civVoiceUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (civVoiceUsedTime == null) {
        break missingId;
      }

      id = R.id.include_voice_setting;
      // The include is located as a plain View first, so a missing include is reported under its
      // own ID before the nested bind runs.
      View includeVoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceSetting == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence. If a later lookup such as
      // iv_permission fails, this binding has already been built and is then discarded along with
      // the exception.
      LayoutNavigationBarBinding binding_includeVoiceSetting = LayoutNavigationBarBinding.bind(includeVoiceSetting);

      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_permission_hongdian;
      ImageView ivPermissionHongdian = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionHongdian == null) {
        break missingId;
      }

      id = R.id.iv_sport_right_arrow;
      ImageView ivSportRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_sport_permission_setting;
      // findChildViewById is generic and casts to the variable's type, so a view with this ID that
      // is not a RelativeLayout fails with a ClassCastException, not a missing-view report.
      RelativeLayout rlSportPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSportPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_sport_permission;
      TextView tvSportPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPermission == null) {
        break missingId;
      }

      // The (RelativeLayout) cast on rootView requires the layout root to be a RelativeLayout; a
      // different root type fails here.
      return new FragmentVoiceSettingBinding((RelativeLayout) rootView, civVoiceBroadRate,
          civVoiceBroadcast, civVoiceBurnCalories, civVoiceCompletedTimes, civVoiceDistance,
          civVoiceHeartRate, civVoiceRotationRate, civVoiceSpeedPerHour, civVoiceStartSport,
          civVoiceSteps, civVoiceStopSport, civVoiceType, civVoiceUsedTime, binding_includeVoiceSetting,
          ivPermission, ivPermissionHongdian, ivSportRightArrow, rlSportPermissionSetting,
          tvSportPermission);
    }
    // Control reaches this point only through a break, so id names a real resource and
    // getResourceName can resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
