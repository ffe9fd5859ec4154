/*
 * Declares the data-binding base type for the authorization settings dialog and exposes its cancel
 * and unbind TextViews. Every bind and inflate overload passes layout dialog_hw_auth_setting to
 * ViewDataBinding, which creates the layout's concrete binding subclass. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class DialogHwAuthSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView unbindButton;

  protected DialogHwAuthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView unbindButton) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.unbindButton = unbindButton;
  }

  public static DialogHwAuthSettingBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHwAuthSettingBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_hw_auth_setting, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (DialogHwAuthSettingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_hw_auth_setting);
  }

  @NonNull
  public static DialogHwAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHwAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHwAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHwAuthSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hw_auth_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHwAuthSettingBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent yet and no layout
    // parameters from one.
    return (DialogHwAuthSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hw_auth_setting, null, false, component);
  }
}
