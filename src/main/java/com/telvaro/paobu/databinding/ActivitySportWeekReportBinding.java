package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_sport_week_report. The generated ActivitySportWeekReportBindingImpl fills the views.
 */
public abstract class ActivitySportWeekReportBinding extends ViewDataBinding {
  protected ActivitySportWeekReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySportWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportWeekReportBinding>inflateInternal(inflater, R.layout.activity_sport_week_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportWeekReportBinding>inflateInternal(inflater, R.layout.activity_sport_week_report, null, false, component);
  }

  public static ActivitySportWeekReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportWeekReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportWeekReportBinding) bind(component, view, R.layout.activity_sport_week_report);
  }
}
