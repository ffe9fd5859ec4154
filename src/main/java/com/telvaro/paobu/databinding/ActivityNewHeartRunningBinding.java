/*
 * Binding for the activity_new_heart_running layout. It holds that layout's views as final fields
 * and two bindable variables, a click handler and a TrainViewModel. Their getters return the
 * protected fields, and their abstract setters leave storing and refreshing to a subclass. The
 * static inflate and bind factories all reach ViewDataBinding.inflateInternal or the base bind
 * with R.layout.activity_new_heart_running. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewHeartRunningActivity;
import com.telvaro.paobu.chart.HeartRunningLineChart;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;
import com.telvaro.paobu.defineView.LimitLineValueView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.william.gradient.GradientTextView;

public abstract class ActivityNewHeartRunningBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenCountDownView countDownView;

  @Nullable
  public final View divider;

  @NonNull
  public final ImageView ivChangeOritation;

  @NonNull
  public final ImageView ivChilun;

  @NonNull
  public final ImageView ivHeartTik;

  @Nullable
  public final ImageView ivSetting;

  @NonNull
  public final TasksCompletedView ivStop;

  @NonNull
  public final ImageView ivWeightLossHeart;

  @NonNull
  public final HeartRunningLineChart lcWeightLossHeartRate;

  @NonNull
  public final LimitLineValueView limitView;

  @NonNull
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llData1;

  @Nullable
  public final LinearLayout llData3;

  @Nullable
  public final LinearLayout llTopLayout;

  @NonNull
  public final RatioRelativeLayout rlChart;

  @NonNull
  public final TextView tvCi;

  @NonNull
  public final GradientTextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  /**
   * Protected so a subclass setter can write it; getHandler simply returns whatever is stored here
   * and gives null until something assigns it.
   */
  @Bindable
  protected NewHeartRunningActivity.ActivityClickHandler handler;

  @Bindable
  protected TrainViewModel viewModel;

  /**
   * Takes the views in a fixed order and only stores them; the first three arguments go unchanged
   * to ViewDataBinding, with _localFieldCount saying how many observables the binding tracks.
   */
  protected ActivityNewHeartRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullScreenCountDownView countDownView, View divider,
      ImageView ivChangeOritation, ImageView ivChilun, ImageView ivHeartTik, ImageView ivSetting,
      TasksCompletedView ivStop, ImageView ivWeightLossHeart,
      HeartRunningLineChart lcWeightLossHeartRate, LimitLineValueView limitView,
      LinearLayout llContent, LinearLayout llData1, LinearLayout llData3, LinearLayout llTopLayout,
      RatioRelativeLayout rlChart, TextView tvCi, GradientTextView tvData1, TextView tvData2,
      TextView tvData3, TextView tvData4, TextView tvData5, TextView tvHeartRate,
      TextView tvStage1, TextView tvStage2, TextView tvStage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.divider = divider;
    this.ivChangeOritation = ivChangeOritation;
    this.ivChilun = ivChilun;
    this.ivHeartTik = ivHeartTik;
    this.ivSetting = ivSetting;
    this.ivStop = ivStop;
    this.ivWeightLossHeart = ivWeightLossHeart;
    this.lcWeightLossHeartRate = lcWeightLossHeartRate;
    this.limitView = limitView;
    this.llContent = llContent;
    this.llData1 = llData1;
    this.llData3 = llData3;
    this.llTopLayout = llTopLayout;
    this.rlChart = rlChart;
    this.tvCi = tvCi;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvHeartRate = tvHeartRate;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
  }

  @Nullable
  public NewHeartRunningActivity.ActivityClickHandler getHandler() {
    return handler;
  }

  /**
   * Abstract: what getHandler later returns depends entirely on what the subclass implementation
   * writes into the handler field.
   */
  public abstract void setHandler(@Nullable NewHeartRunningActivity.ActivityClickHandler handler);

  @Nullable
  public TrainViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setHandler; getViewModel only sees what the subclass stores into viewModel.
   */
  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  /**
   * Inflates with no parent, then delegates to the deprecated overload with the default binding
   * component.
   */
  @NonNull
  public static ActivityNewHeartRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewHeartRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHeartRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two overloads that name the layout resource; every inflate path ends at this call
    // or the next one.
    return ViewDataBinding.<ActivityNewHeartRunningBinding>inflateInternal(inflater, R.layout.activity_new_heart_running, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewHeartRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no layout parameters from a parent
    // and stays detached.
    return ViewDataBinding.<ActivityNewHeartRunningBinding>inflateInternal(inflater, R.layout.activity_new_heart_running, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating, using the default component.
   */
  public static ActivityNewHeartRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewHeartRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNewHeartRunningBinding)bind(component, view, R.layout.activity_new_heart_running);
  }
}
