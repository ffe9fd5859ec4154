/*
 * Binds BackgroundSettingFragment's single container field to its layout view and clears it on
 * unbind, which throws if called a second time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BackgroundSettingFragment_ViewBinding implements Unbinder {
  private BackgroundSettingFragment target;

  @UiThread
  public BackgroundSettingFragment_ViewBinding(BackgroundSettingFragment target, View source) {
    this.target = target;

    // Throws during binding if the layout lacks ll_background_setting or the view is not a
    // LinearLayout.
    target.llBackgroundSetting = Utils.findRequiredViewAsType(source, R.id.ll_background_setting, "field 'llBackgroundSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackgroundSetting = null;
  }
}
