/*
 * Holds typed references to the views of activity_prescription_running, plus one bindable
 * PrescriptionRunningViewModel. The views include a HeartRunningLineChart, a LimitLineValueView, a
 * TreadmillRunWayView and number text views for duration, heart rate, slope and speed. Callers get
 * an instance from the static inflate methods, which inflate the layout, or from bind, which
 * attaches to an existing view. Every path reaches ViewDataBinding with
 * R.layout.activity_prescription_running. View fields are final and set once in the constructor,
 * while the view model goes through an abstract setter and comes back through getViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.chart.HeartRunningLineChart;
import com.telvaro.paobu.defineView.LimitLineValueView;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.TreadmillRunWayView;
import com.telvaro.paobu.mvvm.viewmodel.PrescriptionRunningViewModel;

/**
 * Abstract. The factories below return the concrete subclass that the data binding library
 * associates with this layout.
 */
public abstract class ActivityPrescriptionRunningBinding extends ViewDataBinding {
  /**
   * Every view field in this class is annotated NonNull, so callers may use them without null
   * checks.
   */
  @androidx.annotation.NonNull
  public final View bgHeartRate;

  @androidx.annotation.NonNull
  public final FullScreenCountDownView countDownView;

  @androidx.annotation.NonNull
  public final ImageView ivHeart;

  /**
   * ivPause holds a PauseView while ivStop holds a LongPressProgressView, so the two controls have
   * different types and methods despite their similar names.
   */
  @androidx.annotation.NonNull
  public final PauseView ivPause;

  @androidx.annotation.NonNull
  public final LongPressProgressView ivStop;

  @androidx.annotation.NonNull
  public final HeartRunningLineChart lcHeart;

  @androidx.annotation.NonNull
  public final LimitLineValueView limitView;

  @androidx.annotation.NonNull
  public final RatioRelativeLayout rlChart;

  @androidx.annotation.NonNull
  public final TreadmillRunWayView runwayView;

  @androidx.annotation.NonNull
  public final TitleView title;

  @androidx.annotation.NonNull
  public final TextView tvCi;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvDuration;

  @androidx.annotation.NonNull
  public final TextView tvDurationTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvHeartRate;

  @androidx.annotation.NonNull
  public final TextView tvHeartRateUnit;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvSlope;

  @androidx.annotation.NonNull
  public final TextView tvSlopeTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @androidx.annotation.NonNull
  public final TextView tvSpeedTxt;

  @androidx.annotation.NonNull
  public final View viewBgGradient;

  @androidx.annotation.NonNull
  public final View viewBottomData;

  /**
   * Protected so the subclass can assign it. It is null until then, because the constructor leaves
   * it unset.
   */
  @androidx.databinding.Bindable
  protected PrescriptionRunningViewModel viewModel;

  /**
   * After _localFieldCount, the view arguments match the field declarations one to one and in the
   * same order.
   */
  protected ActivityPrescriptionRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgHeartRate, FullScreenCountDownView countDownView,
      ImageView ivHeart, PauseView ivPause, LongPressProgressView ivStop,
      HeartRunningLineChart lcHeart, LimitLineValueView limitView, RatioRelativeLayout rlChart,
      TreadmillRunWayView runwayView, TitleView title, TextView tvCi,
      NumberTypeFaceTextView tvDuration, TextView tvDurationTxt, NumberTypeFaceTextView tvHeartRate,
      TextView tvHeartRateUnit, NumberTypeFaceTextView tvSlope, TextView tvSlopeTxt,
      NumberTypeFaceTextView tvSpeed, TextView tvSpeedTxt, View viewBgGradient, View viewBottomData) {
    // The base class receives the component, the root view and the observed-field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeartRate = bgHeartRate;
    this.countDownView = countDownView;
    this.ivHeart = ivHeart;
    this.ivPause = ivPause;
    this.ivStop = ivStop;
    this.lcHeart = lcHeart;
    this.limitView = limitView;
    this.rlChart = rlChart;
    this.runwayView = runwayView;
    this.title = title;
    this.tvCi = tvCi;
    this.tvDuration = tvDuration;
    this.tvDurationTxt = tvDurationTxt;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvSlope = tvSlope;
    this.tvSlopeTxt = tvSlopeTxt;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTxt = tvSpeedTxt;
    this.viewBgGradient = viewBgGradient;
    this.viewBottomData = viewBottomData;
  }

  /**
   * Abstract, so a concrete subclass supplies the behaviour. The annotation allows null as the
   * argument.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable PrescriptionRunningViewModel viewModel);

  /**
   * Returns the field directly, which is null if no view model has been assigned.
   */
  @androidx.annotation.Nullable
  public PrescriptionRunningViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Default component, no parent and no attachment, so the caller must place the returned root
   * view.
   */
  @androidx.annotation.NonNull
  public static ActivityPrescriptionRunningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. When attachToRoot is true, root receives the inflated view.
   */
  @androidx.annotation.NonNull
  public static ActivityPrescriptionRunningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root and attachToRoot unchanged to inflateInternal, so a non-null root
   * supplies layout parameters.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityPrescriptionRunningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_prescription_running, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout parameters are applied.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityPrescriptionRunningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_prescription_running, null, false, component);
  }

  /**
   * For a view already inflated from activity_prescription_running; uses the default component.
   */
  public static ActivityPrescriptionRunningBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type, which the layout id makes valid.
   */
  @Deprecated
  public static ActivityPrescriptionRunningBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityPrescriptionRunningBinding)bind(component, view, R.layout.activity_prescription_running);
  }
}
