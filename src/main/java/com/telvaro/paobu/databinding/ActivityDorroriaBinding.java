/*
 * Abstract data binding for the activity_dorroria layout that carries one bindable view model.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an already inflated view, so callers get a concrete binding typed as this class.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

/**
 * Binding for R.layout.activity_dorroria. Subclasses supply setViewModel, and it must store into
 * mViewModel or getViewModel will not return the value.
 */
public abstract class ActivityDorroriaBinding extends ViewDataBinding {
  @Bindable
  protected DefaultViewModel mViewModel;

  protected ActivityDorroriaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  public @Nullable DefaultViewModel getViewModel() {
    return mViewModel;
  }

  public static @NonNull ActivityDorroriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ActivityDorroriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDorroriaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dorroria, root,
        attachToRoot, component);
  }

  public static @NonNull ActivityDorroriaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ActivityDorroriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDorroriaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dorroria, null,
        false, component);
  }

  public static ActivityDorroriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorroriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dorroria.
    return (ActivityDorroriaBinding)bind(component, view, R.layout.activity_dorroria);
  }
}
