/*
 * Exposes the views of the new rank fragment layout as public final fields. These are a round
 * portrait, a RecyclerView inside a SmartRefreshLayout, four text views and a gradient step count.
 * The class adds no variables. Its static overloads inflate or bind R.layout.fragment_rank_new,
 * and the plain forms supply DataBindingUtil's default component before delegating to the
 * deprecated ones.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.william.gradient.GradientTextView;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStepTips;

  @NonNull
  public final GradientTextView tvSteps;

  protected FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPortrait, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvMine, TextView tvName, TextView tvRank, TextView tvStepTips,
      GradientTextView tvSteps) {
    // _localFieldCount is passed through so the base class can size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStepTips = tvStepTips;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rank_new with the given component and returns the binding made for it.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, null, false, component);
  }

  public static FragmentRankNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rank_new, the layout id given to bind.
    return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
  }
}
