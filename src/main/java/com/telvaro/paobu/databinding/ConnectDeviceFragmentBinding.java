/*
 * Abstract data-binding class for R.layout.fragment_connect_device. It exposes the layout's two
 * Groups, three RecyclerViews, four TextViews, a bottom View and the included navigation bar as
 * public final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class ConnectDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBind;

  @NonNull
  public final Group groupThird;

  /**
   * This is the binding object of the included navigation bar layout, not a plain View, so its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeTitle;

  @NonNull
  public final RecyclerView rvBind;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvOtherDevice;

  @NonNull
  public final TextView tvThirdDevice;

  @NonNull
  public final View viewBottom;

  /**
   * Called by a concrete subclass with views it has already located; _bindingComponent, _root and
   * _localFieldCount pass straight to ViewDataBinding.
   */
  protected ConnectDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupBind, Group groupThird, LayoutNavigationBarBinding includeTitle,
      RecyclerView rvBind, RecyclerView rvOther, RecyclerView rvThird, TextView tvAdd,
      TextView tvMyDevice, TextView tvOtherDevice, TextView tvThirdDevice, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBind = groupBind;
    this.groupThird = groupThird;
    this.includeTitle = includeTitle;
    this.rvBind = rvBind;
    this.rvOther = rvOther;
    this.rvThird = rvThird;
    this.tvAdd = tvAdd;
    this.tvMyDevice = tvMyDevice;
    this.tvOtherDevice = tvOtherDevice;
    this.tvThirdDevice = tvThirdDevice;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so the binding registered for fragment_connect_device must be of this
    // type. When attachToRoot is true, the inflated view is added to root.
    return (ConnectDeviceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return (ConnectDeviceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_device, null, false, component);
  }

  public static ConnectDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_connect_device layout for the binding lookup
    // and the cast to succeed.
    return (ConnectDeviceFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_connect_device);
  }
}
