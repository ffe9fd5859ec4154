/*
 * Exposes the time text view of a repair list row and holds the RepairItemData shown in that row.
 * Factories either inflate the item_repair_list layout or attach to a view inflated from it.
 * getItem only reads the stored item, and setting it is left to a concrete subclass because both
 * this class and setItem are abstract. Factories without a component argument forward
 * DataBindingUtil's default component to their deprecated siblings.
 */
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
import com.telvaro.paobu.bean.RepairItemData;

public abstract class ItemRepairListBinding extends ViewDataBinding {

  @NonNull
  public final TextView time;

  @Bindable
  protected RepairItemData mItem;

  protected ItemRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter tvTime is stored under the field name time.
    this.time = tvTime;
  }

  public abstract void setItem(@Nullable RepairItemData item);

  @Nullable
  public RepairItemData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_list, null, false, component);
  }

  public static ItemRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_repair_list inflation for ViewDataBinding.bind to
    // return a binding of this type.
    return (ItemRepairListBinding)ViewDataBinding.bind(component, view, R.layout.item_repair_list);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the row takes its layout parameters from the list even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_list, root, attachToRoot, component);
  }
}
