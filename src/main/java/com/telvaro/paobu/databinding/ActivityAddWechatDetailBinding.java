/*
 * Declares the data-binding type for the activity_add_wechat_detail layout, holding its QR-code
 * ImageView and TitleView as final fields set once by the constructor. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityAddWechatDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TitleView title;

  /**
   * The views arrive already found from the inflated layout, and _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityAddWechatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrcode, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.title = title;
  }

  @NonNull
  public static ActivityAddWechatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the result is inflated with no parent and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddWechatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWechatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_wechat_detail, parent, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddWechatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_wechat_detail, null, false, component);
  }

  public static ActivityAddWechatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWechatDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the concrete binding from the layout id, so the cast expects a view
    // inflated from activity_add_wechat_detail.
    return (ActivityAddWechatDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_wechat_detail);
  }
}
