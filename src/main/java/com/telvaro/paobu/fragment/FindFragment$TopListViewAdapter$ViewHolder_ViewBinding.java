/*
 * Attaches the title text and indicator image of one top-category row to a ViewHolder, and
 * detaches them again. The constructor looks up each view by id inside the row view and checks its
 * type. It throws if either view is absent or of another type. unbind nulls both fields and may
 * run only once, because a second call finds no target and throws.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class FindFragment$TopListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindFragment.TopListViewAdapter.ViewHolder target;

  @UiThread
  public FindFragment$TopListViewAdapter$ViewHolder_ViewBinding(
      FindFragment.TopListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemFindTop = Utils.findRequiredViewAsType(source, R.id.tv_item_find_top, "field 'tvItemFindTop'", TextView.class);
    target.ivItemFindTop = Utils.findRequiredViewAsType(source, R.id.iv_item_find_top, "field 'ivItemFindTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment.TopListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFindTop = null;
    target.ivItemFindTop = null;
  }
}
