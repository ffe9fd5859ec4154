/*
 * Abstract data-binding base for the layout_custom_check_box layout, exposing its status ImageView
 * and its TextView. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is returned as this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class CustomCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView rightText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are fixed once the
   * binding is built.
   */
  protected CustomCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.rightText = rightText;
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The return type is inferred for inflateInternal, so the object built for this layout id must
    // be a CustomCheckBoxBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_check_box, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_check_box, null, false, component);
  }

  public static CustomCheckBoxBinding bind(@NonNull View root) {
    // Binds an already-inflated view using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCheckBoxBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding registered for this layout id is not a
    // CustomCheckBoxBinding.
    return (CustomCheckBoxBinding) ViewDataBinding.bind(component, root, R.layout.layout_custom_check_box);
  }
}
