package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_distance. The generated AiDistanceBindingImpl fills the views.
 */
public abstract class AiDistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final com.telvaro.paobu.defineView.AiInfoItemView itemMedicalHistory;

  @NonNull
  public final RecyclerView rvHeartRateDevice;

  @NonNull
  public final RecyclerView rvSportDevice;

  @NonNull
  public final RecyclerView rvWeeklyDistance;

  @NonNull
  public final TextView tvSportDeviceQuestion;

  @NonNull
  public final TextView viewSubmitTip;

  protected AiDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, com.telvaro.paobu.defineView.AiInfoItemView itemMedicalHistory, RecyclerView rvHeartRateDevice, RecyclerView rvSportDevice, RecyclerView rvWeeklyDistance, TextView tvSportDeviceQuestion, TextView viewSubmitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.itemMedicalHistory = itemMedicalHistory;
    this.rvHeartRateDevice = rvHeartRateDevice;
    this.rvSportDevice = rvSportDevice;
    this.rvWeeklyDistance = rvWeeklyDistance;
    this.tvSportDeviceQuestion = tvSportDeviceQuestion;
    this.viewSubmitTip = viewSubmitTip;
  }

  @NonNull
  public static AiDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiDistanceBinding>inflateInternal(inflater, R.layout.activity_ai_distance, root, attachToRoot, component);
  }

  @NonNull
  public static AiDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiDistanceBinding>inflateInternal(inflater, R.layout.activity_ai_distance, null, false, component);
  }

  public static AiDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiDistanceBinding) bind(component, view, R.layout.activity_ai_distance);
  }
}
