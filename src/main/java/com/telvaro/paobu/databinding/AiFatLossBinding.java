package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_fat_loss. The generated AiFatLossBindingImpl fills the views.
 */
public abstract class AiFatLossBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMenstrualIntensity;

  @NonNull
  public final RecyclerView rvMenstrualIntensity;

  @NonNull
  public final RecyclerView rvSportMode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View viewNextCover;

  protected AiFatLossBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMenstrualIntensity, RecyclerView rvMenstrualIntensity, RecyclerView rvSportMode, TextView tvNext, View viewNextCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenstrualIntensity = layoutMenstrualIntensity;
    this.rvMenstrualIntensity = rvMenstrualIntensity;
    this.rvSportMode = rvSportMode;
    this.tvNext = tvNext;
    this.viewNextCover = viewNextCover;
  }

  @NonNull
  public static AiFatLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiFatLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiFatLossBinding>inflateInternal(inflater, R.layout.activity_ai_fat_loss, root, attachToRoot, component);
  }

  @NonNull
  public static AiFatLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiFatLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiFatLossBinding>inflateInternal(inflater, R.layout.activity_ai_fat_loss, null, false, component);
  }

  public static AiFatLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiFatLossBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiFatLossBinding) bind(component, view, R.layout.activity_ai_fat_loss);
  }
}
