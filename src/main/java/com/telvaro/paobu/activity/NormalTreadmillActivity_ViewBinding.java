/*
 * Binds NormalTreadmillActivity's views with ButterKnife: statistic and title TextViews, a
 * FullScreenCountDownView, several untyped container views, and fourteen clickable controls made
 * up of six ImageButtons and eight CheckedTextViews. The constructor resolves each id under a root
 * view, assigns it to the activity, and for each clickable control also keeps the View locally and
 * attaches a debounced listener. All fourteen listeners call the same target.onClick(View), so
 * that method alone decides, from the clicked view, whether to finish, lock, unlock, open
 * settings, toggle, show heart rate or pick a speed or slope value. unbind() reverses the work: it
 * clears the target, nulls every activity field it set, then detaches and forgets each listener,
 * and it may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;

public class NormalTreadmillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses a null value to reject a second
   * call.
   */
  private NormalTreadmillActivity target;

  /**
   * Each of these fourteen fields holds one clickable view purely so unbind() can call
   * setOnClickListener(null) on it; they mirror the activity fields with the same names.
   */
  private View ibtnNormalTreadmillFinishView;

  private View ibtnNormalTreadmillLockView;

  private View ibtnNormalTreadmillSettingView;

  private View ibtnNormalTreadmillUnlockView;

  private View ibtnNormalTreadmillHeartRateView;

  private View ibtnNormalTreadmillToggleView;

  private View tvControlSpeed3View;

  private View tvControlSpeed6View;

  private View tvControlSpeed9View;

  private View tvControlSlope0View;

  private View tvControlSlope3View;

  private View tvControlSlope6View;

  private View tvControlSlope9View;

  private View tvControlSlope12View;

  @UiThread
  public NormalTreadmillActivity_ViewBinding(NormalTreadmillActivity target) {
    // Searches the whole window via its decor view; the activity's content view must already be
    // set, because any id not found makes the other constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalTreadmillActivity_ViewBinding(final NormalTreadmillActivity target, View source) {
    // Stored first so unbind() can reach the activity even if no listener ever fires.
    this.target = target;

    View view;
    // Missing ids throw IllegalStateException with the quoted description, and a wrong widget type
    // makes the cast fail, so every view here is guaranteed present when the constructor returns.
    target.tvNormalTreadmillDistance = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_distance, "field 'tvNormalTreadmillDistance'", TextView.class);
    target.tvNormalTreadmillDuration = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_duration, "field 'tvNormalTreadmillDuration'", TextView.class);
    target.tvNormalTreadmillCal = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_cal, "field 'tvNormalTreadmillCal'", TextView.class);
    target.tvNormalTreadmillSpeed = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_speed, "field 'tvNormalTreadmillSpeed'", TextView.class);
    target.tvNormalTreadmillSteps = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_steps, "field 'tvNormalTreadmillSteps'", TextView.class);
    target.tvNormalTreadmillMatchSpeed = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_match_speed, "field 'tvNormalTreadmillMatchSpeed'", TextView.class);
    target.tvNormalTreadmillSlope = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_slope, "field 'tvNormalTreadmillSlope'", TextView.class);
    // A looked-up view that also gets a handler is fetched untyped, cast for the activity field,
    // then kept locally; the shared description names both the field and onClick for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish' and method 'onClick'");
    target.ibtnNormalTreadmillFinish = Utils.castView(view, R.id.ibtn_normal_treadmill_finish, "field 'ibtnNormalTreadmillFinish'", ImageButton.class);
    ibtnNormalTreadmillFinishView = view;
    // The anonymous listener captures the final target, which is why unbind() must remove it; the
    // debouncer ignores repeat clicks until the main thread re-enables clicks, so a fast double
    // tap on finish or lock is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock' and method 'onClick'");
    target.ibtnNormalTreadmillLock = Utils.castView(view, R.id.ibtn_normal_treadmill_lock, "field 'ibtnNormalTreadmillLock'", ImageButton.class);
    ibtnNormalTreadmillLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting' and method 'onClick'");
    target.ibtnNormalTreadmillSetting = Utils.castView(view, R.id.ibtn_normal_treadmill_setting, "field 'ibtnNormalTreadmillSetting'", ImageButton.class);
    ibtnNormalTreadmillSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown view is bound by its custom class type, so the layout must use
    // FullScreenCountDownView at this id or the cast fails.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", FullScreenCountDownView.class);
    // Unlock gets its own listener too; any lock and unlock state between the two buttons is
    // handled in onClick, not here.
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock' and method 'onClick'");
    target.ibtnNormalTreadmillUnlock = Utils.castView(view, R.id.ibtn_normal_treadmill_unlock, "field 'ibtnNormalTreadmillUnlock'", ImageButton.class);
    ibtnNormalTreadmillUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNormalTreadmillTitle = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_title, "field 'tvNormalTreadmillTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate' and method 'onClick'");
    target.ibtnNormalTreadmillHeartRate = Utils.castView(view, R.id.ibtn_normal_treadmill_heart_rate, "field 'ibtnNormalTreadmillHeartRate'", ImageButton.class);
    ibtnNormalTreadmillHeartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_normal_treadmill_toggle, "field 'ibtnNormalTreadmillToggle' and method 'onClick'");
    target.ibtnNormalTreadmillToggle = Utils.castView(view, R.id.ibtn_normal_treadmill_toggle, "field 'ibtnNormalTreadmillToggle'", ImageButton.class);
    ibtnNormalTreadmillToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields with no click handling; they need no local copy since unbind() only
    // nulls the activity's references to them.
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateTip = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_tip, "field 'tvHeartRateTip'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    // Bound without a type argument, so the activity field receives the plain View with no cast or
    // type check.
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.tvTopDistance = Utils.findRequiredViewAsType(source, R.id.tv_top_distance, "field 'tvTopDistance'", TextView.class);
    target.tvTopNormalTreadmillDuration = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_duration, "field 'tvTopNormalTreadmillDuration'", TextView.class);
    target.tvTopNormalTreadmillCal = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_cal, "field 'tvTopNormalTreadmillCal'", TextView.class);
    target.tvTopNormalTreadmillSteps = Utils.findRequiredViewAsType(source, R.id.tv_top_normal_treadmill_steps, "field 'tvTopNormalTreadmillSteps'", TextView.class);
    // The three speed controls are CheckedTextViews and the cast enforces that; any checked state
    // is left to the activity, since this binding only routes their clicks.
    view = Utils.findRequiredView(source, R.id.tv_control_speed3, "field 'tvControlSpeed3' and method 'onClick'");
    target.tvControlSpeed3 = Utils.castView(view, R.id.tv_control_speed3, "field 'tvControlSpeed3'", CheckedTextView.class);
    tvControlSpeed3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_speed6, "field 'tvControlSpeed6' and method 'onClick'");
    target.tvControlSpeed6 = Utils.castView(view, R.id.tv_control_speed6, "field 'tvControlSpeed6'", CheckedTextView.class);
    tvControlSpeed6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_speed9, "field 'tvControlSpeed9' and method 'onClick'");
    target.tvControlSpeed9 = Utils.castView(view, R.id.tv_control_speed9, "field 'tvControlSpeed9'", CheckedTextView.class);
    tvControlSpeed9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five slope controls follow the same pattern as the speed controls, each with its own
    // local field so it can be detached individually.
    view = Utils.findRequiredView(source, R.id.tv_control_slope0, "field 'tvControlSlope0' and method 'onClick'");
    target.tvControlSlope0 = Utils.castView(view, R.id.tv_control_slope0, "field 'tvControlSlope0'", CheckedTextView.class);
    tvControlSlope0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope3, "field 'tvControlSlope3' and method 'onClick'");
    target.tvControlSlope3 = Utils.castView(view, R.id.tv_control_slope3, "field 'tvControlSlope3'", CheckedTextView.class);
    tvControlSlope3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope6, "field 'tvControlSlope6' and method 'onClick'");
    target.tvControlSlope6 = Utils.castView(view, R.id.tv_control_slope6, "field 'tvControlSlope6'", CheckedTextView.class);
    tvControlSlope6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope9, "field 'tvControlSlope9' and method 'onClick'");
    target.tvControlSlope9 = Utils.castView(view, R.id.tv_control_slope9, "field 'tvControlSlope9'", CheckedTextView.class);
    tvControlSlope9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_slope12, "field 'tvControlSlope12' and method 'onClick'");
    target.tvControlSlope12 = Utils.castView(view, R.id.tv_control_slope12, "field 'tvControlSlope12'", CheckedTextView.class);
    tvControlSlope12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These centre readouts are display-only and receive no listener.
    target.tvCenterSpeed = Utils.findRequiredViewAsType(source, R.id.tv_center_speed, "field 'tvCenterSpeed'", TextView.class);
    target.tvCenterSlope = Utils.findRequiredViewAsType(source, R.id.tv_center_slope, "field 'tvCenterSlope'", TextView.class);
    // Like rlRoot, these two are bound as untyped Views with no cast.
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.llNormalTreadmillDistance = Utils.findRequiredView(source, R.id.ll_normal_treadmill_distance, "field 'llNormalTreadmillDistance'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalTreadmillActivity target = this.target;
    // A second unbind() throws here before touching any field, since the view fields it would
    // dereference below are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the activity's fields so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling every field keeps the activity from holding its views once they are no longer bound,
    // and it must cover each field the constructor set, including the untyped and display-only
    // ones.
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
    target.countDownView = null;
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
    target.llNormalTreadmillDistance = null;

    // Detaching each listener drops the view's link back to the activity through the captured
    // target; the local field is then nulled so this binding holds no views either.
    ibtnNormalTreadmillFinishView.setOnClickListener(null);
    ibtnNormalTreadmillFinishView = null;
    ibtnNormalTreadmillLockView.setOnClickListener(null);
    ibtnNormalTreadmillLockView = null;
    ibtnNormalTreadmillSettingView.setOnClickListener(null);
    ibtnNormalTreadmillSettingView = null;
    ibtnNormalTreadmillUnlockView.setOnClickListener(null);
    ibtnNormalTreadmillUnlockView = null;
    ibtnNormalTreadmillHeartRateView.setOnClickListener(null);
    ibtnNormalTreadmillHeartRateView = null;
    ibtnNormalTreadmillToggleView.setOnClickListener(null);
    ibtnNormalTreadmillToggleView = null;
    tvControlSpeed3View.setOnClickListener(null);
    tvControlSpeed3View = null;
    tvControlSpeed6View.setOnClickListener(null);
    tvControlSpeed6View = null;
    tvControlSpeed9View.setOnClickListener(null);
    tvControlSpeed9View = null;
    tvControlSlope0View.setOnClickListener(null);
    tvControlSlope0View = null;
    tvControlSlope3View.setOnClickListener(null);
    tvControlSlope3View = null;
    tvControlSlope6View.setOnClickListener(null);
    tvControlSlope6View = null;
    tvControlSlope9View.setOnClickListener(null);
    tvControlSlope9View = null;
    // The last control detached; a new clickable binding needs a field, a constructor entry and a
    // matching pair here, or its listener and view would outlive unbind().
    tvControlSlope12View.setOnClickListener(null);
    tvControlSlope12View = null;
  }
}
