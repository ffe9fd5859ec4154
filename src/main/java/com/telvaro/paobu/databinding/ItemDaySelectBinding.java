package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for item_day_select; DayItemBinding fills it.
 */
public abstract class ItemDaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final TextView tvDay;

  protected ItemDaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivDay, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDay = ivDay;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaySelectBinding>inflateInternal(inflater, R.layout.item_day_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDaySelectBinding>inflateInternal(inflater, R.layout.item_day_select, null, false, component);
  }

  public static ItemDaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDaySelectBinding) bind(component, view, R.layout.item_day_select);
  }
}
