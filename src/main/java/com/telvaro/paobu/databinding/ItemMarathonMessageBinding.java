/*
 * Declares the data-binding class for item_marathon_message, exposing one ImageView and two
 * TextViews as final fields. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands
 * R.layout.item_marathon_message to ViewDataBinding's inflateInternal or bind.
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
 * Instances come only from the static inflate and bind methods, which cast the ViewDataBinding
 * result to this type.
 */
public abstract class ItemMarathonMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * _bindingComponent and _localFieldCount go unchanged to the ViewDataBinding constructor. The
   * three views are stored as given.
   */
  protected ItemMarathonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMarathonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarathonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarathonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_marathon_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarathonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent.
    return inflateInternal(inflater, R.layout.item_marathon_message, null, false, component);
  }

  public static ItemMarathonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarathonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding to build, and the result is cast to
    // this class.
    return (ItemMarathonMessageBinding)bind(component, view, R.layout.item_marathon_message);
  }
}
