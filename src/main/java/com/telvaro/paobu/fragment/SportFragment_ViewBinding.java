/*
 * Connects SportFragment to its inflated layout: the constructor looks up ten views by id and
 * stores them in the fragment's fields, and the navigation-bar image also gets a click listener
 * that calls onViewClicked. unbind nulls every field and removes that listener, and throws if
 * called a second time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class SportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a later unbind sees null and throws.
   */
  private SportFragment target;

  /**
   * Same view as ivNaviagtionBarRight, kept separately so unbind can remove its listener after the
   * field is nulled.
   */
  private View viewNavigationBarRight;

  @UiThread
  public SportFragment_ViewBinding(final SportFragment target, View source) {
    this.target = target;

    View view;
    // llTop and viewImmer are stored as plain View, so no type cast is checked for them.
    target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.sportTabs = Utils.findRequiredViewAsType(source, R.id.sport_tabs, "field 'sportTabs'", PagerSlidingTabStrip.class);
    target.viewpagerSportPage = Utils.findRequiredViewAsType(source, R.id.viewpager_sport_page, "field 'viewpagerSportPage'", ViewPager.class);
    // One lookup serves both the field and the click method; the message names both so a missing
    // id reports each.
    view = Utils.findRequiredView(source, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight' and method 'onViewClicked'");
    // castView checks the found view is an ImageView before it goes into the field.
    target.ivNaviagtionBarRight = Utils.castView(view, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight'", ImageView.class);
    viewNavigationBarRight = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.viewImmer = Utils.findRequiredView(source, R.id.view_immer, "field 'viewImmer'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after its view is destroyed.
    target.llTop = null;
    target.sportTabs = null;
    target.viewpagerSportPage = null;
    target.ivNaviagtionBarRight = null;
    target.ivTopBg = null;
    target.appBarLayout = null;
    target.scrollView = null;
    target.clRoot = null;
    target.viewImmer = null;
    target.coordinatorLayout = null;

    // Must come before the null assignment, since it needs the stored view to detach the listener.
    viewNavigationBarRight.setOnClickListener(null);
    viewNavigationBarRight = null;
  }
}
