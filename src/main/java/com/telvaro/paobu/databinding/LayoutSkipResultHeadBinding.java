/*
 * Declares the data-binding class for the skip result header layout and exposes its seven child
 * views as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and both bind overloads go through ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the object returned is an instance of a concrete subclass that the data binding
 * library picks for the layout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutSkipResultHeadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CircleImageView ivHead;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvCount;

  @androidx.annotation.NonNull
  public final TextView tvCountUnit;

  @androidx.annotation.NonNull
  public final TextView tvDeviceName;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvSportType;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  /**
   * Protected so that only subclasses build it. _localFieldCount is passed on to ViewDataBinding,
   * which sizes its observed-field tracking by it.
   */
  protected LayoutSkipResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, NumberTypeFaceTextView tvCount, TextView tvCountUnit,
      TextView tvDeviceName, TextView tvName, TextView tvSportType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDeviceName = tvDeviceName;
    this.tvName = tvName;
    this.tvSportType = tvSportType;
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  public static LayoutSkipResultHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutSkipResultHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutSkipResultHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated layout to root. The binding for
    // the inflated layout is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_skip_result_head, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutSkipResultHeadBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passing a null root and false inflates detached, the same as the three-argument overload
    // called with null and false, apart from the explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_skip_result_head, null, false, component);
  }

  public static LayoutSkipResultHeadBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkipResultHeadBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if view was inflated from layout_skip_result_head, since bind looks up
    // the binding class by that layout id.
    return (LayoutSkipResultHeadBinding)bind(component, view, R.layout.layout_skip_result_head);
  }
}
