/*
 * Binds the connect-device screen's views and clicks for ConnectDeviceActivity, ButterKnife style.
 * The constructor finds each required view in the source hierarchy and casts it into the matching
 * field on the target. It also attaches a DebouncingOnClickListener to five of them, which forward
 * to the activity's single onClick. unbind reverses this, clearing the fields and listeners and
 * forbidding a second call.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class ConnectDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null target marks the bindings as already cleared.
   */
  private ConnectDeviceActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners even after the target's
   * fields are cleared.
   */
  private View viewNavigationBarLeft;
  private View viewConnectTreadmill;
  private View viewConnectHeartRing;
  private View viewStartTraining;
  private View viewNavigationBarRight;

  @UiThread
  public ConnectDeviceActivity_ViewBinding(ConnectDeviceActivity target) {
    // The activity's decor view is the search root, so every id must be in the layout set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectDeviceActivity_ViewBinding(final ConnectDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, and the description string names the field
    // and method in that error.
    view =
        Utils.findRequiredView(
            source,
            R.id.ibtn_navigation_bar_left,
            "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so one tap cannot run onClick twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.tvConnectedTreadmill = Utils.findRequiredViewAsType(source, R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill' and method 'onClick'");
    target.btnConnectTreadmill = Utils.castView(view, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill'", Button.class);
    viewConnectTreadmill = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.tvConnectedRing = Utils.findRequiredViewAsType(source, R.id.tv_connected_ring, "field 'tvConnectedRing'", TextView.class);
    target.tvConnectDeviceSteps = Utils.findRequiredViewAsType(source, R.id.tv_connect_device_steps_info, "field 'tvConnectDeviceSteps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing' and method 'onClick'");
    target.btnConnectHeartRing = Utils.castView(view, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing'", Button.class);
    viewConnectHeartRing = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.rlConnectHeartRate = Utils.findRequiredViewAsType(source, R.id.rl_connect_heart_rate, "field 'rlConnectHeartRate'", RelativeLayout.class);
    target.tvConnectDeviceSportExamExplain = Utils.findRequiredViewAsType(source, R.id.tv_connect_device_sport_exam_explain, "field 'tvConnectDeviceSportExamExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_training, "field 'btnStartTraining' and method 'onClick'");
    target.btnStartTraining = Utils.castView(view, R.id.btn_start_training, "field 'btnStartTraining'", Button.class);
    viewStartTraining = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // The right navigation button gets no field on the target, only a click listener; onClick has
    // no case for it apart from the Bluetooth check.
    view =
        Utils.findRequiredView(
            source,
            R.id.ibtn_navigation_bar_right,
            "method 'onClick'");
    viewNavigationBarRight = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbind.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.tvConnectedTreadmill = null;
    target.btnConnectTreadmill = null;
    target.tvConnectedRing = null;
    target.tvConnectDeviceSteps = null;
    target.btnConnectHeartRing = null;
    target.rlConnectHeartRate = null;
    target.tvConnectDeviceSportExamExplain = null;
    target.btnStartTraining = null;

    // Listeners are removed as well, because each anonymous listener holds the target and would
    // otherwise keep the activity alive through the views.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewConnectTreadmill.setOnClickListener(null);
    viewConnectTreadmill = null;
    viewConnectHeartRing.setOnClickListener(null);
    viewConnectHeartRing = null;
    viewStartTraining.setOnClickListener(null);
    viewStartTraining = null;
    viewNavigationBarRight.setOnClickListener(null);
    viewNavigationBarRight = null;
  }
}
