package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_circle_stat. The generated LayoutCircleStatBindingImpl fills the views.
 */
public abstract class LayoutCircleStatBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressAerobicTrain;

  @NonNull
  public final ProgressBar progressAnaerobicTrain;

  @NonNull
  public final ProgressBar progressCalorie;

  @NonNull
  public final ProgressBar progressLongTime;

  @NonNull
  public final TextView tvAerobicTrain;

  @NonNull
  public final TextView tvAnaerobicTrain;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvRequireAerobicTrain;

  @NonNull
  public final TextView tvRequireAnaerobicTrain;

  @NonNull
  public final TextView tvRequireCalorie;

  @NonNull
  public final TextView tvRequireLongTime;

  protected LayoutCircleStatBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressAerobicTrain, ProgressBar progressAnaerobicTrain, ProgressBar progressCalorie, ProgressBar progressLongTime, TextView tvAerobicTrain, TextView tvAnaerobicTrain, TextView tvCalorie, TextView tvLongTime, TextView tvRequireAerobicTrain, TextView tvRequireAnaerobicTrain, TextView tvRequireCalorie, TextView tvRequireLongTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressAerobicTrain = progressAerobicTrain;
    this.progressAnaerobicTrain = progressAnaerobicTrain;
    this.progressCalorie = progressCalorie;
    this.progressLongTime = progressLongTime;
    this.tvAerobicTrain = tvAerobicTrain;
    this.tvAnaerobicTrain = tvAnaerobicTrain;
    this.tvCalorie = tvCalorie;
    this.tvLongTime = tvLongTime;
    this.tvRequireAerobicTrain = tvRequireAerobicTrain;
    this.tvRequireAnaerobicTrain = tvRequireAnaerobicTrain;
    this.tvRequireCalorie = tvRequireCalorie;
    this.tvRequireLongTime = tvRequireLongTime;
  }

  @NonNull
  public static LayoutCircleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleStatBinding>inflateInternal(inflater, R.layout.layout_circle_stat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleStatBinding>inflateInternal(inflater, R.layout.layout_circle_stat, null, false, component);
  }

  public static LayoutCircleStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCircleStatBinding) bind(component, view, R.layout.layout_circle_stat);
  }
}
