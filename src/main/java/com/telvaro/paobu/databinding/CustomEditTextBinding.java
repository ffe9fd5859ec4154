/*
 * Generated data-binding base class for layout_custom_edit_text. It exposes the root
 * ConstraintLayout, a divider view, the input EditText and a left-hand label. Its inflate and bind
 * factories all delegate to ViewDataBinding, supply the default binding component when the caller
 * gives none, and cast the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final EditText etInput;

  @androidx.annotation.NonNull
  public final TextView tvLeft;

  /**
   * Invoked by the concrete subclass with views it has already located. Only the first three
   * arguments reach ViewDataBinding; the rest become the public fields.
   */
  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View divider, EditText etInput, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider = divider;
    this.etInput = etInput;
    this.tvLeft = tvLeft;
  }

  @androidx.annotation.NonNull
  public static CustomEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CustomEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id fixes which generated subclass is created, which is why the cast to this type
    // holds.
    return (CustomEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edit_text, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CustomEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edit_text, null, false, component);
  }

  public static CustomEditTextBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree from this layout rather than inflating a new one. It uses the
    // default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CustomEditTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_edit_text);
  }
}
