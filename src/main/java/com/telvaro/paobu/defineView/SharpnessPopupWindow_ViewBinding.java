/*
 * Connects SharpnessPopupWindow's rcvSharpness field to the view with id rcv_sharpness, and clears
 * that field again on unbind.
 */
package com.telvaro.paobu.defineView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SharpnessPopupWindow_ViewBinding implements Unbinder {
  private SharpnessPopupWindow target;

  @UiThread
  public SharpnessPopupWindow_ViewBinding(SharpnessPopupWindow target, View source) {
    this.target = target;

    // Fails with an exception if the source has no such view or the view is not a RecyclerView.
    target.rcvSharpness = Utils.findRequiredViewAsType(source, R.id.rcv_sharpness, "field 'rcvSharpness'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharpnessPopupWindow target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSharpness = null;
  }
}
