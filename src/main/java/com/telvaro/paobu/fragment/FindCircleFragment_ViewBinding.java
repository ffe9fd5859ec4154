/*
 * Binds FindCircleFragment's tab strip, pager and floating button to views found by id and nulls
 * them in unbind. A second unbind throws because target is already null.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class FindCircleFragment_ViewBinding implements Unbinder {
  private FindCircleFragment target;

  @UiThread
  public FindCircleFragment_ViewBinding(FindCircleFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not of the
    // requested class. Here btn_float must be an ImageButton.
    target.findTabs = Utils.findRequiredViewAsType(source, R.id.find_tabs, "field 'findTabs'", PagerSlidingTabStrip.class);
    target.viewpagerFindPage = Utils.findRequiredViewAsType(source, R.id.viewpager_find_page, "field 'viewpagerFindPage'", ViewPager.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'actionButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findTabs = null;
    target.viewpagerFindPage = null;
    target.actionButton = null;
  }
}
