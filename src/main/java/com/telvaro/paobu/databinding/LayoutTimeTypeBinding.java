package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for layout_time_type. The generated LayoutTimeTypeBindingImpl fills the views.
 */
public abstract class LayoutTimeTypeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  protected LayoutTimeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static LayoutTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeTypeBinding>inflateInternal(inflater, R.layout.layout_time_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeTypeBinding>inflateInternal(inflater, R.layout.layout_time_type, null, false, component);
  }

  public static LayoutTimeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTimeTypeBinding) bind(component, view, R.layout.layout_time_type);
  }
}
