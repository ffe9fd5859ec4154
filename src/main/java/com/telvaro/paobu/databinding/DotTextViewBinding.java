/*
 * Binds layout_dot_textview through the data binding library, exposing an ImageView and a TextView
 * as non-null fields. It declares no variables, so the binding only holds view references. Every
 * inflate and bind variant ends in ViewDataBinding with the default component unless a component
 * is passed.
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

public abstract class DotTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two views are stored as given, after ViewDataBinding receives the component, root and
   * local field count.
   */
  protected DotTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DotTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DotTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the root to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dot_textview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DotTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dot_textview, null, false, component);
  }

  public static DotTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DotTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_dot_textview.
    return (DotTextViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_dot_textview);
  }
}
