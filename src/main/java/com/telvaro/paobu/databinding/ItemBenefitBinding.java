/*
 * Data-binding class for the item_benefit layout; it exposes one ImageView and declares no
 * bindable variables. The constructor takes that view from the library. inflate builds a new tree
 * from the layout and bind wraps a tree that already exists, and both go through ViewDataBinding
 * statics with the default binding component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemBenefitBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBenefit;

  /**
   * ivBenefit is stored unchanged. _localFieldCount goes to ViewDataBinding to size its tracking
   * of observable fields.
   */
  protected ItemBenefitBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView ivBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefit = ivBenefit;
  }

  @androidx.annotation.NonNull
  public static ItemBenefitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBenefitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and gets no container layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBenefitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_benefit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBenefitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_benefit, null, false, component);
  }

  /**
   * The two-argument form casts the result, which assumes the view was inflated from item_benefit.
   */
  public static ItemBenefitBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemBenefitBinding)bind(component, view, com.telvaro.paobu.R.layout.item_benefit);
  }
}
