/*
 * Exposes the layout_lyc_data layout: three NumberTypeFaceTextView values, a plain background View
 * and one bindable LycSportRecordDetailViewModel. bind and inflate go through ViewDataBinding with
 * this layout's id and cast the result to this type. The view model is then supplied through the
 * abstract setter and read back with getViewModel, which returns only the stored field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel;

public abstract class LayoutLycDataBinding extends ViewDataBinding {
  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvSportTime;

  @NonNull
  public final View viewBg;

  @Bindable
  protected LycSportRecordDetailViewModel viewModel;

  protected LayoutLycDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberTypeFaceTextView tvCalorie, NumberTypeFaceTextView tvSpeed,
      NumberTypeFaceTextView tvSportTime, View viewBg) {
    // The local field count goes to ViewDataBinding unchanged; the four views are then stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalorie = tvCalorie;
    this.tvSpeed = tvSpeed;
    this.tvSportTime = tvSportTime;
    this.viewBg = viewBg;
  }

  public static LayoutLycDataBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component,
    // which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLycDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind returns a binding of this type for layout_lyc_data.
    return (LayoutLycDataBinding)bind(component, view, R.layout.layout_lyc_data);
  }

  @NonNull
  public static LayoutLycDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutLycDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lyc_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLycDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false returns a detached tree whose layout parameters are not
    // resolved against a container.
    return (LayoutLycDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lyc_data, null, false, component);
  }

  /**
   * Abstract and accepts null; the subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable LycSportRecordDetailViewModel viewModel);

  @Nullable
  public LycSportRecordDetailViewModel getViewModel() {
    return viewModel;
  }
}
