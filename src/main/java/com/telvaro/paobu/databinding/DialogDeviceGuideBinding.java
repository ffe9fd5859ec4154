/*
 * Gives typed access to the device-guide dialog layout, a banner view and a next-step text, and
 * produces instances by inflating that layout or by binding an existing view. Overloads that omit
 * the binding component supply DataBindingUtil's default one and delegate, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.dialog_device_guide.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.banner.BannerView;

public abstract class DialogDeviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView tvNext;

  /**
   * The fields are final and set once from the views passed in; the constructor looks nothing up
   * itself.
   */
  protected DialogDeviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = banner;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_device_guide, null, false, component);
  }

  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given with attachToRoot false, the root only supplies layout parameters and
    // the returned binding's root stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_device_guide, root, attachToRoot, component);
  }

  public static DialogDeviceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Same lookup as bind(View) but with an explicit component; the returned binding is cast to
    // this type.
    return (DialogDeviceGuideBinding)ViewDataBinding.bind(component, view, R.layout.dialog_device_guide);
  }
}
