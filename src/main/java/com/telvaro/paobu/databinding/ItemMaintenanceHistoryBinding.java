/*
 * Data-binding class for item_maintenance_history; it exposes a single TextView and declares no
 * bindable variables. inflate creates the view tree from the layout, while bind attaches to a tree
 * already created. All overloads lead into ViewDataBinding statics, using the default binding
 * component unless the deprecated forms are given another.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemMaintenanceHistoryBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  /**
   * tvTime is kept as given. _localFieldCount is passed on to size the observable-field tracking
   * in ViewDataBinding.
   */
  protected ItemMaintenanceHistoryBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  public static ItemMaintenanceHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMaintenanceHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMaintenanceHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_maintenance_history, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMaintenanceHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null parent and false attach: the root is returned detached, with no layout params from a
    // container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_maintenance_history, null, false, component);
  }

  public static ItemMaintenanceHistoryBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceHistoryBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from item_maintenance_history.
    return (ItemMaintenanceHistoryBinding)bind(component, view, com.telvaro.paobu.R.layout.item_maintenance_history);
  }
}
