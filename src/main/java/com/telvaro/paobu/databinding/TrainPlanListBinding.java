/*
 * Gives typed access to the training plan list screen's title bar, pull-to-refresh container and
 * RecyclerView, and builds those bindings from activity_train_plan_list. Each inflate overload
 * ends in inflateInternal, and each bind overload ends in ViewDataBinding's bind with that layout
 * id. Callers that omit a component get DataBindingUtil's default one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class TrainPlanListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView title;

  protected TrainPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static TrainPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false, so the list screen
    // keeps the sizes declared for a child of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainPlanListBinding>inflateInternal(inflater, R.layout.activity_train_plan_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainPlanListBinding>inflateInternal(inflater, R.layout.activity_train_plan_list, null, false, component);
  }

  public static TrainPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the runtime lookup. The view must come from activity_train_plan_list for
    // the runtime to return this type.
    return (TrainPlanListBinding)bind(component, view, R.layout.activity_train_plan_list);
  }
}
