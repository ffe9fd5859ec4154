/*
 * Declares the abstract data-binding base for the stretch list screen: it holds the five views of
 * R.layout.databinding_activity_stretch_list, one of them the nested RecyclerLayoutBinding of an
 * included list layout, plus three bindable variables, a back-click handler, a ProgressViewModel
 * and a RequestViewModel. Every inflate overload and both bind overloads end in the base class's
 * inflateInternal or bind with that same layout id, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so how a value is stored
 * and applied to the views is left to a concrete subclass, while each getter only returns its
 * protected field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.RequestViewModel;

public abstract class ActivityStretchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * A binding object rather than a View: the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final RecyclerLayoutBinding layoutList;

  @NonNull
  public final CheckedTextView switchStretch;

  @Bindable
  protected StretchRelaxListActivity.BackClickHandler handler;

  @Bindable
  protected ProgressViewModel viewModel;

  @Bindable
  protected RequestViewModel state;

  /**
   * The views arrive already resolved, so this constructor only stores them; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityStretchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, ImageView ivArrow, ImageView ivBack, RecyclerLayoutBinding layoutList,
      CheckedTextView switchStretch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.layoutList = layoutList;
    this.switchStretch = switchStretch;
  }

  @NonNull
  public static ActivityStretchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStretchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStretchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.databinding_activity_stretch_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStretchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to take layout parameters from, and the returned
    // view is not attached to anything.
    return inflateInternal(inflater, R.layout.databinding_activity_stretch_list, null, false, component);
  }

  public static ActivityStretchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStretchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id and its result is cast to this type, so the view
    // passed in should come from this layout.
    return (ActivityStretchListBinding)bind(component, view, R.layout.databinding_activity_stretch_list);
  }

  public abstract void setHandler(@Nullable StretchRelaxListActivity.BackClickHandler handler);

  @Nullable
  public StretchRelaxListActivity.BackClickHandler getHandler() {
    return handler;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setState(@Nullable RequestViewModel state);

  @Nullable
  public RequestViewModel getState() {
    return state;
  }
}
