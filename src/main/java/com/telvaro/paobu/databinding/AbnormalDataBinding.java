/*
 * Gives typed access to the two views of the abnormal-data layout, an info image and a description
 * text, and creates instances either by inflating that layout or by binding a view already
 * inflated from it. Every overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one.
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

public abstract class AbnormalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoDesc;

  /**
   * Both views arrive already resolved from the layout, so the fields are final and assigned
   * exactly once here.
   */
  protected AbnormalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInfo, TextView tvInfoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoImage = imgInfo;
    this.infoDesc = tvInfoDesc;
  }

  @NonNull
  public static AbnormalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root carries no parent
    // layout parameters.
    return inflateInternal(inflater, R.layout.databind_layout_abnormal_data, null, false, component);
  }

  @NonNull
  public static AbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.databind_layout_abnormal_data, root, attachToRoot, component);
  }

  public static AbnormalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbnormalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id, and the result is cast to this type.
    return (AbnormalDataBinding)ViewDataBinding.bind(component, view, R.layout.databind_layout_abnormal_data);
  }
}
