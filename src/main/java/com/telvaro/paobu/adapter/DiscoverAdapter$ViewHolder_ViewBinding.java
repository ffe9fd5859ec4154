/*
 * Binds the five views of a DiscoverAdapter row to their holder fields and nulls them again in
 * unbind. Every lookup is required, so a layout missing an id or holding the wrong view type fails
 * in the constructor, and a second unbind throws.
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
import com.telvaro.paobu.defineView.RoundImageView;

public class DiscoverAdapter$ViewHolder_ViewBinding implements Unbinder {

  private DiscoverAdapter.ViewHolder target;

  @UiThread
  public DiscoverAdapter$ViewHolder_ViewBinding(DiscoverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemDiscoverList = Utils.findRequiredViewAsType(source, R.id.iv_item_discover_list, "field 'ivItemDiscoverList'", ImageView.class);
    // The cover view is cast to the app's RoundImageView, so the layout must declare that type
    // under this id.
    target.ivItemDiscover = Utils.findRequiredViewAsType(source, R.id.iv_item_discover, "field 'ivItemDiscover'", RoundImageView.class);
    target.tvItemInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_information_title, "field 'tvItemInformationTitle'", TextView.class);
    target.tvItemInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_item_information_time, "field 'tvItemInformationTime'", TextView.class);
    target.viewDiscoverHorizontalLine = Utils.findRequiredView(source, R.id.view_discover_horizontal_line, "field 'viewDiscoverHorizontalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.ivItemDiscoverList = null;
    target.ivItemDiscover = null;
    target.tvItemInformationTitle = null;
    target.tvItemInformationTime = null;
    target.viewDiscoverHorizontalLine = null;
  }
}
