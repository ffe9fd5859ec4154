/*
 * Connects a HelpFragment's layout to its fields and sends taps on the back button and on each of
 * the three help entries to the same onClick, which tells them apart by view id. The constructor
 * looks up each view in source and throws as soon as one is missing or of the wrong type. unbind
 * may run once. It clears every field first and then every listener, using the four view
 * references held here because the target's fields are already null by that point.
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
import com.telvaro.paobu.defineView.CustomItemView;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  /**
   * One reference per clickable view, held so unbind can remove its listener.
   */
  private View navigationBarLeftView;

  private View settingDataView;

  private View helpConnectionView;

  private View helpOtherView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    // Each clickable view gets its own debouncing listener that drops clicks in quick succession.
    // All four call the captured target parameter, not this.target, which is why unbind must also
    // remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    // castView checks that the found view is a CustomItemView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.civ_setting_data, "field 'civSettingData' and method 'onClick'");
    target.civSettingData = Utils.castView(view, R.id.civ_setting_data, "field 'civSettingData'", CustomItemView.class);
    settingDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_help_connection, "field 'civHelpConnection' and method 'onClick'");
    target.civHelpConnection = Utils.castView(view, R.id.civ_help_connection, "field 'civHelpConnection'", CustomItemView.class);
    helpConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_help_other, "field 'civHelpOther' and method 'onClick'");
    target.civHelpOther = Utils.castView(view, R.id.civ_help_other, "field 'civHelpOther'", CustomItemView.class);
    helpOtherView = view;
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
    HelpFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.civSettingData = null;
    target.civHelpConnection = null;
    target.civHelpOther = null;

    // Listeners are removed after the fields are cleared, through the references kept above.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
    settingDataView.setOnClickListener(null);
    settingDataView = null;
    helpConnectionView.setOnClickListener(null);
    helpConnectionView = null;
    helpOtherView.setOnClickListener(null);
    helpOtherView = null;
  }
}
