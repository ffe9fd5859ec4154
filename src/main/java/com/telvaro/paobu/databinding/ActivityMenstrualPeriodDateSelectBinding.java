package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_mentrual_select_date. The generated ActivityMenstrualPeriodDateSelectBindingImpl fills the views.
 */
public abstract class ActivityMenstrualPeriodDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView monthTitleText;

  @NonNull
  public final TextView nextMonthButton;

  @NonNull
  public final TextView prevMonthButton;

  protected ActivityMenstrualPeriodDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, TextView confirmButton, TextView monthTitleText, TextView nextMonthButton, TextView prevMonthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
    this.monthTitleText = monthTitleText;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
  }

  @NonNull
  public static ActivityMenstrualPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenstrualPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenstrualPeriodDateSelectBinding>inflateInternal(inflater, R.layout.activity_mentrual_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenstrualPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenstrualPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenstrualPeriodDateSelectBinding>inflateInternal(inflater, R.layout.activity_mentrual_select_date, null, false, component);
  }

  public static ActivityMenstrualPeriodDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenstrualPeriodDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenstrualPeriodDateSelectBinding) bind(component, view, R.layout.activity_mentrual_select_date);
  }
}
