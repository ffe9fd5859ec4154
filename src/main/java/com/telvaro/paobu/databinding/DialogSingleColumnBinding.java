/*
 * Binds the dialog_single_column layout to a typed object that holds the dialog's title, cancel
 * and confirm texts and a single WheelView column. Each static inflate or bind overload forwards
 * to ViewDataBinding.inflateInternal or the inherited bind with that one layout id.
 * DataBindingUtil's default component is used when the caller supplies none. Views are assigned
 * once in the constructor and never replaced.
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

public abstract class DialogSingleColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvColumn;

  /**
   * The base class receives the component, root and number of observable fields to watch before
   * the four views are stored.
   */
  protected DialogSingleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, TextView tvTitle, WheelView wvColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvColumn = wvColumn;
  }

  @NonNull
  public static DialogSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the detached deprecated one both inflate without a parent, so the view
    // gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is attached to it only if attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_column, null, false, component);
  }

  public static DialogSingleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from dialog_single_column, because the layout id
    // selects the binding that is built.
    return (DialogSingleColumnBinding)bind(component, view, R.layout.dialog_single_column);
  }
}
