/*
 * Binds VoiceSettingFragment's view fields to views found under source and wires click listeners,
 * following ButterKnife's Unbinder pattern. The constructor fills each field through Utils
 * lookups, which throw if a view is missing or has the wrong type. It attaches a
 * DebouncingOnClickListener to the back button, voice-type item, broadcast-rate item and
 * sport-permission row, each forwarding to target.onClick. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public class VoiceSettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null afterwards marks the bindings as released.
   */
  private VoiceSettingFragment target;

  /**
   * The four clickable views are kept in fields only so that unbind can remove their listeners.
   */
  private View viewIbtnNavigationBarLeft;

  private View viewCivVoiceType;

  private View viewCivVoiceBroadRate;

  private View viewRlSportPermissionSetting;

  @UiThread
  public VoiceSettingFragment_ViewBinding(final VoiceSettingFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewIbtnNavigationBarLeft = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a rapid double
    // tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields; they get no listener here.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRignt = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRignt'", TextView.class);
    target.civVoiceBroadcast = Utils.findRequiredViewAsType(source, R.id.civ_voice_broadcast, "field 'civVoiceBroadcast'", CustomItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_voice_type, "field 'civVoiceType' and method 'onClick'");
    target.civVoiceType = Utils.castView(view, R.id.civ_voice_type, "field 'civVoiceType'", CustomItemView.class);
    viewCivVoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_voice_broad_rate, "field 'civVoiceBroadRate' and method 'onClick'");
    target.civVoiceBroadRate = Utils.castView(view, R.id.civ_voice_broad_rate, "field 'civVoiceBroadRate'", CustomItemView.class);
    viewCivVoiceBroadRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civVoiceStartSport = Utils.findRequiredViewAsType(source, R.id.civ_voice_start_sport, "field 'civVoiceStartSport'", CustomItemView.class);
    target.civVoiceStopSport = Utils.findRequiredViewAsType(source, R.id.civ_voice_stop_sport, "field 'civVoiceStopSport'", CustomItemView.class);
    target.civVoiceUsedTime = Utils.findRequiredViewAsType(source, R.id.civ_voice_used_time, "field 'civVoiceUsedTime'", CustomItemView.class);
    target.civVoiceDistance = Utils.findRequiredViewAsType(source, R.id.civ_voice_distance, "field 'civVoiceDistance'", CustomItemView.class);
    target.civVoiceBurnCalories = Utils.findRequiredViewAsType(source, R.id.civ_voice_burn_calories, "field 'civVoiceBurnCalories'", CustomItemView.class);
    target.civVoiceHeartRate = Utils.findRequiredViewAsType(source, R.id.civ_voice_heart_rate, "field 'civVoiceHeartRate'", CustomItemView.class);
    target.civVoiceRotationRate = Utils.findRequiredViewAsType(source, R.id.civ_voice_rotation_rate, "field 'civVoiceRotationRate'", CustomItemView.class);
    target.civVoiceSpeedPerHour = Utils.findRequiredViewAsType(source, R.id.civ_voice_speed_per_hour, "field 'civVoiceSpeedPerHour'", CustomItemView.class);
    target.civVoiceSteps = Utils.findRequiredViewAsType(source, R.id.civ_voice_steps, "field 'civVoiceSteps'", CustomItemView.class);
    target.civVoiceCompletedTimes = Utils.findRequiredViewAsType(source, R.id.civ_voice_completed_times, "field 'civVoiceCompletedTimes'", CustomItemView.class);
    target.tvSportPermission = Utils.findRequiredViewAsType(source, R.id.tv_sport_permission, "field 'tvSportPermission'", TextView.class);
    target.ivPermissionHongdian = Utils.findRequiredViewAsType(source, R.id.iv_permission_hongdian, "field 'ivPermissionHongdian'", ImageView.class);
    // This row gets a click listener but no field in the target, so it is held only in this binder
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_sport_permission_setting, "method 'onClick'");
    viewRlSportPermissionSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw rather than touch released
    // views.
    VoiceSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRignt = null;
    target.civVoiceBroadcast = null;
    target.civVoiceType = null;
    target.civVoiceBroadRate = null;
    target.civVoiceStartSport = null;
    target.civVoiceStopSport = null;
    target.civVoiceUsedTime = null;
    target.civVoiceDistance = null;
    target.civVoiceBurnCalories = null;
    target.civVoiceHeartRate = null;
    target.civVoiceRotationRate = null;
    target.civVoiceSpeedPerHour = null;
    target.civVoiceSteps = null;
    target.civVoiceCompletedTimes = null;
    target.tvSportPermission = null;
    target.ivPermissionHongdian = null;

    // Listeners are removed so that the views no longer forward clicks to the fragment.
    viewIbtnNavigationBarLeft.setOnClickListener(null);
    viewIbtnNavigationBarLeft = null;
    viewCivVoiceType.setOnClickListener(null);
    viewCivVoiceType = null;
    viewCivVoiceBroadRate.setOnClickListener(null);
    viewCivVoiceBroadRate = null;
    viewRlSportPermissionSetting.setOnClickListener(null);
    viewRlSportPermissionSetting = null;
  }
}
