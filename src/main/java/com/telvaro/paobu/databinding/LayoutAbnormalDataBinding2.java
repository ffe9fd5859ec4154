/*
 * Abstract data-binding class for databinding_layout_abnormal_data with two views, an image and a
 * description text, and no bindable variables. Instances come only from the static inflate and
 * bind factories, which pass this layout id to ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAbnormalDataBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvInfoDesc;

  /**
   * Callable only from a subclass; the two views are stored after the base class has been set up
   * with the component, the root and the local field count.
   */
  protected LayoutAbnormalDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInfo, TextView tvInfoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.tvInfoDesc = tvInfoDesc;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static LayoutAbnormalDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAbnormalDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant below, and both name the same
    // layout id.
    return ViewDataBinding.<LayoutAbnormalDataBinding2>inflateInternal(inflater, R.layout.databinding_layout_abnormal_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbnormalDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAbnormalDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAbnormalDataBinding2>inflateInternal(inflater, R.layout.databinding_layout_abnormal_data, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from databinding_layout_abnormal_data, using the default
   * component.
   */
  public static LayoutAbnormalDataBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAbnormalDataBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a
    // LayoutAbnormalDataBinding2.
    return (LayoutAbnormalDataBinding2)bind(component, view, R.layout.databinding_layout_abnormal_data);
  }
}
