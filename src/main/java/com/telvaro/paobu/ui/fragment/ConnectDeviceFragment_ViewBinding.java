package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ConnectDeviceFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class ConnectDeviceFragment_ViewBinding implements Unbinder {
  private ConnectDeviceFragment target;

  @UiThread
  public ConnectDeviceFragment_ViewBinding(final ConnectDeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    // The four clickable views all route to target.onClick, which dispatches on the view id. A new
    // clickable view needs both a listener here and a case in that switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.tvConnectTreadmill = Utils.findRequiredViewAsType(source, R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill' and method 'onClick'");
    target.btnConnectTreadmill = Utils.castView(view, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill'", Button.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvConnectHeartRateRing = Utils.findRequiredViewAsType(source, R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing' and method 'onClick'");
    target.btnConnectHeartRing = Utils.castView(view, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing'", Button.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_start_training, "field 'btnStartTraining' and method 'onClick'");
    target.btnStartTraining = Utils.castView(view, R.id.btn_start_training, "field 'btnStartTraining'", Button.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvConnectedTreadmill = Utils.findRequiredViewAsType(source, R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'", TextView.class);
    target.tvConnectedRing = Utils.findRequiredViewAsType(source, R.id.tv_connected_ring, "field 'tvConnectedRing'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.tvConnectTreadmill = null;
    target.btnConnectTreadmill = null;
    target.tvConnectHeartRateRing = null;
    target.btnConnectHeartRing = null;
    target.btnStartTraining = null;
    target.tvConnectedTreadmill = null;
    target.tvConnectedRing = null;
  
  }
}
