/*
 * Data-binding class for the item_function_layout layout; it exposes its ConstraintLayout
 * container and an ImageWithTextView and declares no bindable variables. Instances come from
 * inflate, which builds the tree from the layout, or from bind, which wraps an existing one. Each
 * route ends in a ViewDataBinding static, using the default binding component unless a deprecated
 * overload is given another.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvaro.paobu.defineView.ImageWithTextView;

public abstract class ItemFunctionLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final ImageWithTextView imageWithTextBtn;

  /**
   * The ImageWithTextView arrives as iwtBtn and is stored under the field name imageWithTextBtn.
   * The count goes to ViewDataBinding for observable-field tracking.
   */
  protected ItemFunctionLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      ImageWithTextView iwtBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageWithTextBtn = iwtBtn;
  }

  @androidx.annotation.NonNull
  public static ItemFunctionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFunctionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFunctionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_function_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFunctionLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_function_layout, null, false, component);
  }

  public static ItemFunctionLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind forwards to this deprecated overload. The cast assumes the view came
   * from item_function_layout.
   */
  @Deprecated
  public static ItemFunctionLayoutBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemFunctionLayoutBinding)bind(component, view, com.telvaro.paobu.R.layout.item_function_layout);
  }
}
