/*
 * Binds views from a LocationInfoFragment layout into the fragment's fields and sends taps on the
 * left navigation button to the fragment's onClick. unbind reverses this and can succeed only once
 * per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class LocationInfoFragment_ViewBinding implements Unbinder {
  private LocationInfoFragment target;

  /**
   * Kept so unbind can detach the click listener, which would otherwise keep holding the fragment
   * through its captured target.
   */
  private View navigationBarLeftView;

  @UiThread
  public LocationInfoFragment_ViewBinding(final LocationInfoFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it both fills a field and takes a listener. A
    // missing id makes this lookup throw rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInfoFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;

    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
