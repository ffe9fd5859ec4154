/*
 * Connects SportPermissionFragment's fields to views in the inflated layout and routes clicks to
 * its single onClick method. The constructor looks up each required view, casts the ones that back
 * fields, keeps a private reference to every clickable view and attaches a
 * DebouncingOnClickListener. unbind reverses this: it nulls the fragment's fields, detaches each
 * listener and drops the references. A binding can be unbound once; a second call throws.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can release its views later through this
 * object.
 */
public class SportPermissionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to tell that the
   * bindings were already cleared.
   */
  private SportPermissionFragment target;

  /**
   * These are kept only so unbind can remove the listeners set here. Most point to the same object
   * as the matching fragment field; the navigation view has no field at all.
   */
  private View viewPowerQuickSetting, viewNavigationBarLeft, viewLocationQuickSetting,viewBackgroundQuickSetting, viewSuspendedWindowQuickSetting, viewPowerSavingQuickSetting,viewLockShowQuickSet,viewBackgroundShowQuickSet;

  /**
   * Views wired only for clicks, with no fragment field; these references are their only handle
   * for unbind.
   */
  private View viewClickTextCourse, viewLocationCheck;

  @UiThread
  public SportPermissionFragment_ViewBinding(final SportPermissionFragment target, View source) {
    this.target = target;

    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    // The description string names the field and method in the error if the view is missing;
    // castView then checks that the view is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_power_quick_setting, "field 'btnPowerQuickSetting' and method 'onClick'");
    target.btnPowerQuickSetting = Utils.castView(view,
        R.id.btn_power_quick_setting, "field 'btnPowerQuickSetting'", Button.class);
    viewPowerQuickSetting = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession before forwarding to
    // onClick, so a double tap does not open a settings page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suspended_window_quick_setting, "field 'btnSuspendedWindowQuickSetting' and method 'onClick'");
    target.btnSuspendedWindowQuickSetting = Utils.castView(view,
        R.id.btn_suspended_window_quick_setting, "field 'btnSuspendedWindowQuickSetting'", Button.class);
    viewSuspendedWindowQuickSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location_quick_setting, "field 'btnLocationQuickSetting' and method 'onClick'");
    target.btnLocationQuickSetting = Utils.castView(view,
        R.id.btn_location_quick_setting, "field 'btnLocationQuickSetting'", Button.class);
    viewLocationQuickSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_background_quick_setting, "field 'btnBackgroundQuickSetting' and method 'onClick'");
    target.btnBackgroundQuickSetting = Utils.castView(view,
        R.id.btn_background_quick_setting, "field 'btnBackgroundQuickSetting'", Button.class);
    viewBackgroundQuickSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_power_saving_quick_setting, "field 'btnPowerSavingQuickSetting' and method 'onClick'");
    target.btnPowerSavingQuickSetting = Utils.castView(view,
        R.id.btn_power_saving_quick_setting, "field 'btnPowerSavingQuickSetting'", Button.class);
    viewPowerSavingQuickSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The layout rows get only a field assignment and no listener; onResume toggles their
    // visibility.
    target.rlLockShow = Utils.findRequiredViewAsType(source, R.id.rl_lock_show, "field 'rlLockShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_lock_show_quick_setting, "field 'btnLockShowQuickSet' and method 'onClick'");
    target.btnLockShowQuickSet = Utils.castView(view,
            R.id.btn_lock_show_quick_setting, "field 'btnLockShowQuickSet'", Button.class);
    viewLockShowQuickSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBackgroundShow = Utils.findRequiredViewAsType(source, R.id.rl_background_show, "field 'rlBackgroundShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_background_show_quick_setting, "field 'btnBackgroundShowQuickSet' and method 'onClick'");
    target.btnBackgroundShowQuickSet = Utils.castView(view,
            R.id.btn_background_show_quick_setting, "field 'btnBackgroundShowQuickSet'", Button.class);
    viewBackgroundShowQuickSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // From here on, views are found only for their click listener, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_click_text_course, "method 'onClick'");
    viewClickTextCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_sport_permission_location_check, "method 'onClick'");
    viewLocationCheck = view;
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
    SportPermissionFragment target = this.target;
    // This guard makes a second unbind fail early instead of calling setOnClickListener on
    // references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree.
    target.tvNavigationTitle = null;
    target.tvNavigationRight = null;
    target.btnPowerQuickSetting = null;
    target.btnSuspendedWindowQuickSetting = null;
    target.btnLocationQuickSetting = null;
    target.btnBackgroundQuickSetting = null;
    target.btnPowerSavingQuickSetting = null;
    target.rlLockShow = null;
    target.btnLockShowQuickSet = null;
    target.rlBackgroundShow = null;
    target.btnBackgroundShowQuickSet = null;

    // Each listener is removed before its reference is dropped. This breaks the link from the view
    // back to the fragment, which the anonymous listener holds through target.
    viewPowerQuickSetting.setOnClickListener(null);
    viewPowerQuickSetting = null;
    viewSuspendedWindowQuickSetting.setOnClickListener(null);
    viewSuspendedWindowQuickSetting = null;
    viewLocationQuickSetting.setOnClickListener(null);
    viewLocationQuickSetting = null;
    viewBackgroundQuickSetting.setOnClickListener(null);
    viewBackgroundQuickSetting = null;
    viewPowerSavingQuickSetting.setOnClickListener(null);
    viewPowerSavingQuickSetting = null;
    viewLockShowQuickSet.setOnClickListener(null);
    viewLockShowQuickSet = null;
    viewBackgroundShowQuickSet.setOnClickListener(null);
    viewBackgroundShowQuickSet = null;
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewClickTextCourse.setOnClickListener(null);
    viewClickTextCourse = null;
    viewLocationCheck.setOnClickListener(null);
    viewLocationCheck = null;
  }
}
