/*
 * Binds the LocationCheckFragment layout's views into the fragment's fields: the back button,
 * title, status text, the three tip texts with their loading views, and the rotating image. Each
 * view is found by id in the source view and cast to the field's type. A missing or wrongly typed
 * view fails with a message naming the field. Only the back button gets a click listener, and it
 * calls the fragment's no-argument onClick, so the clicked view is not passed along. unbind clears
 * all ten fields, removes that listener, and throws if called a second time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LoadingView;

public class LocationCheckFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private LocationCheckFragment target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View viewNavigationBarLeft;

  @UiThread
  public LocationCheckFragment_ViewBinding(final LocationCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // The listener is debounced, so repeated taps forward once; onClick cancels the pending checks
    // and navigates back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.tvLocationCheck = Utils.findRequiredViewAsType(source, R.id.tv_location_check, "field 'tvLocationCheck'", TextView.class);
    target.tvLocationPermissionCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_location_permission_check_tips, "field 'tvLocationPermissionCheckTips'", TextView.class);
    target.lvLocationPermissionCheck = Utils.findRequiredViewAsType(source, R.id.lv_location_permission_check, "field 'lvLocationPermissionCheck'", LoadingView.class);
    target.tvNetworkCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_network_check_tips, "field 'tvNetworkCheckTips'", TextView.class);
    target.lvNetworkCheck = Utils.findRequiredViewAsType(source, R.id.lv_network_check, "field 'lvNetworkCheck'", LoadingView.class);
    target.tvLocationCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_location_check_tips, "field 'tvLocationCheckTips'", TextView.class);
    target.lvLocationCheck = Utils.findRequiredViewAsType(source, R.id.lv_location_check, "field 'lvLocationCheck'", LoadingView.class);
    target.imageXuanZhuan = Utils.findRequiredViewAsType(source, R.id.iv_location_xuanzhuan, "field 'imageXuanZhuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationCheckFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.tvLocationCheck = null;
    target.tvLocationPermissionCheckTips = null;
    target.lvLocationPermissionCheck = null;
    target.tvNetworkCheckTips = null;
    target.lvNetworkCheck = null;
    target.tvLocationCheckTips = null;
    target.lvLocationCheck = null;
    target.imageXuanZhuan = null;

    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
  }
}
