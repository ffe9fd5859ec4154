/*
 * Declares an abstract data-binding holder for the item_smart_device layout that exposes an
 * ImageView and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Binding of item_smart_device: a device tile with an icon and a name. IconNameBinding is the
 * concrete class the mapper makes for it.
 */
public abstract class ItemSmartDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  protected ItemSmartDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    // The superclass gets the binding component, root and local field count before the two view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With the layout id fixed here, the object returned is the binding class that data binding
    // maps to item_smart_device; this type is abstract.
    return ViewDataBinding.<ItemSmartDeviceBinding>inflateInternal(inflater, R.layout.item_smart_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmartDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the matching binding class is chosen, and the result is cast to
    // this type. The view must therefore come from item_smart_device.
    return (ItemSmartDeviceBinding) bind(component, view, R.layout.item_smart_device);
  }
}
