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
 * Data binding for activity_ai_device. The generated AiDeviceBindingImpl fills the views.
 */
public abstract class AiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final com.telvaro.paobu.defineView.AiInfoItemView itemMedicalHistory;

  @NonNull
  public final LinearLayout layoutSportIntensity;

  @NonNull
  public final RecyclerView rvHeartRateDevice;

  @NonNull
  public final RecyclerView rvSportDevice;

  @NonNull
  public final RecyclerView rvSportIntensity;

  @NonNull
  public final TextView viewSubmitTip;

  protected AiDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, com.telvaro.paobu.defineView.AiInfoItemView itemMedicalHistory, LinearLayout layoutSportIntensity, RecyclerView rvHeartRateDevice, RecyclerView rvSportDevice, RecyclerView rvSportIntensity, TextView viewSubmitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.itemMedicalHistory = itemMedicalHistory;
    this.layoutSportIntensity = layoutSportIntensity;
    this.rvHeartRateDevice = rvHeartRateDevice;
    this.rvSportDevice = rvSportDevice;
    this.rvSportIntensity = rvSportIntensity;
    this.viewSubmitTip = viewSubmitTip;
  }

  @NonNull
  public static AiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiDeviceBinding>inflateInternal(inflater, R.layout.activity_ai_device, root, attachToRoot, component);
  }

  @NonNull
  public static AiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiDeviceBinding>inflateInternal(inflater, R.layout.activity_ai_device, null, false, component);
  }

  public static AiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiDeviceBinding) bind(component, view, R.layout.activity_ai_device);
  }
}
