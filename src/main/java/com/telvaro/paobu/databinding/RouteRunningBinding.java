/*
 * Declares the data binding type for the route running screen: twenty-one views, among them a map
 * view, a countdown view, two TasksCompletedView controls and six numbered data text views, are
 * held in final fields set once by the constructor. Two bindable variables, an activity click
 * handler and an ExerciseStatsViewModel, live in protected fields read by plain getters and
 * written by abstract setters that a concrete subclass supplies. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_route_running layout, using the default component from DataBindingUtil unless one is
 * passed.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.activity.databinding.RouteRunningActivity;
import com.telvaro.paobu.custom.RouteRunningBottomLayout;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel;
import com.william.gradient.GradientTextView;

public abstract class RouteRunningBinding extends ViewDataBinding {
  @Bindable
  protected RouteRunningActivity.ClickHandler mActivityHandler;

  @Bindable
  protected ExerciseStatsViewModel mViewModel;

  @NonNull
  public final FullScreenCountDownView countDownView;

  @NonNull
  public final ImageView ivHeartStatus;

  @NonNull
  public final TasksCompletedView ivStop;

  @NonNull
  public final TasksCompletedView ivStop2;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final FrameLayout llCloseTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FrameLayout llOpenTop;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RouteRunningBottomLayout runningBottom;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final TextView tvData6;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final GradientTextView tvTopData;

  @NonNull
  public final TextView tvTopUnit;

  /**
   * The superclass call must come first; after it each view is stored as given, so the caller's
   * argument order decides which view ends up in which field.
   */
  protected RouteRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenCountDownView countDownView, ImageView ivHeartStatus, TasksCompletedView ivStop,
      TasksCompletedView ivStop2, ImageView ivWarn, FrameLayout llCloseTop, LinearLayout llEmpty,
      FrameLayout llOpenTop, LinearLayout llTopLine, MapView mapView, RelativeLayout rlRoot,
      RouteRunningBottomLayout runningBottom, TextView tvData1, TextView tvData2, TextView tvData3,
      TextView tvData4, TextView tvData5, TextView tvData6, TextView tvHeartRate,
      GradientTextView tvTopData, TextView tvTopUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.ivHeartStatus = ivHeartStatus;
    this.ivStop = ivStop;
    this.ivStop2 = ivStop2;
    this.ivWarn = ivWarn;
    this.llCloseTop = llCloseTop;
    this.llEmpty = llEmpty;
    this.llOpenTop = llOpenTop;
    this.llTopLine = llTopLine;
    this.mapView = mapView;
    this.rlRoot = rlRoot;
    this.runningBottom = runningBottom;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
    this.tvHeartRate = tvHeartRate;
    this.tvTopData = tvTopData;
    this.tvTopUnit = tvTopUnit;
  }

  /**
   * Abstract: the implementation chooses how the handler is stored and whether a rebind follows.
   */
  public abstract void setActivityHandler(@Nullable RouteRunningActivity.ClickHandler activityHandler);

  @Nullable
  public RouteRunningActivity.ClickHandler getActivityHandler() {
    // Null until a setter implementation has stored a handler here.
    return mActivityHandler;
  }

  /**
   * Abstract like setActivityHandler; getViewModel only sees a value if the implementation stores
   * it in mViewModel.
   */
  public abstract void setViewModel(@Nullable ExerciseStatsViewModel viewModel);

  @Nullable
  public ExerciseStatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RouteRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_route_running and returns the binding built for it; the
    // type argument fixes the return type.
    return ViewDataBinding.<RouteRunningBinding>inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_route_running, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RouteRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteRunningBinding>inflateInternal(inflater, com.telvaro.paobu.R.layout.activity_route_running, null, false, component);
  }

  public static RouteRunningBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view came from; the result is cast
    // to this abstract type.
    return (RouteRunningBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_route_running);
  }
}
