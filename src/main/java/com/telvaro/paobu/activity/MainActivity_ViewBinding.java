/*
 * Binds MainActivity's bottom-tab views for the home page, sport, course, find and mine tabs, and
 * sends clicks on five tab containers to target.onClick. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. The
 * container views are also kept in this object so unbind can detach their listeners after clearing
 * the activity fields. unbind may be called only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class MainActivity_ViewBinding implements Unbinder {
  private com.telvaro.paobu.activity.MainActivity target;

  /**
   * The five view fields exist only so unbind can remove the click listeners. The anonymous
   * listeners capture target and would otherwise keep the activity reachable.
   */
  private View viewSport;

  private View viewHomeCourse;

  private View viewFind;

  private View viewMine;

  private View viewHomePage;

  @UiThread
  public MainActivity_ViewBinding(com.telvaro.paobu.activity.MainActivity target) {
    // With no explicit root, lookups search the window's decor view, so every id must be present
    // in the activity's content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final com.telvaro.paobu.activity.MainActivity target, View source) {
    this.target = target;

    target.ivHomeSelected = Utils.findRequiredViewAsType(source, R.id.iv_home_selected, "field 'ivHomeSelected'", ImageView.class);
    target.ivHomePage = Utils.findRequiredViewAsType(source, R.id.iv_home_page, "field 'ivHomePage'", ImageView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    View view;
    // This view is both a field and a click target. It is found untyped first so the same instance
    // can be cast for the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_sport, "field 'llSport' and method 'onClick'");
    target.llSport = Utils.castView(view, R.id.ll_sport, "field 'llSport'", LinearLayout.class);
    viewSport = view;
    // Every tab forwards to the same target.onClick, so that method must tell the tabs apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_course, "field 'llHomeCourse' and method 'onClick'");
    target.llHomeCourse = Utils.castView(view, R.id.ll_home_course, "field 'llHomeCourse'", LinearLayout.class);
    viewHomeCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onClick'");
    target.llFind = Utils.castView(view, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    viewFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onClick'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    viewHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_mine is bound only for its click, so MainActivity has no field for it and only viewMine
    // keeps it.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.telvaro.paobu.activity.MainActivity target = this.target;
    // A null target means unbind already ran. Calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; ll_mine has no field, so it is
    // handled only in the listener block below.
    target.ivHomeSelected = null;
    target.ivHomePage = null;
    target.tvHomePage = null;
    target.ivSport = null;
    target.tvSport = null;
    target.llSport = null;
    target.ivMine = null;
    target.tvMine = null;
    target.ivCourse = null;
    target.tvCourse = null;
    target.llHomeCourse = null;
    target.ivFind = null;
    target.tvFind = null;
    target.llFind = null;
    target.llHomePage = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // listener objects that capture target.
    viewSport.setOnClickListener(null);
    viewSport = null;
    viewHomeCourse.setOnClickListener(null);
    viewHomeCourse = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
    viewHomePage.setOnClickListener(null);
    viewHomePage = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
