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
 * Data binding for layout_abnormal_data. The generated LayoutAbnormalDataBindingImpl fills the views.
 */
public abstract class LayoutAbnormalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvInfoDesc;

  protected LayoutAbnormalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, TextView emptyText, ImageView imgInfo, TextView tvInfoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.imgInfo = imgInfo;
    this.tvInfoDesc = tvInfoDesc;
  }

  @NonNull
  public static LayoutAbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAbnormalDataBinding>inflateInternal(inflater, R.layout.layout_abnormal_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbnormalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAbnormalDataBinding>inflateInternal(inflater, R.layout.layout_abnormal_data, null, false, component);
  }

  public static LayoutAbnormalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAbnormalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAbnormalDataBinding) bind(component, view, R.layout.layout_abnormal_data);
  }
}
