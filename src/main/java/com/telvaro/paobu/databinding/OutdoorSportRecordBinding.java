/*
 * Declares the data-binding contract for the outdoor sport record screen: typed references to its
 * map view, heart-rate, dot and line charts, scroll container and title, two nested layout
 * bindings, and a bindable view-model slot. The class is abstract, leaving setViewModel to a
 * subclass, while getViewModel simply reads the stored field. Every inflate and bind overload ends
 * in a ViewDataBinding call with the activity_outdoor_sport_record layout, passing either an
 * explicit binding component or the default one from DataBindingUtil.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.TouchNestedScrollView;
import com.telvaro.paobu.defineView.chart.DotChartView;
import com.telvaro.paobu.defineView.chart.HeartRateChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel;

public abstract class OutdoorSportRecordBinding extends ViewDataBinding {
    @NonNull
  public final ImageView bgNoMap;
  @NonNull
  public final HeartRateChartView chartHeartRate;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final DotChartView dotChartStepFrequency;
  @NonNull
  public final DotChartView dotChartStride;
  /**
   * Included layouts appear as their own binding types, so their children are reached through
   * layoutData and viewNetworkError.
   */
  @NonNull
  public final OutdoorSportMapinfoBinding layoutData;
  @NonNull
  public final LineChartView lineChartPacing;
  @NonNull
  public final LineChartView lineChartSpeed;
  @NonNull
  public final LinearLayout llView;
  @NonNull
  public final View mapCenterLine;
  @NonNull
  public final TextureMapView mapView;
  @NonNull
  public final TouchNestedScrollView scrollView;
  @NonNull
  public final TitleView title;
  @NonNull
  public final LayoutCommonNetworkErrorBinding viewNetworkError;
  /**
   * Nothing in this class assigns mViewModel, so getViewModel returns null until a subclass stores
   * a value.
   */
  @Bindable
  protected OutDoorSportRecordViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the life of the
   * binding and cannot be re-pointed after construction.
   */
  protected OutdoorSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgNoMap, HeartRateChartView chartHeartRate, ConstraintLayout clRoot,
      DotChartView dotChartStepFrequency, DotChartView dotChartStride,
      OutdoorSportMapinfoBinding layoutData, LineChartView lineChartPacing,
      LineChartView lineChartSpeed, LinearLayout llView, View mapCenterLine, TextureMapView mapView,
      TouchNestedScrollView scrollView, TitleView title,
      LayoutCommonNetworkErrorBinding viewNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNoMap = bgNoMap;
    this.chartHeartRate = chartHeartRate;
    this.clRoot = clRoot;
    this.dotChartStepFrequency = dotChartStepFrequency;
    this.dotChartStride = dotChartStride;
    this.layoutData = layoutData;
    this.lineChartPacing = lineChartPacing;
    this.lineChartSpeed = lineChartSpeed;
    this.llView = llView;
    this.mapCenterLine = mapCenterLine;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.title = title;
    this.viewNetworkError = viewNetworkError;
  }

  public abstract void setViewModel(@Nullable OutDoorSportRecordViewModel viewModel);

  @Nullable
  public OutDoorSportRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OutdoorSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutdoorSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers of the non-deprecated overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutdoorSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate overload of this class produces the same view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_outdoor_sport_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OutdoorSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_outdoor_sport_record, null, false, component);
  }

  public static OutdoorSportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutdoorSportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID with the view so the base class can build the binding for this layout;
    // the result is then cast to this type.
    return (OutdoorSportRecordBinding)bind(component, view, R.layout.activity_outdoor_sport_record);
  }
}
