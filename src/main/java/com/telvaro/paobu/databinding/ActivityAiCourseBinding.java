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
 * Data binding for activity_ai_course. The generated ActivityAiCourseBindingImpl fills the views.
 */
public abstract class ActivityAiCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View customDaysIndicator;

  @NonNull
  public final View fixedDaysIndicator;

  @NonNull
  public final RecyclerView rvDailyDuration;

  @NonNull
  public final RecyclerView rvSportIntensity;

  @NonNull
  public final RecyclerView rvTrainingDay;

  @NonNull
  public final TextView tvCustomDays;

  @NonNull
  public final TextView tvFixedDays;

  @NonNull
  public final TextView tvSportCycle;

  protected ActivityAiCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, View customDaysIndicator, View fixedDaysIndicator, RecyclerView rvDailyDuration, RecyclerView rvSportIntensity, RecyclerView rvTrainingDay, TextView tvCustomDays, TextView tvFixedDays, TextView tvSportCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.customDaysIndicator = customDaysIndicator;
    this.fixedDaysIndicator = fixedDaysIndicator;
    this.rvDailyDuration = rvDailyDuration;
    this.rvSportIntensity = rvSportIntensity;
    this.rvTrainingDay = rvTrainingDay;
    this.tvCustomDays = tvCustomDays;
    this.tvFixedDays = tvFixedDays;
    this.tvSportCycle = tvSportCycle;
  }

  @NonNull
  public static ActivityAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCourseBinding>inflateInternal(inflater, R.layout.activity_ai_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCourseBinding>inflateInternal(inflater, R.layout.activity_ai_course, null, false, component);
  }

  public static ActivityAiCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCourseBinding) bind(component, view, R.layout.activity_ai_course);
  }
}
