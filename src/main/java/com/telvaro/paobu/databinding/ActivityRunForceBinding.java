/*
 * Plain view binding for the activity_run_force layout. It looks up each required view under a
 * RelativeLayout root once and keeps the results in public final fields. Both inflate overloads
 * funnel into bind, and bind fails with a NullPointerException naming the first absent view id.
 * The toolbar field is not a view but a nested ToolbarBinding built from the view with id toolbar.
 * getRoot hands back the root layout itself.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public final class ActivityRunForceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final NestedScrollView innerScrollview;

  @androidx.annotation.NonNull
  public final ImageView ivArrow1;

  @androidx.annotation.NonNull
  public final ImageView ivArrow2;

  @androidx.annotation.NonNull
  public final ImageView ivArrow3;

  @androidx.annotation.NonNull
  public final ImageView ivArrow4;

  @androidx.annotation.NonNull
  public final ImageView ivArrow5;

  @androidx.annotation.NonNull
  public final ImageView ivArrow6;

  @androidx.annotation.NonNull
  public final ImageView ivArrow7;

  @androidx.annotation.NonNull
  public final TextView middleTitleTop;

  @androidx.annotation.NonNull
  public final RecyclerView rvForceList;

  @androidx.annotation.NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Holds a nested binding created by ToolbarBinding.bind during bind, not the toolbar view
   * itself.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView tvRunForce;

  @androidx.annotation.NonNull
  public final TextView tvRunForcePercent;

  @androidx.annotation.NonNull
  public final TextView tvSexDesc;

  @androidx.annotation.NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded. Arguments are
   * stored unchanged.
   */
  private ActivityRunForceBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull NestedScrollView innerScrollview,
      @androidx.annotation.NonNull ImageView ivArrow1, @androidx.annotation.NonNull ImageView ivArrow2,
      @androidx.annotation.NonNull ImageView ivArrow3, @androidx.annotation.NonNull ImageView ivArrow4,
      @androidx.annotation.NonNull ImageView ivArrow5, @androidx.annotation.NonNull ImageView ivArrow6,
      @androidx.annotation.NonNull ImageView ivArrow7, @androidx.annotation.NonNull TextView middleTitleTop,
      @androidx.annotation.NonNull RecyclerView rvForceList,
      @androidx.annotation.NonNull PagerSlidingTabStrip tabs,
      @androidx.annotation.NonNull ToolbarBinding toolbar, @androidx.annotation.NonNull TextView tvRunForce,
      @androidx.annotation.NonNull TextView tvRunForcePercent,
      @androidx.annotation.NonNull TextView tvSexDesc, @androidx.annotation.NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.innerScrollview = innerScrollview;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.middleTitleTop = middleTitleTop;
    this.rvForceList = rvForceList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvRunForce = tvRunForce;
    this.tvRunForcePercent = tvRunForcePercent;
    this.tvSexDesc = tvSexDesc;
    this.viewpager = viewpager;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityRunForceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so no parent layout params are generated and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityRunForceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent. Passing parent still lets its layout params be generated for root.
    final View root = inflater.inflate(R.layout.activity_run_force, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityRunForceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.inner_scrollview;
      NestedScrollView innerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollview == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow7;
      ImageView ivArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow7 == null) {
        break missingId;
      }

      id = R.id.middle_title_top;
      TextView middleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleTop == null) {
        break missingId;
      }

      id = R.id.rv_force_list;
      RecyclerView rvForceList = ViewBindings.findChildViewById(rootView, id);
      if (rvForceList == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to ToolbarBinding.bind, so the field keeps a nested
      // binding rather than this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs between lookups, so anything it throws propagates out of bind directly instead of
      // through the missing-id path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_run_force;
      TextView tvRunForce = ViewBindings.findChildViewById(rootView, id);
      if (tvRunForce == null) {
        break missingId;
      }

      id = R.id.tv_run_force_percent;
      TextView tvRunForcePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRunForcePercent == null) {
        break missingId;
      }

      id = R.id.tv_sex_desc;
      TextView tvSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSexDesc == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root of activity_run_force to be a RelativeLayout. Any other root
      // type fails here with a ClassCastException.
      return new ActivityRunForceBinding((RelativeLayout) rootView, innerScrollview, ivArrow1,
          ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivArrow7, middleTitleTop, rvForceList,
          tabs, binding_toolbar, tvRunForce, tvRunForcePercent, tvSexDesc, viewpager);
    }
    // Reached only through break, with id holding the first id not found. For example, if every
    // view up to tv_run_force_percent exists but tv_sex_desc is absent, id is R.id.tv_sex_desc and
    // the name ends in id/tv_sex_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is reported at bind time, so a returned binding never carries a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
