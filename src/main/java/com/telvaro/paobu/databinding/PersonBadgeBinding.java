/*
 * Holds typed references to the views of the activity_person_badge layout, whose root must be a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the resulting root to
 * bind. bind looks up each required child by id and only then calls the private constructor, so an
 * instance exists only when every view was found. Callers use getRoot as the content view and the
 * public fields to reach the app bar, tabs, badge images, texts and pager.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.defineView.TitleView;

public final class PersonBadgeBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivShowBadge;

  @NonNull
  public final CustomerIndicatorView layoutTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvBadgeTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking that each looked-up view is non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private PersonBadgeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clTabs, @NonNull ImageView ivBadge, @NonNull ImageView ivShowBadge,
      @NonNull CustomerIndicatorView layoutTab, @NonNull TitleView titleView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvBadgeNum,
      @NonNull TextView tvBadgeTips, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTabs = clTabs;
    this.ivBadge = ivBadge;
    this.ivShowBadge = ivShowBadge;
    this.layoutTab = layoutTab;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBadgeNum = tvBadgeNum;
    this.tvBadgeTips = tvBadgeTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it, for example through setContentView.
   */
  @NonNull
  public static PersonBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the inflated root itself rather
    // than the parent, which is the view bind needs; parent, when given, still supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_person_badge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonBadgeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup leaves the labeled block with this
    // id still set, so the error names the first missing view in the order listed here, e.g. a
    // layout lacking R.id.cl_tabs fails on that id even if later views are also absent.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.cl_tabs;
      ConstraintLayout clTabs = ViewBindings.findChildViewById(rootView, id);
      if (clTabs == null) {
        break missingId;
      }
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }
      id = R.id.iv_show_badge;
      ImageView ivShowBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBadge == null) {
        break missingId;
      }
      id = R.id.layout_tab;
      CustomerIndicatorView layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.tv_badge_num;
      TextView tvBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNum == null) {
        break missingId;
      }
      id = R.id.tv_badge_tips;
      TextView tvBadgeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTips == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PersonBadgeBinding((CoordinatorLayout) rootView, appBar, clTabs, ivBadge,
          ivShowBadge, layoutTab, titleView, toolbar, toolbarLayout, tvBadgeNum, tvBadgeTips,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
