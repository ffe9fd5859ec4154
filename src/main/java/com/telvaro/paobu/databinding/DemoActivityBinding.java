package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

/**
 * Data binding for databinding_activity_demo; TestTextBinding fills it.
 */
public abstract class DemoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  @Bindable
  protected DefaultViewModel viewModel;

  protected DemoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.databinding_activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.databinding_activity_demo, null, false, component);
  }

  public static DemoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DemoActivityBinding) bind(component, view, R.layout.databinding_activity_demo);
  }
}
