package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ConnectDeviceActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class ConnectDeviceActivity_ViewBinding implements Unbinder {
  private ConnectDeviceActivity target;

  @UiThread
  public ConnectDeviceActivity_ViewBinding(ConnectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectDeviceActivity_ViewBinding(final ConnectDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. onClick compares views against this
    // field so the back button skips the Bluetooth check.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
    // start two scans or two body-info requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.rlNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar, "field 'rlNavigationBar'", RelativeLayout.class);
    target.tvConnectTreadmill = Utils.findRequiredViewAsType(source, R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'", TextView.class);
    target.tvConnectedTreadmill = Utils.findRequiredViewAsType(source, R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill' and method 'onClick'");
    target.btnConnectTreadmill = Utils.castView(view, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConnectHeartRateRing = Utils.findRequiredViewAsType(source, R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'", TextView.class);
    target.tvConnectedRing = Utils.findRequiredViewAsType(source, R.id.tv_connected_ring, "field 'tvConnectedRing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing' and method 'onClick'");
    target.btnConnectHeartRing = Utils.castView(view, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_training, "field 'btnStartTraining' and method 'onClick'");
    target.btnStartTraining = Utils.castView(view, R.id.btn_start_training, "field 'btnStartTraining'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlConnectHeartRate = Utils.findRequiredViewAsType(source, R.id.rl_connect_heart_rate, "field 'rlConnectHeartRate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConnectDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.rlNavigationBar = null;
    target.tvConnectTreadmill = null;
    target.tvConnectedTreadmill = null;
    target.btnConnectTreadmill = null;
    target.tvConnectHeartRateRing = null;
    target.tvConnectedRing = null;
    target.btnConnectHeartRing = null;
    target.btnStartTraining = null;
    target.rlConnectHeartRate = null;
  
  }
}
