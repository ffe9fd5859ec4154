/*
 * Gives typed access to the views of databinding_layout_recycler: an included
 * LayoutAbnormalDataBinding2, a RecyclerView and a SmartRefreshLayout, set once by a subclass
 * constructor. The bind and inflate overloads fill in the default binding component when none is
 * given. They resolve the binding through the data binding library by that layout id and cast the
 * result to this abstract type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LayoutAbnormalDataBinding2 abnormalLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAbnormalDataBinding2 abnormalLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Views are assigned only after super returns; being final, they stay the views this binding
    // was created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalLayout = abnormalLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RecyclerLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component from DataBindingUtil and defers to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Asks the data binding library for the databinding_layout_recycler binding on this view and
    // casts it to this type.
    return (RecyclerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.databinding_layout_recycler);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant below, both keyed by
    // databinding_layout_recycler.
    return (RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.databinding_layout_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and no attaching, the returned root stands alone.
    return (RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.databinding_layout_recycler, null, false, component);
  }
}
