/*
 * Declares the data-binding class for the fragment_marathon_route layout, holding one RecyclerView
 * and two TextViews. Every factory method resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class FragmentMarathonRouteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView foldText;

  /**
   * _localFieldCount goes to the superclass unchanged. The three views arrive already resolved, so
   * they are only assigned here, never looked up.
   */
  protected FragmentMarathonRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView routeList, TextView tvExpand, TextView tvFold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeList = routeList;
    this.expandText = tvExpand;
    this.foldText = tvFold;
  }

  @NonNull
  public static FragmentMarathonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, reached through the Object-component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarathonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarathonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent, attach choice and component straight through to the library,
    // null component included.
    return ViewDataBinding.<FragmentMarathonRouteBinding>inflateInternal(inflater, R.layout.fragment_marathon_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMarathonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarathonRouteBinding>inflateInternal(inflater, R.layout.fragment_marathon_route, null, false, component);
  }

  public static FragmentMarathonRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarathonRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and narrows the library's generic result for this layout id
    // to this type.
    return (FragmentMarathonRouteBinding)bind(component, view, R.layout.fragment_marathon_route);
  }
}
