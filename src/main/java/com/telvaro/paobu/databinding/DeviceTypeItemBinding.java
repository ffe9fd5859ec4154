/*
 * Abstract data binding base for R.layout.item_device_type, exposing its ConstraintLayout root and
 * the device type text. Three entry points fetch DataBindingUtil's default component and forward
 * to deprecated overloads that take the component explicitly. Those overloads inflate through
 * ViewDataBinding.inflateInternal, or bind an existing view, and cast the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DeviceTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView deviceTypeText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are stored in final fields
   * and never replaced.
   */
  protected DeviceTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.deviceTypeText = tvDeviceType;
  }

  @NonNull
  public static DeviceTypeItemBinding inflateDeviceType(@NonNull LayoutInflater inflater) {
    return inflateDeviceTypeWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static DeviceTypeItemBinding inflateDeviceType(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeviceTypeAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceTypeItemBinding bindDeviceType(@NonNull View view) {
    return bindDeviceTypeWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTypeItemBinding inflateDeviceTypeWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated with no parent, so layout params on the XML root are not resolved at this point.
    return (DeviceTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_type, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeviceTypeItemBinding inflateDeviceTypeAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DeviceTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_type, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DeviceTypeItemBinding bindDeviceTypeWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to create for view; the cast then narrows the result
    // to this type.
    return (DeviceTypeItemBinding)bind(bindingComponent, view, R.layout.item_device_type);
  }
}
