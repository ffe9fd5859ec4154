/*
 * Butter Knife view binding for ConnectDeviceFragment: the constructor finds the left navigation
 * button in the given root view and forwards its clicks to target.onClick through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind removes the listener, drops
 * both references and throws if called twice.
 */
package com.telvaro.paobu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class ConnectDeviceFragment_ViewBinding implements Unbinder {
  private ConnectDeviceFragment target;

  private View navigationBarLeftView;

  @UiThread
  public ConnectDeviceFragment_ViewBinding(final ConnectDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id; the string names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    navigationBarLeftView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
