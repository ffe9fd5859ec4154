/*
 * Declares the typed data binding for R.layout.activity_sport_prescription_start. It holds final
 * references to a CalendarView, a ThreeQuartersCircleProgressView, a SportPrescriptionDataView, a
 * TitleView, several text and image views and a few plain Views. Its one bindable variable is a
 * View.OnClickListener, and storing it and rebinding are left to a concrete subclass through the
 * abstract setter. The static inflate and bind overloads go through the data binding library with
 * either the default or a given component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.SportPrescriptionDataView;
import com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class SportPrescriptionStartBinding extends ViewDataBinding {

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ThreeQuartersCircleProgressView progressView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final SportPrescriptionDataView sportDataView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCalendarMonth;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final NumberTypeFaceTextView tvPercent;

  @NonNull
  public final NumberTypeFaceTextView tvPercentUnit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewCalenderBottom;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Read by getClickListener; it stays null until a subclass assigns it through setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view argument is stored in the public final field of the same name. Parameters typed only
   * as View, such as emptyView, lineTop and splitLine, stay that broad, so callers get only View
   * methods on them.
   */
  protected SportPrescriptionStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, View emptyView, ImageView ivLastMonth, ImageView ivNextMonth,
      View lineTop, ThreeQuartersCircleProgressView progressView, View splitLine,
      SportPrescriptionDataView sportDataView, TitleView titleView, TextView tvCalendarMonth,
      TextView tvFinish, NumberTypeFaceTextView tvPercent, NumberTypeFaceTextView tvPercentUnit,
      TextView tvStart, TextView tvTitle, TextView tvTotal, View viewCalenderBottom,
      View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.lineTop = lineTop;
    this.progressView = progressView;
    this.splitLine = splitLine;
    this.sportDataView = sportDataView;
    this.titleView = titleView;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvFinish = tvFinish;
    this.tvPercent = tvPercent;
    this.tvPercentUnit = tvPercentUnit;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewCalenderBottom = viewCalenderBottom;
    this.viewWhiteBg = viewWhiteBg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static SportPrescriptionStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form delegates through the (inflater, component) overload, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPrescriptionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed on unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportPrescriptionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the overloads that take a root. The layout id decides which binding
    // class the library creates, and the generic return gives it this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_prescription_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportPrescriptionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_prescription_start, null, false, component);
  }

  public static SportPrescriptionStartBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportPrescriptionStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this type, so view must be
    // the root of activity_sport_prescription_start.
    return (SportPrescriptionStartBinding)ViewDataBinding.bind(component, view, R.layout.activity_sport_prescription_start);
  }
}
