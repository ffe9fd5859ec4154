/*
 * Holds typed references to the views in the activity_heart_run_sport_record layout, plus a
 * bindable SwitchViewModel variable, so activity code can reach the record screen's charts, text
 * fields and groups without looking them up. The class is abstract, so any instance returned by
 * the static factories is a concrete subclass. All the inflate and bind factories end in
 * ViewDataBinding's inflateInternal or bind with this layout's id. Callers inflate or bind first
 * and can then hand over a view model through setViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.SwitchViewModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityHeartRunSportRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * hiding groupRetry or groupWelfare hides every member view at once.
   */
  @NonNull
  public final Group groupRetry;

  @NonNull
  public final Group groupWelfare;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Each of the three line charts is a separate MPAndroidChart instance, so data and styling must
   * be applied to each one on its own.
   */
  @NonNull
  public final LineChart lineChartSpeed;

  @NonNull
  public final LineChart lineChartStepFrequency;

  @NonNull
  public final LineChart lineChartStride;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAvgHeartRate;

  @NonNull
  public final TextView tvAvgHeartRateTips;

  @NonNull
  public final NumberTypeFaceTextView tvAvgHr;

  @NonNull
  public final TextView tvBurning;

  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMaxHeartRate;

  @NonNull
  public final NumberTypeFaceTextView tvMaxHr;

  @NonNull
  public final TextView tvMaxHrUnit;

  @NonNull
  public final NumberTypeFaceTextView tvMaxSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvMiles;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOxygen;

  @NonNull
  public final TextView tvOxygen;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvSportTime;

  @NonNull
  public final NumberTypeFaceTextView tvStepAvg;

  @NonNull
  public final NumberTypeFaceTextView tvStride;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NumberTypeFaceTextView tvTotalStep;

  @NonNull
  public final TextView tvTotalStepTips;

  @NonNull
  public final TextView tvWarmup;

  @NonNull
  public final NumberTypeFaceTextView tvWelfareKm;

  @NonNull
  public final TextView tvWelfareRun;

  @NonNull
  public final TextView tvWelfareUnit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout viewBgHeartReport;

  @NonNull
  public final ConstraintLayout viewBgSpeed;

  @NonNull
  public final ConstraintLayout viewBgStepFrequency;

  @NonNull
  public final ConstraintLayout viewBgStride;

  @NonNull
  public final View viewTop;

  @Bindable
  protected SwitchViewModel mViewModel;

  /**
   * Forwards _localFieldCount to ViewDataBinding, which sizes its table of observed fields from
   * it, then stores each view reference; every field is final, so the references cannot change
   * after construction.
   */
  protected ActivityHeartRunSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupRetry, Group groupWelfare, ImageView ivGif, CircleImageView ivHead,
      LineChart lineChartSpeed, LineChart lineChartStepFrequency,
      LineChart lineChartStride, LottieAnimationView lottie, PieChart pieChart,
      NestedScrollView scrollView, TitleView title, TextView tvAvgHeartRate,
      TextView tvAvgHeartRateTips, NumberTypeFaceTextView tvAvgHr, TextView tvBurning,
      NumberTypeFaceTextView tvCalorie, TextView tvDeviceName, TextView tvFail, TextView tvLimit,
      TextView tvMaxHeartRate, NumberTypeFaceTextView tvMaxHr, TextView tvMaxHrUnit,
      NumberTypeFaceTextView tvMaxSpeed, NumberTypeFaceTextView tvMiles, TextView tvName,
      TextView tvNoOxygen, TextView tvOxygen, TextView tvRetry, NumberTypeFaceTextView tvSpeed,
      NumberTypeFaceTextView tvSportTime, NumberTypeFaceTextView tvStepAvg,
      NumberTypeFaceTextView tvStride, TextView tvTime, NumberTypeFaceTextView tvTotalStep,
      TextView tvTotalStepTips, TextView tvWarmup, NumberTypeFaceTextView tvWelfareKm,
      TextView tvWelfareRun, TextView tvWelfareUnit, View viewBg, ConstraintLayout viewBgHeartReport,
      ConstraintLayout viewBgSpeed, ConstraintLayout viewBgStepFrequency,
      ConstraintLayout viewBgStride, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRetry = groupRetry;
    this.groupWelfare = groupWelfare;
    this.ivGif = ivGif;
    this.ivHead = ivHead;
    this.lineChartSpeed = lineChartSpeed;
    this.lineChartStepFrequency = lineChartStepFrequency;
    this.lineChartStride = lineChartStride;
    this.lottie = lottie;
    this.pieChart = pieChart;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAvgHeartRate = tvAvgHeartRate;
    this.tvAvgHeartRateTips = tvAvgHeartRateTips;
    this.tvAvgHr = tvAvgHr;
    this.tvBurning = tvBurning;
    this.tvCalorie = tvCalorie;
    this.tvDeviceName = tvDeviceName;
    this.tvFail = tvFail;
    this.tvLimit = tvLimit;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMaxHr = tvMaxHr;
    this.tvMaxHrUnit = tvMaxHrUnit;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMiles = tvMiles;
    this.tvName = tvName;
    this.tvNoOxygen = tvNoOxygen;
    this.tvOxygen = tvOxygen;
    this.tvRetry = tvRetry;
    this.tvSpeed = tvSpeed;
    this.tvSportTime = tvSportTime;
    this.tvStepAvg = tvStepAvg;
    this.tvStride = tvStride;
    this.tvTime = tvTime;
    this.tvTotalStep = tvTotalStep;
    this.tvTotalStepTips = tvTotalStepTips;
    this.tvWarmup = tvWarmup;
    this.tvWelfareKm = tvWelfareKm;
    this.tvWelfareRun = tvWelfareRun;
    this.tvWelfareUnit = tvWelfareUnit;
    this.viewBg = viewBg;
    this.viewBgHeartReport = viewBgHeartReport;
    this.viewBgSpeed = viewBgSpeed;
    this.viewBgStepFrequency = viewBgStepFrequency;
    this.viewBgStride = viewBgStride;
    this.viewTop = viewTop;
  }

  /**
   * Abstract because only the concrete binding knows how to react to a new view model; null is an
   * accepted argument.
   */
  public abstract void setViewModel(@Nullable SwitchViewModel viewModel);

  @Nullable
  public SwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHeartRunSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the returned root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRunSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRunSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here: inflateInternal inflates
    // R.layout.activity_heart_run_sport_record and binds the result with the given component.
    return ViewDataBinding.<ActivityHeartRunSportRecordBinding>inflateInternal(inflater, R.layout.activity_heart_run_sport_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRunSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone.
    return ViewDataBinding.<ActivityHeartRunSportRecordBinding>inflateInternal(inflater, R.layout.activity_heart_run_sport_record, null, false, component);
  }

  public static ActivityHeartRunSportRecordBinding bind(@NonNull View view) {
    // For a view that already holds the inflated activity_heart_run_sport_record layout; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRunSportRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (ActivityHeartRunSportRecordBinding)bind(component, view, R.layout.activity_heart_run_sport_record);
  }
}
