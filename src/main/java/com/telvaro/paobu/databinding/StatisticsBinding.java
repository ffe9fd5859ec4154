/*
 * Binds the activity_statistics layout, whose root must be a RelativeLayout, to typed fields. The
 * fields cover its dividers, grid, buttons, progress bar, nested layouts, scroll view, tab strip,
 * title text and pager. The inflate overloads build the tree and pass it to bind, which looks up
 * every child by id. bind stops at the first missing child with a NullPointerException naming it;
 * otherwise it builds the instance through the private constructor. Each of the sixteen child
 * fields is required, and all fields are final, so the instance never changes after bind returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public final class StatisticsBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return that narrower type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * divider, secondDivider and lineView are typed as plain View, so a widget of any class with
   * these ids binds; only presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageButton navigationLeftButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final ProgressBar weightProgressBar;

  @NonNull
  public final RelativeLayout navigationTitleLayout;

  @NonNull
  public final RelativeLayout statisticLayout;

  @NonNull
  public final RelativeLayout statisticListScreenLayout;

  @NonNull
  public final RelativeLayout statisticTitleLayout;

  @NonNull
  public final RelativeLayout weightResultProgressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Assigned from the generic lookup, so a view with statistic_tab that is not this class fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PagerSlidingTabStrip statisticTab;

  @NonNull
  public final TextView navigationTitleText;

  @NonNull
  public final ViewPager statisticsPager;

  /**
   * The rootView parameter is stored under the name rootLayout; only bind calls this, after every
   * lookup succeeded.
   */
  private StatisticsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View secondDivider, @NonNull GridView gridView,
      @NonNull ImageButton navigationLeftButton, @NonNull ImageButton shareButton,
      @NonNull View lineView, @NonNull ProgressBar weightProgressBar,
      @NonNull RelativeLayout navigationTitleLayout, @NonNull RelativeLayout statisticLayout,
      @NonNull RelativeLayout statisticListScreenLayout, @NonNull RelativeLayout statisticTitleLayout,
      @NonNull RelativeLayout weightResultProgressLayout, @NonNull NestedScrollView scrollView,
      @NonNull PagerSlidingTabStrip statisticTab, @NonNull TextView navigationTitleText,
      @NonNull ViewPager statisticsPager) {
    this.rootLayout = rootView;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.gridView = gridView;
    this.navigationLeftButton = navigationLeftButton;
    this.shareButton = shareButton;
    this.lineView = lineView;
    this.weightProgressBar = weightProgressBar;
    this.navigationTitleLayout = navigationTitleLayout;
    this.statisticLayout = statisticLayout;
    this.statisticListScreenLayout = statisticListScreenLayout;
    this.statisticTitleLayout = statisticTitleLayout;
    this.weightResultProgressLayout = weightResultProgressLayout;
    this.scrollView = scrollView;
    this.statisticTab = statisticTab;
    this.navigationTitleText = navigationTitleText;
    this.statisticsPager = statisticsPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no container LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen children in field order, and any child whose class differs from its field
   * type throws ClassCastException at its assignment.
   */
  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    // Each failed check breaks out of this block with id still set to the id just searched; for
    // example, if pb_weight_result is absent, the six lookups before it succeed, its check breaks
    // out with id equal to R.id.pb_weight_result, and the remaining views are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.gv_statistic_list_head;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar_left;
      ImageButton navigationLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftButton == null) {
        break missingId;
      }

      id = R.id.ibtn_statistic_share;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pb_weight_result;
      ProgressBar weightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_navigation_title;
      RelativeLayout navigationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_statistic;
      RelativeLayout statisticLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticLayout == null) {
        break missingId;
      }

      id = R.id.rl_statistic_list_screen;
      RelativeLayout statisticListScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticListScreenLayout == null) {
        break missingId;
      }

      id = R.id.rl_statistic_title;
      RelativeLayout statisticTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_weight_result_progressbar;
      RelativeLayout weightResultProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightResultProgressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statistic_tab;
      PagerSlidingTabStrip statisticTab = ViewBindings.findChildViewById(rootView, id);
      if (statisticTab == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView navigationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleText == null) {
        break missingId;
      }

      id = R.id.viewpager_statistics_page;
      ViewPager statisticsPager = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child exists.
      return new StatisticsBinding((RelativeLayout) rootView, divider, secondDivider, gridView,
          navigationLeftButton, shareButton, lineView, weightProgressBar, navigationTitleLayout,
          statisticLayout, statisticListScreenLayout, statisticTitleLayout,
          weightResultProgressLayout, scrollView, statisticTab, navigationTitleText, statisticsPager);
    }
    // The full resource name, in package:type/entry form, makes the message name the exact id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
