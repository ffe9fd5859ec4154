package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_router_redired. The generated RouterRedirectBindingImpl fills the views.
 */
public abstract class RouterRedirectBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  protected RouterRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount, View backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
  }

  @NonNull
  public static RouterRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouterRedirectBinding>inflateInternal(inflater, R.layout.activity_router_redired, root, attachToRoot, component);
  }

  @NonNull
  public static RouterRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouterRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouterRedirectBinding>inflateInternal(inflater, R.layout.activity_router_redired, null, false, component);
  }

  public static RouterRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouterRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouterRedirectBinding) bind(component, view, R.layout.activity_router_redired);
  }
}
