/*
 * Declares the seven views of the dialog_three_column layout as a data-binding holder: three
 * WheelView columns plus title, tip, cancel and confirm texts. The concrete subclass is chosen by
 * the data-binding library. The inflate and bind overloads differ only in their defaults. Each
 * ends in inflateInternal or the library's bind with R.layout.dialog_three_column, and uses
 * DataBindingUtil's default component when none is given.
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

public abstract class DialogThreeColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelViewColumn1;

  @NonNull
  public final WheelView wheelViewColumn2;

  @NonNull
  public final WheelView wheelViewColumn3;

  /**
   * Takes views already located by the concrete subclass and passes the local field count to
   * ViewDataBinding, which uses it to size its observer slots.
   */
  protected DialogThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, TextView tvTip, TextView tvTitle,
      WheelView wvColumn1, WheelView wvColumn2, WheelView wvColumn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.wheelViewColumn1 = wvColumn1;
    this.wheelViewColumn2 = wvColumn2;
    this.wheelViewColumn3 = wvColumn3;
  }

  @NonNull
  public static DialogThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload, which inflates without a parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the library maps to it,
    // cast to this type.
    return ViewDataBinding.<DialogThreeColumnBinding>inflateInternal(inflater, R.layout.dialog_three_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThreeColumnBinding>inflateInternal(inflater, R.layout.dialog_three_column, null, false, component);
  }

  public static DialogThreeColumnBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreeColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create. The cast succeeds only if
    // that binding is a DialogThreeColumnBinding.
    return (DialogThreeColumnBinding)bind(component, view, R.layout.dialog_three_column);
  }
}
