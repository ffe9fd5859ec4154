/*
 * Looks up the popup's device list and scan button by id in the inflated view and stores them in
 * the target's fields; unbind nulls them again.
 */
package com.telvaro.paobu.defineView;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class AddEquipmentPopupWindow_ViewBinding implements Unbinder {
  private AddEquipmentPopupWindow target;

  @UiThread
  public AddEquipmentPopupWindow_ViewBinding(AddEquipmentPopupWindow target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when the id is absent or the view is of another type.
    target.rcvEquipment = Utils.findRequiredViewAsType(source, R.id.rcv_equipment, "field 'rcvEquipment'", RecyclerView.class);
    target.ibtnScan = Utils.findRequiredViewAsType(source, R.id.ibtn_scan, "field 'ibtnScan'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEquipmentPopupWindow target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvEquipment = null;
    target.ibtnScan = null;
  }
}
