/*
 * Wires the views of a SmartDeviceActivity's layout into that activity's fields and routes clicks
 * on six buttons to the activity's single onClick method. The constructor looks up each view by
 * resource id in a source view tree, casts it to the field's type and stores it on the target.
 * Clickable views are also kept in private fields here so their listeners can be removed later.
 * unbind reverses this once: it clears the target's fields, detaches every listener it added and
 * drops its own references, and a second call fails. The constructor must run on the UI thread
 * after the layout exists.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SmartDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SmartDeviceActivity target;

  /**
   * Only views that received a click listener are kept here, so unbind can detach them; the
   * setting button has no activity field, so this class holds the only reference to it.
   */
  private View viewSmartDeviceToggle;

  private View viewSmartDeviceFinish;

  private View viewSmartDeviceUnlock;

  private View viewSmartDeviceLock;

  private View viewSmartDeviceHeartRate;

  private View viewSmartDeviceSetting;

  @UiThread
  public SmartDeviceActivity_ViewBinding(SmartDeviceActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDeviceActivity_ViewBinding(final SmartDeviceActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent or the
    // view is of another class; the quoted description names the field in that message.
    target.tvSmartDeviceDuration = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_duration, "field 'tvSmartDeviceDuration'", TextView.class);
    target.tvSmartDeviceCal = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_cal, "field 'tvSmartDeviceCal'", TextView.class);
    target.tvSmartDeviceSpeed = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_speed, "field 'tvSmartDeviceSpeed'", TextView.class);
    target.tvSmartDeviceDistance = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_distance, "field 'tvSmartDeviceDistance'", TextView.class);
    // The toggle button is both a field and a click target, so it is fetched untyped first, then
    // cast for the field, while the untyped reference is kept for the listener and for unbind.
    View view = Utils.findRequiredView(source, R.id.ibtn_smart_device_toggle, "field 'ibtnSmartDeviceToggle' and method 'onClick'");
    target.ibtnSmartDeviceToggle = Utils.castView(view, R.id.ibtn_smart_device_toggle, "field 'ibtnSmartDeviceToggle'", ImageButton.class);
    viewSmartDeviceToggle = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed on,
    // then calls doClick; every button here forwards to the same onClick, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSmartDevicePower = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_power, "field 'tvSmartDevicePower'", TextView.class);
    target.tvSmartDeviceDrag = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_drag, "field 'tvSmartDeviceDrag'", TextView.class);
    target.tvSmartDeviceRate = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_rate, "field 'tvSmartDeviceRate'", TextView.class);
    target.tvSmartDeviceRateContent = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_rate_content, "field 'tvSmartDeviceRateContent'", TextView.class);
    target.tvSmartDeviceSteps = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_steps, "field 'tvSmartDeviceSteps'", TextView.class);
    target.llSmartDeviceSteps = Utils.findRequiredViewAsType(source, R.id.ll_smart_device_steps, "field 'llSmartDeviceSteps'", LinearLayout.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_finish, "field 'ibtnSmartDeviceFinish' and method 'onClick'");
    target.ibtnSmartDeviceFinish = Utils.castView(view, R.id.ibtn_smart_device_finish, "field 'ibtnSmartDeviceFinish'", ImageButton.class);
    viewSmartDeviceFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_unlock, "field 'ibtnSmartDeviceUnlock' and method 'onClick'");
    target.ibtnSmartDeviceUnlock = Utils.castView(view, R.id.ibtn_smart_device_unlock, "field 'ibtnSmartDeviceUnlock'", ImageButton.class);
    viewSmartDeviceUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_lock, "field 'ibtnSmartDeviceLock' and method 'onClick'");
    target.ibtnSmartDeviceLock = Utils.castView(view, R.id.ibtn_smart_device_lock, "field 'ibtnSmartDeviceLock'", ImageButton.class);
    viewSmartDeviceLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSmartDeviceDragContent = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_drag_content, "field 'tvSmartDeviceDragContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_heart_rate, "field 'ibtnSmartDeviceHeartRate' and method 'onClick'");
    target.ibtnSmartDeviceHeartRate = Utils.castView(view, R.id.ibtn_smart_device_heart_rate, "field 'ibtnSmartDeviceHeartRate'", ImageButton.class);
    viewSmartDeviceHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateTip = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_tip, "field 'tvHeartRateTip'", TextView.class);
    // The setting button is bound only for its click: no activity field receives it, so unbind
    // clears only its listener and the reference kept here.
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_setting, "method 'onClick'");
    viewSmartDeviceSetting = view;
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
    SmartDeviceActivity target = this.target;
    // Guard for a second unbind: target was nulled on the first call, so this throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any access to them after
    // teardown sees null.
    target.tvSmartDeviceDuration = null;
    target.tvSmartDeviceCal = null;
    target.tvSmartDeviceSpeed = null;
    target.tvSmartDeviceDistance = null;
    target.ibtnSmartDeviceToggle = null;
    target.tvSmartDevicePower = null;
    target.tvSmartDeviceDrag = null;
    target.tvSmartDeviceRate = null;
    target.tvSmartDeviceRateContent = null;
    target.tvSmartDeviceSteps = null;
    target.llSmartDeviceSteps = null;
    target.tvTarget = null;
    target.ibtnSmartDeviceFinish = null;
    target.ibtnSmartDeviceUnlock = null;
    target.ibtnSmartDeviceLock = null;
    target.tvSmartDeviceDragContent = null;
    target.ibtnSmartDeviceHeartRate = null;
    target.tvHeartRate = null;
    target.tvHeartRateTip = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener, and the reference kept here is dropped right after.
    viewSmartDeviceToggle.setOnClickListener(null);
    viewSmartDeviceToggle = null;
    viewSmartDeviceFinish.setOnClickListener(null);
    viewSmartDeviceFinish = null;
    viewSmartDeviceUnlock.setOnClickListener(null);
    viewSmartDeviceUnlock = null;
    viewSmartDeviceLock.setOnClickListener(null);
    viewSmartDeviceLock = null;
    viewSmartDeviceHeartRate.setOnClickListener(null);
    viewSmartDeviceHeartRate = null;
    viewSmartDeviceSetting.setOnClickListener(null);
    viewSmartDeviceSetting = null;
  }
}
