/*
 * Binds the common list layout: a toolbar, a SmartRefreshLayout, a RecyclerView and a block for
 * abnormal data. inflate builds the tree from R.layout.layout_common_recycler, and bind looks up
 * four children in order. It wraps the two included layouts in their own bindings, so their inner
 * views are reached through layoutAbnormal and toolbar. The first id not found is reported in a
 * NullPointerException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class CommonRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included abnormal-data layout; its inner views are reached through this binding.
   */
  @NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included toolbar layout, built from the view under R.id.toolbar, not a
   * Toolbar widget.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  private CommonRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAbnormalDataBinding layoutAbnormal, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. If only refresh_layout
    // is absent, the message names refresh_layout even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      // This include binding runs before the remaining lookups, so a fault inside the
      // abnormal-data layout is reported ahead of a missing recyclerView.
      LayoutAbnormalDataBinding binding_layoutAbnormal = LayoutAbnormalDataBinding.bind(layoutAbnormal);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast requires the bound root to be a LinearLayout; any other type fails with
      // ClassCastException after every lookup has passed.
      return new CommonRecyclerBinding((LinearLayout) rootView, binding_layoutAbnormal, recyclerView,
          refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
