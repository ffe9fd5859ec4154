/*
 * Binds DiscoverFragment's title text, tab strip, pager and floating button to views found by id
 * in the inflated layout. unbind clears them again and may be called only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as cleared and makes a repeated unbind
   * throw.
   */
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the requested class, so a
    // mismatched layout fails at bind time.
    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.discoverTabs = Utils.findRequiredViewAsType(source, R.id.discover_tabs, "field 'discoverTabs'", PagerSlidingTabStrip.class);
    target.viewpagerDiscoverPage = Utils.findRequiredViewAsType(source, R.id.viewpager_discover_page, "field 'viewpagerDiscoverPage'", ViewPager.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'actionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBar = null;
    target.discoverTabs = null;
    target.viewpagerDiscoverPage = null;
    target.actionButton = null;
  }
}
