/*
 * Holds the three text views of the dialog_select_portrait layout for data binding; this class
 * declares no binding variables. Each bind and inflate overload resolves to ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_select_portrait. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class SelectPortraitDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView albumText;

  @androidx.annotation.NonNull
  public final TextView cameraText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  protected SelectPortraitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumText, TextView cameraText, TextView cancelText) {
    // _localFieldCount comes from the concrete subclass and sizes the base class's listener
    // storage for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumText = albumText;
    this.cameraText = cameraText;
    this.cancelText = cancelText;
  }

  public static SelectPortraitDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null unless the app installed one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPortraitDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Lookup goes by R.layout.dialog_select_portrait, whose name differs from this class's name.
    return (SelectPortraitDialogBinding)bind(component, view, R.layout.dialog_select_portrait);
  }

  @androidx.annotation.NonNull
  public static SelectPortraitDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SelectPortraitDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the root gets no container layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectPortraitDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SelectPortraitDialogBinding)inflateInternal(inflater, R.layout.dialog_select_portrait, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectPortraitDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (SelectPortraitDialogBinding)inflateInternal(inflater, R.layout.dialog_select_portrait, null, false, component);
  }
}
