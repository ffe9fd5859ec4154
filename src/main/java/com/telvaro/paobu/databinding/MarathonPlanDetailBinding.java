package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telvaro.paobu.defineView.WeekProgressView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for activity_marathon_plan_detail. The generated MarathonPlanDetailBindingImpl fills the views.
 */
public abstract class MarathonPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanDay;

  @NonNull
  public final View startView;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSummary;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final TextView tvSportDays;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final MagicIndicator weekIndicator;

  @NonNull
  public final WeekProgressView weekProgressView;

  protected MarathonPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPlanDay, View startView, TextView tvPlanName, TextView tvPlanSummary, TextView tvSportCalorie, TextView tvSportCount, TextView tvSportDays, TextView tvSportDuration, MagicIndicator weekIndicator, WeekProgressView weekProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanDay = rvPlanDay;
    this.startView = startView;
    this.tvPlanName = tvPlanName;
    this.tvPlanSummary = tvPlanSummary;
    this.tvSportCalorie = tvSportCalorie;
    this.tvSportCount = tvSportCount;
    this.tvSportDays = tvSportDays;
    this.tvSportDuration = tvSportDuration;
    this.weekIndicator = weekIndicator;
    this.weekProgressView = weekProgressView;
  }

  @NonNull
  public static MarathonPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarathonPlanDetailBinding>inflateInternal(inflater, R.layout.activity_marathon_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarathonPlanDetailBinding>inflateInternal(inflater, R.layout.activity_marathon_plan_detail, null, false, component);
  }

  public static MarathonPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarathonPlanDetailBinding) bind(component, view, R.layout.activity_marathon_plan_detail);
  }
}
