package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for item_fix_maintenance; TitleTimeBinding fills it.
 */
public abstract class ItemFixMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  protected ItemFixMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvTitle, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static ItemFixMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFixMaintenanceBinding>inflateInternal(inflater, R.layout.item_fix_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFixMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFixMaintenanceBinding>inflateInternal(inflater, R.layout.item_fix_maintenance, null, false, component);
  }

  public static ItemFixMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFixMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFixMaintenanceBinding) bind(component, view, R.layout.item_fix_maintenance);
  }
}
