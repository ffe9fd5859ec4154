package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_train_calendar. The generated ActivityTrainCalendarBindingImpl fills the views.
 */
public abstract class ActivityTrainCalendarBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final View todayView;

  protected ActivityTrainCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, View backView, CalendarView calendarView, View titleBar, View todayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.calendarView = calendarView;
    this.titleBar = titleBar;
    this.todayView = todayView;
  }

  @NonNull
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainCalendarBinding>inflateInternal(inflater, R.layout.activity_train_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainCalendarBinding>inflateInternal(inflater, R.layout.activity_train_calendar, null, false, component);
  }

  public static ActivityTrainCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainCalendarBinding) bind(component, view, R.layout.activity_train_calendar);
  }
}
