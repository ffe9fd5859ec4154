/*
 * Finds the title text, content text and check icon of one broadcast-rate row and stores them on
 * the row holder. unbind clears them and throws if it is called a second time.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BroadRateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BroadRateAdapter.ViewHolder target;

  @UiThread
  public BroadRateAdapter$ViewHolder_ViewBinding(BroadRateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view type, or the lookup fails and
    // names the field.
    target.tvItemBroadTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_broad_title, "field 'tvItemBroadTitle'", TextView.class);
    target.tvItemBroadContent = Utils.findRequiredViewAsType(source, R.id.tv_item_broad_content, "field 'tvItemBroadContent'", TextView.class);
    target.ivItemBroad = Utils.findRequiredViewAsType(source, R.id.iv_item_broad, "field 'ivItemBroad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadRateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBroadTitle = null;
    target.tvItemBroadContent = null;
    target.ivItemBroad = null;
  }
}
