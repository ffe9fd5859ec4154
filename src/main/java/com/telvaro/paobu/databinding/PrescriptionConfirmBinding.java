/*
 * Declares the data binding type for the prescription confirmation layout: fourteen views are held
 * in final fields, and two bindable variables, a click listener and a view model, are kept in
 * protected fields. The static inflate and bind methods pick the layout and the default component
 * and delegate to ViewDataBinding, which builds the concrete instance returned through this
 * abstract type. The setters are abstract, so a concrete subclass decides how a new variable is
 * stored and when views are refreshed, while the getters only read back the protected fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.PrescriptionConfirmViewModel;

public abstract class PrescriptionConfirmBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PrescriptionConfirmViewModel mViewModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final View viewBgGradient;

  /**
   * Arguments are positional, so the caller's view order decides which view lands in which field;
   * _localFieldCount goes straight to the superclass.
   */
  protected PrescriptionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TitleView title, TextView tvAge, TextView tvAgeValue, TextView tvHeartRate,
      TextView tvHeartValue, TextView tvHeight, TextView tvHeightValue, TextView tvInfo,
      TextView tvOperation, TextView tvTips, TextView tvWeight, TextView tvWeightValue,
      View viewBgGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.title = title;
    this.tvAge = tvAge;
    this.tvAgeValue = tvAgeValue;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartValue = tvHeartValue;
    this.tvHeight = tvHeight;
    this.tvHeightValue = tvHeightValue;
    this.tvInfo = tvInfo;
    this.tvOperation = tvOperation;
    this.tvTips = tvTips;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.viewBgGradient = viewBgGradient;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the current mOnClickListener, which stays null until a setter implementation stores
    // a value.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PrescriptionConfirmViewModel viewModel);

  @Nullable
  public PrescriptionConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrescriptionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrescriptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_prescription_confirm and returns the binding for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<PrescriptionConfirmBinding>inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_prescription_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrescriptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrescriptionConfirmBinding>inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_prescription_confirm, null, false, component);
  }

  public static PrescriptionConfirmBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless the app registered
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view comes from; the result is then
    // cast back to this abstract type.
    return (PrescriptionConfirmBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_prescription_confirm);
  }
}
