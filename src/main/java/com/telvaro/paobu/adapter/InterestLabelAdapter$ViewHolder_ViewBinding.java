/*
 * Binds the single button field of an InterestLabelAdapter.ViewHolder to the labelled button of a
 * row, and on unbind clears both the stored holder and that field; unbinding twice throws because
 * the holder reference is already null.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class InterestLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InterestLabelAdapter.ViewHolder target;

  @UiThread
  public InterestLabelAdapter$ViewHolder_ViewBinding(InterestLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the field name in its message if the row has no Button under this id.
    target.btnItemInterestLabel = Utils.findRequiredViewAsType(source, R.id.btn_item_interest_label, "field 'btnItemInterestLabel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestLabelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemInterestLabel = null;
  }
}
