/*
 * Abstract data-binding base for the item_marathon_online layout, exposing a LinearLayout and
 * three TextViews as final fields that a subclass constructor fills. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is passed. They then delegate to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library creates the
 * concrete binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ItemMarathonOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacing;

  /**
   * Subclasses supply the views they found. _localFieldCount sets how many observable fields the
   * base class can watch.
   */
  protected ItemMarathonOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvDistance, TextView tvName, TextView tvPacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPacing = tvPacing;
  }

  @NonNull
  public static ItemMarathonOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarathonOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarathonOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false, so the root gets
    // no parent layout parameters.
    return ViewDataBinding.<ItemMarathonOnlineBinding>inflateInternal(inflater, R.layout.item_marathon_online, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarathonOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root, but the binding returned
    // still wraps the inflated layout, not root.
    return ViewDataBinding.<ItemMarathonOnlineBinding>inflateInternal(inflater, R.layout.item_marathon_online, root, attachToRoot, component);
  }

  public static ItemMarathonOnlineBinding bind(@NonNull View view) {
    // For a view already inflated from item_marathon_online; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarathonOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, which is cast to this type
    // here.
    return (ItemMarathonOnlineBinding)bind(component, view, R.layout.item_marathon_online);
  }
}
