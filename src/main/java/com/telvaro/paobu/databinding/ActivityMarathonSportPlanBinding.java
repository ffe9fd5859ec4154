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
import com.telvaro.paobu.custom.HalfRingChartView;

/**
 * Data binding for activity_marathon_sport_plan. The generated ActivityMarathonSportPlanBindingImpl fills the views.
 */
public abstract class ActivityMarathonSportPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final View planChart;

  @NonNull
  public final TextView planNameEdit;

  @NonNull
  public final TextView planSummaryText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final HalfRingChartView sportTypeView;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView totalConsumeText;

  @NonNull
  public final TextView totalDurationText;

  @NonNull
  public final TextView totalSportNumText;

  @NonNull
  public final RecyclerView weekRecyclerView;

  protected ActivityMarathonSportPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView joinButton, View planChart, TextView planNameEdit, TextView planSummaryText, TextView saveButton, HalfRingChartView sportTypeView, TextView startDateText, TextView totalConsumeText, TextView totalDurationText, TextView totalSportNumText, RecyclerView weekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.joinButton = joinButton;
    this.planChart = planChart;
    this.planNameEdit = planNameEdit;
    this.planSummaryText = planSummaryText;
    this.saveButton = saveButton;
    this.sportTypeView = sportTypeView;
    this.startDateText = startDateText;
    this.totalConsumeText = totalConsumeText;
    this.totalDurationText = totalDurationText;
    this.totalSportNumText = totalSportNumText;
    this.weekRecyclerView = weekRecyclerView;
  }

  @NonNull
  public static ActivityMarathonSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSportPlanBinding>inflateInternal(inflater, R.layout.activity_marathon_sport_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarathonSportPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSportPlanBinding>inflateInternal(inflater, R.layout.activity_marathon_sport_plan, null, false, component);
  }

  public static ActivityMarathonSportPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonSportPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarathonSportPlanBinding) bind(component, view, R.layout.activity_marathon_sport_plan);
  }
}
