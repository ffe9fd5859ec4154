/*
 * Abstract data-binding base for the layout_common_network_error layout, holding a
 * ConstraintLayout and one TextView as final fields that a subclass constructor sets. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given. They
 * then delegate to ViewDataBinding.inflateInternal or bind with this layout id, and the library
 * creates the concrete instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class LayoutCommonNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvReload;

  /**
   * Subclasses pass the views they found. _localFieldCount sets how many observable fields the
   * base class tracks.
   */
  protected LayoutCommonNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvReload = tvReload;
  }

  @NonNull
  public static LayoutCommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutCommonNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_common_network_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the returned binding still wraps
    // the inflated layout itself.
    return ViewDataBinding.<LayoutCommonNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_common_network_error, root, attachToRoot, component);
  }

  public static LayoutCommonNetworkErrorBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_common_network_error, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is a general ViewDataBinding for this layout id, cast here to this
    // type.
    return (LayoutCommonNetworkErrorBinding)bind(component, view, R.layout.layout_common_network_error);
  }
}
