/*
 * Holds typed references to the views of the item_bind_device layout and creates instances by
 * inflating or binding that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, and the one-argument forms fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by those calls supplies
 * the view references through the protected constructor.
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
import com.telvaro.paobu.defineView.DotTextView;

public abstract class BindDeviceItemBinding extends ViewDataBinding {

  @NonNull
  public final DotTextView dotView;

  @NonNull
  public final DotTextView dotViewSecond;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final View viewSplit;

  /**
   * Subclasses pass the located views here. The fields are final, so each binding keeps pointing
   * at the same set of views for its whole life.
   */
  protected BindDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotTextView dotview, DotTextView dotview2, ImageView ivIcon, TextView tvName,
      TextView tvOperation, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotview;
    this.dotViewSecond = dotview2;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static BindDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not a
    // BindDeviceItemBinding.
    return (BindDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BindDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_device, null, false, component);
  }

  @NonNull
  public static BindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BindDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_bind_device instead of inflating a new one.
    return (BindDeviceItemBinding)ViewDataBinding.bind(component, view, R.layout.item_bind_device);
  }
}
