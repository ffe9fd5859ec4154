/*
 * Wires the views of a FirmUpgradeFragment's layout into that fragment's fields and routes taps on
 * the left navigation button to the fragment's onClick. The constructor must receive the
 * fragment's inflated root as source. It fills every field in one pass and throws as soon as a
 * view is missing. unbind reverses this by clearing each field and the one click listener, and it
 * may be called only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class FirmUpgradeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FirmUpgradeFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the target's own field is cleared
   * before that happens.
   */
  private View navigationBarLeftView;

  @UiThread
  public FirmUpgradeFragment_ViewBinding(final FirmUpgradeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from source, so a layout without this button fails at bind time rather than with a
    // later null pointer.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned and get no listener; findRequiredViewAsType also throws if the
    // found view is not of the given class.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.tvFirmUpgradeProcess = Utils.findRequiredViewAsType(source, R.id.tv_firm_upgrade_process, "field 'tvFirmUpgradeProcess'", TextView.class);
    target.tvFirmUpgradeModel = Utils.findRequiredViewAsType(source, R.id.tv_firm_upgrade_model, "field 'tvFirmUpgradeModel'", TextView.class);
    target.tvFirmUpgradeName = Utils.findRequiredViewAsType(source, R.id.tv_firm_upgrade_name, "field 'tvFirmUpgradeName'", TextView.class);
    target.tvFirmUpgradeVersion = Utils.findRequiredViewAsType(source, R.id.tv_firm_upgrade_version, "field 'tvFirmUpgradeVersion'", TextView.class);
    target.tvFirmUpgradeOperate = Utils.findRequiredViewAsType(source, R.id.tv_firm_upgrade_operate, "field 'tvFirmUpgradeOperate'", TextView.class);
    target.llFirmUpgrade = Utils.findRequiredViewAsType(source, R.id.ll_firm_upgrade, "field 'llFirmUpgrade'", LinearLayout.class);
    target.lvFirmUpgrade = Utils.findRequiredViewAsType(source, R.id.lv_firm_upgrade, "field 'lvFirmUpgrade'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmUpgradeFragment target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.tvFirmUpgradeProcess = null;
    target.tvFirmUpgradeModel = null;
    target.tvFirmUpgradeName = null;
    target.tvFirmUpgradeVersion = null;
    target.tvFirmUpgradeOperate = null;
    target.llFirmUpgrade = null;
    target.lvFirmUpgrade = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
