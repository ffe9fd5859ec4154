/*
 * Binds the dialog_double_column layout to a typed object that holds the dialog's title, cancel
 * and confirm texts and two WheelView columns. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. When the caller
 * passes no component, the overload fills in DataBindingUtil's default component. The view fields
 * are final and set once in the constructor, so each keeps pointing at the same view for the life
 * of the binding.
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
import com.telvaro.paobu.defineView.widget.WheelView;

public abstract class DialogDoubleColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvColumn;

  @NonNull
  public final WheelView wvColumn2;

  /**
   * The component, root view and count of watched observable fields go to ViewDataBinding first,
   * and then each view is stored in its matching field.
   */
  protected DialogDoubleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, TextView tvTitle, WheelView wvColumn,
      WheelView wvColumn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvColumn = wvColumn;
    this.wvColumn2 = wvColumn2;
  }

  @NonNull
  public static DialogDoubleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read on each call, so one set on DataBindingUtil later applies to
    // later inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and the new view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_double_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_double_column, null, false, component);
  }

  public static DialogDoubleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoubleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, so this cast holds only for a view
    // inflated from dialog_double_column.
    return (DialogDoubleColumnBinding)bind(component, view, R.layout.dialog_double_column);
  }
}
