/*
 * Connects HandConnectActivity's ButterKnife fields to views in its layout, and the back button's
 * clicks to its onClick. The one-argument constructor searches from the window's decor view; the
 * other looks up each view by ID and fails if one is missing or of the wrong type. unbind clears
 * every field and the click listener, and may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class HandConnectActivity_ViewBinding implements Unbinder {
  private HandConnectActivity target;

  private View viewIvBack;

  @UiThread
  public HandConnectActivity_ViewBinding(HandConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandConnectActivity_ViewBinding(final HandConnectActivity target, View source) {
    this.target = target;

    View view;
    // The back button is kept in viewIvBack so unbind can remove its listener;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
    target.tvCurdevice = Utils.findRequiredViewAsType(source, R.id.tv_curdevice, "field 'tvCurdevice'", TextView.class);
    target.llCurlink = Utils.findRequiredViewAsType(source, R.id.ll_curlink, "field 'llCurlink'", LinearLayout.class);
    target.tvCanConnectDevice = Utils.findRequiredViewAsType(source, R.id.tv_can_connect_device, "field 'tvCanConnectDevice'", TextView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandConnectActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.windowTileText = null;
    target.tvCurdevice = null;
    target.llCurlink = null;
    target.tvCanConnectDevice = null;
    target.listView1 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
