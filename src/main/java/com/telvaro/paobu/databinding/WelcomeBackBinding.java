/*
 * Declares the data-binding holder for R.layout.fragment_welcome_back. It gives typed access to a
 * TitleView, a next TextView and a background View, and has no bindable variables. Every factory
 * resolves to ViewDataBinding.bind or inflateInternal with this layout ID. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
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
import com.telvaro.paobu.defineView.TitleView;

public abstract class WelcomeBackBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView next;

  @NonNull
  public final View viewBg;

  /**
   * tvNext is stored as next; the other two views keep their parameter names.
   */
  protected WelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvNext, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.next = tvNext;
    this.viewBg = viewBg;
  }

  public static WelcomeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view tree. The cast assumes the runtime returns a binding of this type
    // for this layout.
    return (WelcomeBackBinding)bind(component, view, R.layout.fragment_welcome_back);
  }

  @NonNull
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, with root and attachToRoot acting as in
    // LayoutInflater.inflate.
    return (WelcomeBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates an unattached tree, leaving the placement of getRoot() to the caller.
    return (WelcomeBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_back, null, false, component);
  }
}
