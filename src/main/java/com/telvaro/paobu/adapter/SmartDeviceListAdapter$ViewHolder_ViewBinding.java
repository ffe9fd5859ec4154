/*
 * Binds the two child views of a smart device list item onto the adapter's ViewHolder fields and
 * nulls them again in unbind. The constructor takes the inflated item view as its source, and
 * unbind may run only once.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class SmartDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartDeviceListAdapter.ViewHolder target;

  @UiThread
  public SmartDeviceListAdapter$ViewHolder_ViewBinding(SmartDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSmartDeviceListItem = Utils.findRequiredViewAsType(source, R.id.iv_smart_device_list_item, "field 'ivSmartDeviceListItem'", RoundImageView.class);
    target.tvNameSmartDeviceList = Utils.findRequiredViewAsType(source, R.id.tv_name_smart_device_list, "field 'tvNameSmartDeviceList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDeviceListAdapter.ViewHolder target = this.target;
    // A second call fails here because the target reference is cleared just below, before the view
    // fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSmartDeviceListItem = null;
    target.tvNameSmartDeviceList = null;
  }
}
