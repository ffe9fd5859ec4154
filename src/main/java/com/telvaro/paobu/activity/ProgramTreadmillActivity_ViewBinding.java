/*
 * Connects ProgramTreadmillActivity to its layout. Four image buttons, for finish, lock, unlock
 * and heart rate, are stored both as activity fields and as click sources routed to the activity's
 * onClick. The remaining lookups bind the heart-rate, distance, duration, calorie and step texts,
 * the title row, and the two Program16SectionView charts for speed and slope. unbind nulls all
 * seventeen fields and removes the four listeners, and can run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.Program16SectionView;

public class ProgramTreadmillActivity_ViewBinding implements Unbinder {
  private ProgramTreadmillActivity target;

  /**
   * Each button is also held here so unbind can clear its listener after the matching activity
   * field has already been set to null.
   */
  private View viewFinish;

  private View viewLock;

  private View viewUnlock;

  private View viewHeartRate;

  @UiThread
  public ProgramTreadmillActivity_ViewBinding(ProgramTreadmillActivity target) {
    // Looks views up under the window's decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramTreadmillActivity_ViewBinding(final ProgramTreadmillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the type separately, so
    // the error names the field that failed.
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish' and method 'onClick'");
    target.ibtnNormalTreadmillFinish = Utils.castView(view, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish'", ImageButton.class);
    viewFinish = view;
    // All four buttons share one onClick, which must tell them apart by view id; the debouncing
    // wrapper ignores taps arriving while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock' and method 'onClick'");
    target.ibtnNormalTreadmillLock = Utils.castView(view, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock'", ImageButton.class);
    viewLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCountDownTimeNormal = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time_normal, "field 'tvCountDownTimeNormal'", TextView.class);
    target.rlCountDownTimeOutdoor = Utils.findRequiredViewAsType(source, R.id.rl_count_down_time_outdoor, "field 'rlCountDownTimeOutdoor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock' and method 'onClick'");
    target.ibtnNormalTreadmillUnlock = Utils.castView(view, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock'", ImageButton.class);
    viewUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate' and method 'onClick'");
    target.ibtnNormalTreadmillHeartRate = Utils.castView(view, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate'", ImageButton.class);
    viewHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateTip = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_tip, "field 'tvHeartRateTip'", TextView.class);
    target.tvTopDistance = Utils.findRequiredViewAsType(source, R.id.tv_top_distance, "field 'tvTopDistance'", TextView.class);
    target.tvTopNormalTreadmillDuration = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_duration, "field 'tvTopNormalTreadmillDuration'", TextView.class);
    target.tvTopNormalTreadmillCal = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_cal, "field 'tvTopNormalTreadmillCal'", TextView.class);
    target.tvTopNormalTreadmillSteps = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_steps, "field 'tvTopNormalTreadmillSteps'", TextView.class);
    // The title row is bound as a plain View, so no type check is done on it.
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    // Speed and slope charts share one view class; only their ids tell them apart, so swapping the
    // ids would swap the charts silently.
    target.programSpeedView = Utils.findRequiredViewAsType(source, R.id.program_speed_view, "field 'programSpeedView'", Program16SectionView.class);
    target.programSlopeView = Utils.findRequiredViewAsType(source, R.id.program_slope_view, "field 'programSlopeView'", Program16SectionView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    // tvSlope is found under the id tv_six, so renaming that id in the layout breaks this lookup.
    target.tvSlope = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSlope'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramTreadmillActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.ibtnNormalTreadmillFinish = null;
    target.ibtnNormalTreadmillLock = null;
    target.tvCountDownTimeNormal = null;
    target.rlCountDownTimeOutdoor = null;
    target.ibtnNormalTreadmillUnlock = null;
    target.ibtnNormalTreadmillHeartRate = null;
    target.tvHeartRate = null;
    target.tvHeartRateTip = null;
    target.tvTopDistance = null;
    target.tvTopNormalTreadmillDuration = null;
    target.tvTopNormalTreadmillCal = null;
    target.tvTopNormalTreadmillSteps = null;
    target.rlTitle = null;
    target.programSpeedView = null;
    target.programSlopeView = null;
    target.tvSpeed = null;
    target.tvSlope = null;

    // Listeners are removed last, through the views kept in this class; each listener captures the
    // activity, so clearing them drops the views' reference back to it.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewLock.setOnClickListener(null);
    viewLock = null;
    viewUnlock.setOnClickListener(null);
    viewUnlock = null;
    viewHeartRate.setOnClickListener(null);
    viewHeartRate = null;
  }
}
