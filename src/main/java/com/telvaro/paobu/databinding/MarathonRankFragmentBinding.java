/*
 * Gives typed access to the views of fragment_marathon_rank: an included ItemMarathonRankBinding,
 * a RecyclerView, a SmartRefreshLayout, five TextViews and a plain View, all set once by a
 * concrete subclass. The bind and inflate overloads substitute the default binding component when
 * none is passed. They resolve the binding through the data binding library by that layout id and
 * cast the result to this abstract type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public abstract class MarathonRankFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ItemMarathonRankBinding myRankLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView tvArea;

  @androidx.annotation.NonNull
  public final TextView tvFilter;

  @androidx.annotation.NonNull
  public final TextView tvPacing;

  @androidx.annotation.NonNull
  public final TextView tvRank;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final View viewShadow;

  /**
   * Arguments are positional and stored unchanged, so a subclass must pass the views in exactly
   * this order. Swapping two TextView arguments would still compile but attach the wrong view to
   * each field.
   */
  protected MarathonRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMarathonRankBinding layoutMyRank, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvArea, TextView tvFilter, TextView tvPacing,
      TextView tvRank, TextView tvTime, View viewShadow) {
    // _localFieldCount goes to the superclass, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.myRankLayout = layoutMyRank;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvFilter = tvFilter;
    this.tvPacing = tvPacing;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.viewShadow = viewShadow;
  }

  public static MarathonRankFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component from DataBindingUtil and defers to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonRankFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for fragment_marathon_rank on this view through the data binding
    // library and casts it to this type.
    return (MarathonRankFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_marathon_rank);
  }

  @androidx.annotation.NonNull
  public static MarathonRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains through the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MarathonRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarathonRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The inflating overloads end either here or in the no-parent variant below. Both pass the
    // fragment_marathon_rank id to inflateInternal.
    return (MarathonRankFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marathon_rank, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarathonRankFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attach leave the inflated root standalone.
    return (MarathonRankFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marathon_rank, null, false, component);
  }
}
