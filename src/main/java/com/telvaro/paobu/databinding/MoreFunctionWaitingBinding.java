/*
 * Binds the activity_more_function_waiting layout: a background image, a title view and a tips
 * text, plus one bindable view model. Instances come from the static inflate overloads or from
 * bind on an existing view, with each short overload adding DataBindingUtil's default component.
 * The view model stays null until a subclass's setViewModel stores it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MoreFunctionWaitingViewModel;

public abstract class MoreFunctionWaitingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  /**
   * Read back by getViewModel and written only by an override of setViewModel, so the getter
   * returns null before the first call.
   */
  @Bindable
  protected MoreFunctionWaitingViewModel viewModel;

  /**
   * The parameters ivBg, title and tvTips line up with the three fields in order, and each is
   * stored once.
   */
  protected MoreFunctionWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TitleView title, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = ivBg;
    this.titleView = title;
    this.tipsText = tvTips;
  }

  /**
   * Abstract, so what a null model does to the views depends on the subclass override.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable MoreFunctionWaitingViewModel viewModel);

  @androidx.annotation.Nullable
  public MoreFunctionWaitingViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MoreFunctionWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MoreFunctionWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_function_waiting, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MoreFunctionWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MoreFunctionWaitingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_function_waiting, root, attachToRoot, component);
  }

  public static MoreFunctionWaitingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFunctionWaitingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_more_function_waiting.
    return (MoreFunctionWaitingBinding)bind(component, view, R.layout.activity_more_function_waiting);
  }
}
