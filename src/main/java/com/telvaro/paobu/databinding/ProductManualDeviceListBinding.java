/*
 * Exposes the search input, clear icon, search icon, result list and title view of the
 * activity_product_manual_device_list layout. A binding is obtained either by bind on a view
 * already inflated from that layout or by an inflate method, and each path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. Calls without a
 * component use DataBindingUtil.getDefaultComponent(), and calls without a root pass null and
 * false. The views are fixed when the binding is created.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Abstract: the subclass finds the five views and passes them to the protected constructor, which
 * is the only place the fields are assigned.
 */
public abstract class ProductManualDeviceListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final ImageView searchIcon;

  /**
   * The list itself; its adapter and layout manager are not set in this class and must be supplied
   * by the caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView resultList;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * The superclass is initialized first with the component, root and local field count, then each
   * view is stored under its field.
   */
  protected ProductManualDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView clearIcon, ImageView searchIcon,
      RecyclerView resultList, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.resultList = resultList;
    this.titleView = titleView;
  }

  /**
   * Delegates with the default component; the result is cast to this type, so the view should come
   * from activity_product_manual_device_list.
   */
  public static ProductManualDeviceListBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductManualDeviceListBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ProductManualDeviceListBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_manual_device_list);
  }

  @androidx.annotation.NonNull
  public static ProductManualDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a container or set it as
    // content.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductManualDeviceListBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must not be null then.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProductManualDeviceListBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ProductManualDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manual_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProductManualDeviceListBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Equivalent to inflateWithRootAndComponent with a null root and attachToRoot false.
    return (ProductManualDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manual_device_list, null, false, component);
  }
}
