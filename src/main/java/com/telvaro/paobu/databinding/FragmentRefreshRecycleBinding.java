/*
 * Binds the fragment_refresh_recycle layout: a FrameLayout root containing an included
 * abnormal-data layout, a RecyclerView and a SmartRefreshLayout. bind checks the three ids in turn
 * under the root and throws a NullPointerException naming the first one not found. Otherwise it
 * returns a binding whose abnormalLayout is a LayoutAbnormalDataBinding built from the include's
 * root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@link R.layout#fragment_refresh_recycle}</li>
 * </ul>
 */
public final class FragmentRefreshRecycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the nested binding for the included layout_abnormal view, not the view itself.
   */
  @NonNull
  public final LayoutAbnormalDataBinding abnormalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRefreshRecycleBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAbnormalDataBinding abnormalLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.abnormalLayout = abnormalLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; with attach false the root
    // itself comes back and is added to parent below only when asked.
    View root = inflater.inflate(R.layout.fragment_refresh_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshRecycleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; a layout lacking
    // refresh_layout fails with that name after the first two lookups succeed.
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentRefreshRecycleBinding((FrameLayout) rootView, binding_layoutAbnormal,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
