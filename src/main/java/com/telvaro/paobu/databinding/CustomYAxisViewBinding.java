/*
 * Holds typed references to five TextViews of the custom y-axis layout and creates the binding
 * either from a view that is already inflated or by inflating that layout. Each shorter bind or
 * inflate overload fills in the default DataBindingComponent and forwards to a longer one. The
 * longest ones hand the layout resource to the AndroidX data binding library, which picks the
 * concrete binding class and passes the views to the protected constructor.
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

public abstract class CustomYAxisViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomValue;

  @NonNull
  public final TextView centerValue;

  @NonNull
  public final TextView fourValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView topValue;

  protected CustomYAxisViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomValue, TextView centerValue, TextView fourValue, TextView secondValue,
      TextView topValue) {
    // The base class records the component, the root and the number of observed local fields; the
    // five views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomValue = bottomValue;
    this.centerValue = centerValue;
    this.fourValue = fourValue;
    this.secondValue = secondValue;
    this.topValue = topValue;
  }

  public static CustomYAxisViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomYAxisViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the library maps this layout
    // to a subclass of this type.
    return (CustomYAxisViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_y_axis_view);
  }

  @NonNull
  public static CustomYAxisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomYAxisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomYAxisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomYAxisViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_y_axis_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomYAxisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomYAxisViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_y_axis_view, null, false, component);
  }
}
