/*
 * Declares the abstract data-binding type for the item_device_detail layout, with an ImageView and
 * two TextViews as public fields. Every inflate and bind method asks ViewDataBinding to create the
 * instance for that layout id and returns it as this type. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept an explicit component,
 * possibly null.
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

public abstract class ItemDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ItemDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding ViewDataBinding creates, so the result is always a
    // subclass of this type.
    return ViewDataBinding.<ItemDeviceDetailBinding>inflateInternal(inflater, R.layout.item_device_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is the path the one-argument overload
    // takes.
    return ViewDataBinding.<ItemDeviceDetailBinding>inflateInternal(inflater, R.layout.item_device_detail, null, false, component);
  }

  public static ItemDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind returns a generic binding for the view and layout id; the
    // cast narrows it to this type.
    return (ItemDeviceDetailBinding)bind(component, view, R.layout.item_device_detail);
  }
}
