/*
 * Holds typed references to the views of the all-course screen: two filter rows with their texts,
 * a tab strip, an included toolbar and a ViewPager2. Callers either call inflate(), which builds
 * the view tree and hands it to bind(), or call bind() on a tree they already have. bind() looks
 * up each child in a fixed order and either returns a binding with every view present or throws,
 * so a returned instance holds no null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.telvaro.paobu.R;
import com.telvaro.paobu.main.CustomTabLayout;

public final class AllCourseBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterRight;

  @NonNull
  public final CustomTabLayout layoutTab;

  /**
   * Holds the included toolbar through its own binding rather than as the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilterLeft;

  @NonNull
  public final TextView tvFilterRight;

  @NonNull
  public final ViewPager2 viewpager2;

  private AllCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutFilterRight, @NonNull CustomTabLayout layoutTab,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFilterLeft,
      @NonNull TextView tvFilterRight, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutFilterRight = layoutFilterRight;
    this.layoutTab = layoutTab;
    this.toolbar = toolbar;
    this.tvFilterLeft = tvFilterLeft;
    this.tvFilterRight = tvFilterRight;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCourseBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // Lookups run in this order, so when several views are missing the first one here is reported;
    // with both layout_filter and viewpager2 absent, the message names layout_filter.
    missingId: {
      id = R.id.layout_filter;
      LinearLayout layoutFilter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_right;
      LinearLayout layoutFilterRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterRight == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      CustomTabLayout layoutTab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is then handed to ToolbarBinding.bind, which builds the
      // nested binding from it.
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_filter_left;
      TextView tvFilterLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLeft == null) {
        break missingId;
      }

      id = R.id.tv_filter_right;
      TextView tvFilterRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRight == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here after all lookups pass.
      return new AllCourseBinding((LinearLayout) rootView, layoutFilter, layoutFilterRight,
          layoutTab, binding_toolbar, tvFilterLeft, tvFilterRight, viewpager2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
