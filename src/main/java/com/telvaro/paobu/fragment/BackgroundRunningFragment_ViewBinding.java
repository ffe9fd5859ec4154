/*
 * Connects BackgroundRunningFragment to its inflated layout. The constructor finds each required
 * view, casts it and assigns it to the target. Four views, three of them also fields, get a
 * debouncing listener that calls target.onClick and are kept privately so unbind can detach them.
 * unbind clears the target's fields, removes those listeners and refuses to run twice.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BackgroundRunningFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value here marks the binding as already released.
   */
  private BackgroundRunningFragment target;

  private View ibtnNavigationBarLeftView;

  private View tvBackgroundRunningSettingView;

  private View tvLocationInfoSettingView;

  private View tvIncorrectRecognitionView;

  @UiThread
  public BackgroundRunningFragment_ViewBinding(final BackgroundRunningFragment target, View source) {
    this.target = target;

    View ibtnView;
    // If the layout lacks this id, Utils throws during binding, and the error message uses this
    // description.
    ibtnView = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(ibtnView, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnNavigationBarLeftView = ibtnView;
    // The navigation button and both tab labels all forward to the fragment's single onClick,
    // which tells them apart by view id.
    ibtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler need no private reference, because unbind only has to clear the
    // target's field.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    View tvBackgroundRunningSetting;
    tvBackgroundRunningSetting = Utils.findRequiredView(source, R.id.tv_background_running_setting, "field 'tvBackgroundRunningSetting' and method 'onClick'");
    target.tvBackgroundRunningSetting = Utils.castView(tvBackgroundRunningSetting, R.id.tv_background_running_setting, "field 'tvBackgroundRunningSetting'", TextView.class);
    tvBackgroundRunningSettingView = tvBackgroundRunningSetting;
    tvBackgroundRunningSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View tvLocationInfoSetting;
    tvLocationInfoSetting = Utils.findRequiredView(source, R.id.tv_location_info_setting, "field 'tvLocationInfoSetting' and method 'onClick'");
    target.tvLocationInfoSetting = Utils.castView(tvLocationInfoSetting, R.id.tv_location_info_setting, "field 'tvLocationInfoSetting'", TextView.class);
    tvLocationInfoSettingView = tvLocationInfoSetting;
    tvLocationInfoSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBackgroundRunningPermission = Utils.findRequiredViewAsType(source, R.id.iv_background_running_permission, "field 'ivBackgroundRunningPermission'", ImageView.class);
    target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
    target.vpBackgroundRunningPermission = Utils.findRequiredViewAsType(source, R.id.vp_background_running_permission, "field 'vpBackgroundRunningPermission'", ViewPager.class);
    target.tvPhoneCompany = Utils.findRequiredViewAsType(source, R.id.tv_phone_company, "field 'tvPhoneCompany'", TextView.class);
    View view;
    // tv_incorrect_recognition has no field in the fragment, only a click route, so this binding
    // holds the only reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_incorrect_recognition, "method 'onClick'");
    tvIncorrectRecognitionView = view;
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
    BackgroundRunningFragment target = this.target;
    // A second unbind throws rather than dereferencing the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.tvBackgroundRunningSetting = null;
    target.tvLocationInfoSetting = null;
    target.ivBackgroundRunningPermission = null;
    target.llSportTopLine = null;
    target.vpBackgroundRunningPermission = null;
    target.tvPhoneCompany = null;

    // The private view fields still hold the views after the target's fields are nulled, which is
    // why listeners can be removed here.
    ibtnNavigationBarLeftView.setOnClickListener(null);
    ibtnNavigationBarLeftView = null;
    tvBackgroundRunningSettingView.setOnClickListener(null);
    tvBackgroundRunningSettingView = null;
    tvLocationInfoSettingView.setOnClickListener(null);
    tvLocationInfoSettingView = null;
    tvIncorrectRecognitionView.setOnClickListener(null);
    tvIncorrectRecognitionView = null;
  }
}
