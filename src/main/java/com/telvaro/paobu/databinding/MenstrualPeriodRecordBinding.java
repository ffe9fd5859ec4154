package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.HeadTitleView;

/**
 * Data binding for activity_mentrual_period_record. The generated MenstrualPeriodRecordBindingImpl fills the views.
 */
public abstract class MenstrualPeriodRecordBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView nextMonthButton;

  @NonNull
  public final CheckBox periodSwitch;

  @NonNull
  public final TextView prevMonthButton;

  @NonNull
  public final HeadTitleView titleBar;

  @NonNull
  public final TextView tvCurrentMonth;

  protected MenstrualPeriodRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, TextView nextMonthButton, CheckBox periodSwitch, TextView prevMonthButton, HeadTitleView titleBar, TextView tvCurrentMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.nextMonthButton = nextMonthButton;
    this.periodSwitch = periodSwitch;
    this.prevMonthButton = prevMonthButton;
    this.titleBar = titleBar;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @NonNull
  public static MenstrualPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenstrualPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenstrualPeriodRecordBinding>inflateInternal(inflater, R.layout.activity_mentrual_period_record, root, attachToRoot, component);
  }

  @NonNull
  public static MenstrualPeriodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenstrualPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenstrualPeriodRecordBinding>inflateInternal(inflater, R.layout.activity_mentrual_period_record, null, false, component);
  }

  public static MenstrualPeriodRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenstrualPeriodRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenstrualPeriodRecordBinding) bind(component, view, R.layout.activity_mentrual_period_record);
  }
}
