/*
 * Binds FindFragment's five view fields to the views with matching ids in its inflated layout when
 * ButterKnife.bind runs in onCreateView. unbind nulls them again. Each lookup is required and
 * type-checked, so a layout that lacks one of the ids, or holds a view of another type there,
 * throws at bind time instead of leaving a null field.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.hlvFindPage = Utils.findRequiredViewAsType(source, R.id.hlv_find_page, "field 'hlvFindPage'", RecyclerView.class);
    target.vpFindPage = Utils.findRequiredViewAsType(source, R.id.vp_find_page, "field 'vpFindPage'", ViewPager.class);
    target.ivFindTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_find_top_select_line, "field 'ivFindTopSelectLine'", ImageView.class);
    target.llFindTopLine = Utils.findRequiredViewAsType(source, R.id.ll_find_top_line, "field 'llFindTopLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call sees null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.hlvFindPage = null;
    target.vpFindPage = null;
    target.ivFindTopSelectLine = null;
    target.llFindTopLine = null;
  }
}
