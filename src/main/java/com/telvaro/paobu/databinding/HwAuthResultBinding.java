/*
 * Exposes the title view and the record-link text view of the activity_hw_auth_result layout as
 * fields, and offers static ways to build an instance. Each inflate overload ends in
 * inflateInternal for that layout, filling in the default binding component when none is given,
 * while bind wraps a view tree that already exists. A concrete subclass locates the views and
 * supplies them through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class HwAuthResultBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleView title;

  @androidx.annotation.NonNull
  public final TextView tvGotoRecord;

  /**
   * Views arrive already located by the subclass; the local field count goes unchanged to the base
   * class.
   */
  protected HwAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvGotoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvGotoRecord = tvGotoRecord;
  }

  @androidx.annotation.NonNull
  public static HwAuthResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which passes a null parent and false, so the root comes
    // back unattached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HwAuthResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<HwAuthResultBinding>inflateInternal(inflater, R.layout.activity_hw_auth_result, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HwAuthResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HwAuthResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<HwAuthResultBinding>inflateInternal(inflater, R.layout.activity_hw_auth_result, null, false, component);
  }

  public static HwAuthResultBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HwAuthResultBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding lookup for activity_hw_auth_result yielding an instance of
    // this type for the given view.
    return (HwAuthResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_hw_auth_result);
  }
}
