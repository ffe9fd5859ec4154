/*
 * Binds TestActivity's layout to its fields and click handler. The constructor looks up each
 * required view under a root view, casts it to its declared widget type and assigns it to the
 * activity. For fourteen buttons and checked text views it also installs a debouncing listener
 * that forwards every click to the activity's single onClick(View). The binding keeps its own
 * references to those fourteen clickable views so that unbind() can later detach their listeners.
 * Construction must happen after the content view exists, because lookups run at once, and
 * unbind() may be called only once, after which all these fields are null.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is also how a
   * second unbind() is detected.
   */
  private TestActivity target;

  /**
   * Each of these fields holds one clickable view apart from the activity's own field, so unbind()
   * can still call setOnClickListener(null) on it after the activity's fields have been nulled.
   */
  private View viewNormalTreadmillFinish;

  private View viewNormalTreadmillLock;

  private View viewNormalTreadmillSetting;

  private View viewNormalTreadmillUnlock;

  private View viewNormalTreadmillHeartRate;

  private View viewNormalTreadmillToggle;

  private View viewControlSpeed3;

  private View viewControlSpeed6;

  private View viewControlSpeed9;

  private View viewControlSlope0;

  private View viewControlSlope3;

  private View viewControlSlope6;

  private View viewControlSlope9;

  private View viewControlSlope12;

  /**
   * Convenience form for an activity: the window's decor view is the search root, so
   * setContentView must already have run or the required lookups throw.
   */
  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    // Plain field bindings are found and cast in one step. The quoted string is used only in the
    // error message when the view is absent or of the wrong type.
    target.tvNormalTreadmillDistance = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_distance, "field 'tvNormalTreadmillDistance'", TextView.class);
    target.tvNormalTreadmillDuration = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_duration, "field 'tvNormalTreadmillDuration'", TextView.class);
    target.tvNormalTreadmillCal = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_cal, "field 'tvNormalTreadmillCal'", TextView.class);
    target.tvNormalTreadmillSpeed = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_speed, "field 'tvNormalTreadmillSpeed'", TextView.class);
    target.tvNormalTreadmillSteps = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_steps, "field 'tvNormalTreadmillSteps'", TextView.class);
    target.tvNormalTreadmillMatchSpeed = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_match_speed, "field 'tvNormalTreadmillMatchSpeed'", TextView.class);
    target.tvNormalTreadmillSlope = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_slope, "field 'tvNormalTreadmillSlope'", TextView.class);
    // Clickable views are found untyped first and then cast for the field, so the same View
    // instance can be stored below and given a listener without a second lookup.
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish' and method 'onClick'");
    target.ibtnNormalTreadmillFinish = Utils.castView(view, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish'", ImageButton.class);
    viewNormalTreadmillFinish = view;
    // Every listener forwards to the same target.onClick, so the activity must tell buttons apart
    // by the clicked view's id. DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock' and method 'onClick'");
    target.ibtnNormalTreadmillLock = Utils.castView(view, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock'", ImageButton.class);
    viewNormalTreadmillLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting' and method 'onClick'");
    target.ibtnNormalTreadmillSetting = Utils.castView(view, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting'", ImageButton.class);
    viewNormalTreadmillSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown views are field bindings only, with no click handling, and the outdoor one is
    // cast to RelativeLayout rather than TextView.
    target.tvCountDownTimeNormal = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time_normal, "field 'tvCountDownTimeNormal'", TextView.class);
    target.rlCountDownTimeOutdoor = Utils.findRequiredViewAsType(source, R.id.rl_count_down_time_outdoor, "field 'rlCountDownTimeOutdoor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock' and method 'onClick'");
    target.ibtnNormalTreadmillUnlock = Utils.castView(view, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock'", ImageButton.class);
    viewNormalTreadmillUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNormalTreadmillTitle = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_title, "field 'tvNormalTreadmillTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate' and method 'onClick'");
    target.ibtnNormalTreadmillHeartRate = Utils.castView(view, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate'", ImageButton.class);
    viewNormalTreadmillHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_toggle, "field 'ibtnNormalTreadmillToggle' and method 'onClick'");
    target.ibtnNormalTreadmillToggle = Utils.castView(view, R.id.ibtn_normal_treadmill_toggle, "field 'ibtnNormalTreadmillToggle'", ImageButton.class);
    viewNormalTreadmillToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateTip = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_tip, "field 'tvHeartRateTip'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    // Bound without a type, so rlRoot is only checked to exist and is assigned as a View with no
    // cast.
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.tvTopDistance = Utils.findRequiredViewAsType(source, R.id.tv_top_distance, "field 'tvTopDistance'", TextView.class);
    target.tvTopNormalTreadmillDuration = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_duration, "field 'tvTopNormalTreadmillDuration'", TextView.class);
    target.tvTopNormalTreadmillCal = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_cal, "field 'tvTopNormalTreadmillCal'", TextView.class);
    target.tvTopNormalTreadmillSteps = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_steps, "field 'tvTopNormalTreadmillSteps'", TextView.class);
    // The speed and slope choices are cast to CheckedTextView. The number in each id is part of
    // the name only, and the listener passes just the clicked view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_control_speed3, "field 'tvControlSpeed3' and method 'onClick'");
    target.tvControlSpeed3 = Utils.castView(view, R.id.tv_control_speed3, "field 'tvControlSpeed3'", CheckedTextView.class);
    viewControlSpeed3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_speed6, "field 'tvControlSpeed6' and method 'onClick'");
    target.tvControlSpeed6 = Utils.castView(view, R.id.tv_control_speed6, "field 'tvControlSpeed6'", CheckedTextView.class);
    viewControlSpeed6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_speed9, "field 'tvControlSpeed9' and method 'onClick'");
    target.tvControlSpeed9 = Utils.castView(view, R.id.tv_control_speed9, "field 'tvControlSpeed9'", CheckedTextView.class);
    viewControlSpeed9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slope choices follow the same find, cast, store and listen sequence as the speed choices
    // above.
    view = Utils.findRequiredView(source, R.id.tv_control_slope0, "field 'tvControlSlope0' and method 'onClick'");
    target.tvControlSlope0 = Utils.castView(view, R.id.tv_control_slope0, "field 'tvControlSlope0'", CheckedTextView.class);
    viewControlSlope0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope3, "field 'tvControlSlope3' and method 'onClick'");
    target.tvControlSlope3 = Utils.castView(view, R.id.tv_control_slope3, "field 'tvControlSlope3'", CheckedTextView.class);
    viewControlSlope3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope6, "field 'tvControlSlope6' and method 'onClick'");
    target.tvControlSlope6 = Utils.castView(view, R.id.tv_control_slope6, "field 'tvControlSlope6'", CheckedTextView.class);
    viewControlSlope6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope9, "field 'tvControlSlope9' and method 'onClick'");
    target.tvControlSlope9 = Utils.castView(view, R.id.tv_control_slope9, "field 'tvControlSlope9'", CheckedTextView.class);
    viewControlSlope9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope12, "field 'tvControlSlope12' and method 'onClick'");
    target.tvControlSlope12 = Utils.castView(view, R.id.tv_control_slope12, "field 'tvControlSlope12'", CheckedTextView.class);
    viewControlSlope12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterSpeed = Utils.findRequiredViewAsType(source, R.id.tv_center_speed, "field 'tvCenterSpeed'", TextView.class);
    target.tvCenterSlope = Utils.findRequiredViewAsType(source, R.id.tv_center_slope, "field 'tvCenterSlope'", TextView.class);
    // rlTitle, like rlRoot, is resolved without a cast. It is the last lookup, so reaching it
    // means every required view was found.
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
  }

  /**
   * Releases the binding by nulling the activity's view fields and detaching the fourteen click
   * listeners. Each listener captures the activity, so detaching them stops the views from
   * referencing it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call even if a
    // following line throws.
    this.target = null;

    // The local copy of target is used from here on, because the field was just cleared.
    target.tvNormalTreadmillDistance = null;
    target.tvNormalTreadmillDuration = null;
    target.tvNormalTreadmillCal = null;
    target.tvNormalTreadmillSpeed = null;
    target.tvNormalTreadmillSteps = null;
    target.tvNormalTreadmillMatchSpeed = null;
    target.tvNormalTreadmillSlope = null;
    target.ibtnNormalTreadmillFinish = null;
    target.ibtnNormalTreadmillLock = null;
    target.ibtnNormalTreadmillSetting = null;
    target.tvCountDownTimeNormal = null;
    target.rlCountDownTimeOutdoor = null;
    target.ibtnNormalTreadmillUnlock = null;
    target.tvNormalTreadmillTitle = null;
    target.ibtnNormalTreadmillHeartRate = null;
    target.ibtnNormalTreadmillToggle = null;
    target.tvHeartRate = null;
    target.tvHeartRateTip = null;
    target.tvTarget = null;
    target.rlRoot = null;
    target.tvTopDistance = null;
    target.tvTopNormalTreadmillDuration = null;
    target.tvTopNormalTreadmillCal = null;
    target.tvTopNormalTreadmillSteps = null;
    target.tvControlSpeed3 = null;
    target.tvControlSpeed6 = null;
    target.tvControlSpeed9 = null;
    target.tvControlSlope0 = null;
    target.tvControlSlope3 = null;
    target.tvControlSlope6 = null;
    target.tvControlSlope9 = null;
    target.tvControlSlope12 = null;
    target.tvCenterSpeed = null;
    target.tvCenterSlope = null;
    target.rlTitle = null;

    // Listeners are removed through the binding's own references, not the activity's fields, which
    // are already null at this point.
    viewNormalTreadmillFinish.setOnClickListener(null);
    viewNormalTreadmillFinish = null;
    viewNormalTreadmillLock.setOnClickListener(null);
    viewNormalTreadmillLock = null;
    viewNormalTreadmillSetting.setOnClickListener(null);
    viewNormalTreadmillSetting = null;
    viewNormalTreadmillUnlock.setOnClickListener(null);
    viewNormalTreadmillUnlock = null;
    viewNormalTreadmillHeartRate.setOnClickListener(null);
    viewNormalTreadmillHeartRate = null;
    viewNormalTreadmillToggle.setOnClickListener(null);
    viewNormalTreadmillToggle = null;
    viewControlSpeed3.setOnClickListener(null);
    viewControlSpeed3 = null;
    viewControlSpeed6.setOnClickListener(null);
    viewControlSpeed6 = null;
    viewControlSpeed9.setOnClickListener(null);
    viewControlSpeed9 = null;
    viewControlSlope0.setOnClickListener(null);
    viewControlSlope0 = null;
    viewControlSlope3.setOnClickListener(null);
    viewControlSlope3 = null;
    viewControlSlope6.setOnClickListener(null);
    viewControlSlope6 = null;
    viewControlSlope9.setOnClickListener(null);
    viewControlSlope9 = null;
    viewControlSlope12.setOnClickListener(null);
    viewControlSlope12 = null;
  }
}
