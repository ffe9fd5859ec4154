/*
 * Binds the layout_recycler layout: a LinearLayout root holding a refresh layout, a RecyclerView
 * and an included abnormal-data layout with its own nested binding. inflate builds the layout and
 * calls bind. bind resolves the three children in order and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class RecyclerLayoutBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view, so the included layout's views are reached through
   * layoutAbnormal rather than through this class.
   */
  @androidx.annotation.NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  private RecyclerLayoutBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LayoutAbnormalDataBinding layoutAbnormal,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attach stays false. If attachToParent is true the
    // view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found; if a later lookup fails, this nested
      // binding is dropped when the exception is thrown.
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

      // The root must be a LinearLayout, or the cast throws.
      return new RecyclerLayoutBinding2((LinearLayout) rootView, binding_layoutAbnormal, recyclerView,
          refreshLayout);
    }
    // For example, if recyclerView is missing, id is R.id.recyclerView here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
