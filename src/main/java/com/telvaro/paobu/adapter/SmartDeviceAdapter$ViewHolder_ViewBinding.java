/*
 * Finds the smart device item image inside a list row's view and stores it in the row holder, then
 * clears it in unbind(). The caller must pass the row view, because no single-argument form
 * exists. A missing or wrongly typed view throws while binding, and a second unbind() throws.
 */
package com.telvaro.paobu.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class SmartDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartDeviceAdapter.ViewHolder target;

  @UiThread
  public SmartDeviceAdapter$ViewHolder_ViewBinding(SmartDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemSmartDevice = Utils.findRequiredViewAsType(source, R.id.iv_item_smart_device, "field 'ivItemSmartDevice'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDeviceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSmartDevice = null;
  }
}
