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
 * Data binding for activity_ai_train_plan_detail. The generated AiTrainPlanDetailBindingImpl fills the views.
 */
public abstract class AiTrainPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanInfo;

  @NonNull
  public final TextView tvPlanIntensity;

  @NonNull
  public final TextView tvPlanTrainDay;

  @NonNull
  public final TextView tvPlanWeek;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvSportDay;

  @NonNull
  public final TextView tvSportProject;

  @NonNull
  public final TextView tvTrainDayTip;

  protected AiTrainPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPlanInfo, TextView tvPlanIntensity, TextView tvPlanTrainDay, TextView tvPlanWeek, TextView tvSportCalorie, TextView tvSportDay, TextView tvSportProject, TextView tvTrainDayTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanInfo = rvPlanInfo;
    this.tvPlanIntensity = tvPlanIntensity;
    this.tvPlanTrainDay = tvPlanTrainDay;
    this.tvPlanWeek = tvPlanWeek;
    this.tvSportCalorie = tvSportCalorie;
    this.tvSportDay = tvSportDay;
    this.tvSportProject = tvSportProject;
    this.tvTrainDayTip = tvTrainDayTip;
  }

  @NonNull
  public static AiTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiTrainPlanDetailBinding>inflateInternal(inflater, R.layout.activity_ai_train_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AiTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiTrainPlanDetailBinding>inflateInternal(inflater, R.layout.activity_ai_train_plan_detail, null, false, component);
  }

  public static AiTrainPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTrainPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiTrainPlanDetailBinding) bind(component, view, R.layout.activity_ai_train_plan_detail);
  }
}
