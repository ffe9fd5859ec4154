package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SieveDataList;

/**
 * Data binding for item_sieve_list; SieveItemBinding fills it.
 */
public abstract class ItemSieveListBinding extends ViewDataBinding {
  @Bindable
  protected Boolean IsSvip;

  @Bindable
  protected SieveDataList.SieveData sieveData;

  protected ItemSieveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSvip(@Nullable Boolean isSvip);

  @Nullable
  public Boolean getIsSvip() {
    return IsSvip;
  }

  public abstract void setSieveData(@Nullable SieveDataList.SieveData sieveData);

  @Nullable
  public SieveDataList.SieveData getSieveData() {
    return sieveData;
  }

  @NonNull
  public static ItemSieveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSieveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSieveListBinding>inflateInternal(inflater, R.layout.item_sieve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSieveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSieveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSieveListBinding>inflateInternal(inflater, R.layout.item_sieve_list, null, false, component);
  }

  public static ItemSieveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSieveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSieveListBinding) bind(component, view, R.layout.item_sieve_list);
  }
}
