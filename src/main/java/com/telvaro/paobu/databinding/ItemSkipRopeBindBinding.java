/*
 * Data-binding class for item_skip_rope_bind with one ImageView and two TextViews. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate. Every path
 * therefore reaches inflateInternal or ViewDataBinding.bind with R.layout.item_skip_rope_bind.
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

/**
 * Callers obtain instances only through the static inflate and bind methods, which cast the
 * library's result to this type.
 */
public abstract class ItemSkipRopeBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The views are assigned as given, and _localFieldCount passes unchanged to the ViewDataBinding
   * constructor.
   */
  protected ItemSkipRopeBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnected, TextView tvDeviceMac, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnected = ivConnected;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemSkipRopeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkipRopeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkipRopeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_skip_rope_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSkipRopeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and its XML layout
    // parameters are not resolved against one.
    return inflateInternal(inflater, R.layout.item_skip_rope_bind, null, false, component);
  }

  public static ItemSkipRopeBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkipRopeBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is then cast to this
    // class.
    return (ItemSkipRopeBindBinding)bind(component, view, R.layout.item_skip_rope_bind);
  }
}
