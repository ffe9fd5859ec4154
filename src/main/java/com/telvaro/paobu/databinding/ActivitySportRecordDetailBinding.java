/*
 * Exposes the views of the sport record detail layout, plus bindings for four included
 * sub-layouts, to the code that fills them. It also holds two bindable variables that the layout's
 * expressions read: a click listener and a SportRecordDetailViewModel. Callers get an instance
 * from one of the static inflate methods or from bind on an existing view, and every path goes
 * through the ViewDataBinding helpers with R.layout.activity_sport_record_detail. Variables are
 * set through the abstract setters, while the getters only read back the stored field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SportPrescriptionCommentView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.chart.DotChartView;
import com.telvaro.paobu.defineView.chart.HeartRateChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class ActivitySportRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final HeartRateChartView chartDrag;

  @NonNull
  public final HeartRateChartView chartHeartRate;

  @NonNull
  public final ConstraintLayout clHw;

  @NonNull
  public final DotChartView dotChartStepFrequency;

  @NonNull
  public final DotChartView dotChartStride;

  @NonNull
  public final ImageView ivGif;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * this field rather than directly on this class.
   */
  @NonNull
  public final LayoutSportDataBinding layoutData;

  @NonNull
  public final PoseCheckDataBinding layoutPose;

  @NonNull
  public final SportExamBinding layoutSportExam;

  @NonNull
  public final SportHeadBinding layoutTop;

  @NonNull
  public final LineChartView lineChartSecond;

  @NonNull
  public final LineChartView lineChartSpeed;

  @NonNull
  public final LineChartView lineChartWatt;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final SportPrescriptionCommentView viewPrescription;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected SportRecordDetailViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; each view
   * argument is stored as it is in its final field.
   */
  protected ActivitySportRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, HeartRateChartView chartDrag, HeartRateChartView chartHeartRate,
      ConstraintLayout clHw, DotChartView dotChartStepFrequency, DotChartView dotChartStride,
      ImageView ivGif, LayoutSportDataBinding layoutData, PoseCheckDataBinding layoutPose,
      SportExamBinding layoutSportExam, SportHeadBinding layoutTop, LineChartView lineChartSecond,
      LineChartView lineChartSpeed, LineChartView lineChartWatt, LottieAnimationView lottie,
      NestedScrollView scrollView, TitleView title, SportPrescriptionCommentView viewPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.chartDrag = chartDrag;
    this.chartHeartRate = chartHeartRate;
    this.clHw = clHw;
    this.dotChartStepFrequency = dotChartStepFrequency;
    this.dotChartStride = dotChartStride;
    this.ivGif = ivGif;
    this.layoutData = layoutData;
    this.layoutPose = layoutPose;
    this.layoutSportExam = layoutSportExam;
    this.layoutTop = layoutTop;
    this.lineChartSecond = lineChartSecond;
    this.lineChartSpeed = lineChartSpeed;
    this.lineChartWatt = lineChartWatt;
    this.lottie = lottie;
    this.scrollView = scrollView;
    this.title = title;
    this.viewPrescription = viewPrescription;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views are rebound;
   * getClickListener reads the same protected field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Plain read of the last value passed to setClickListener; it does not force pending bindings to
   * run.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable SportRecordDetailViewModel viewModel);

  @Nullable
  public SportRecordDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the process-wide default binding component.
   */
  @NonNull
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component; the null root and false attach flag mean the
   * caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record_detail, null, false, component);
  }

  @NonNull
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through, so a non-null root supplies the layout params and can
   * receive the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySportRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can match the view to this layout; the cast
    // assumes the view came from activity_sport_record_detail.
    return (ActivitySportRecordDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_sport_record_detail);
  }
}
