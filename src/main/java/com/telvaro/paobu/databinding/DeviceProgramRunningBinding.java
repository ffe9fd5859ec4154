/*
 * Holds typed references to the views of the activity_device_program_running layout, along with
 * two bindable slots: a SportDataViewModel and a click handler from DeviceProgramRunningActivity.
 * Every inflate overload and the bind overloads resolve the same layout through ViewDataBinding
 * and cast the result to this type. A concrete subclass must implement the abstract setters, which
 * is where new values reach the views. Callers normally inflate or bind first, then call
 * setViewModel and setEventHandler before the screen shows live data.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity;
import com.telvaro.paobu.custom.NewProgramSectionView;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.viewmodel.SportDataViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.william.gradient.GradientTextView;

/**
 * Abstract because the per-variable setters are left to a subclass, while the view fields are
 * fixed here once at construction.
 */
public abstract class DeviceProgramRunningBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; only the abstract setViewModel writes it, so the getter returns
   * null until a model is set.
   */
  @Bindable
  protected SportDataViewModel viewModel;

  /**
   * Same pattern as viewModel: getEventHandler returns it, and setEventHandler is the only way it
   * changes.
   */
  @Bindable
  protected DeviceProgramRunningActivity.ConnectClickHandler eventHandler;

  @NonNull
  public final ImageView chilunImage;

  @NonNull
  public final ImageView heartStatusImage;

  @NonNull
  public final TasksCompletedView stopButton;

  @NonNull
  public final ImageView warnImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NewProgramSectionView sectionView;

  @NonNull
  public final View calorieView;

  @NonNull
  public final FullScreenCountDownView countDownView;

  @Nullable
  public final TextView fourText;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final View mileView;

  @NonNull
  public final View remainTimeView;

  @Nullable
  public final GradientTextView sixText;

  @Nullable
  public final GradientTextView slopeText;

  @Nullable
  public final NumberTypeFaceTextView stepText;

  /**
   * The stopView argument is stored in the stopButton field, so the parameter and field names
   * differ.
   */
  protected DeviceProgramRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chilunImage, ImageView heartStatusImage, TasksCompletedView stopView,
      ImageView warnImage, ConstraintLayout rootLayout, NewProgramSectionView sectionView,
      View calorieView, FullScreenCountDownView countDownView, TextView fourText,
      TextView heartRateText, View mileView, View remainTimeView, GradientTextView sixText,
      GradientTextView slopeText, NumberTypeFaceTextView stepText) {
    // Passes the binding component, root view and local field count to ViewDataBinding unchanged,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chilunImage = chilunImage;
    this.heartStatusImage = heartStatusImage;
    this.stopButton = stopView;
    this.warnImage = warnImage;
    this.rootLayout = rootLayout;
    this.sectionView = sectionView;
    this.calorieView = calorieView;
    this.countDownView = countDownView;
    this.fourText = fourText;
    this.heartRateText = heartRateText;
    this.mileView = mileView;
    this.remainTimeView = remainTimeView;
    this.sixText = sixText;
    this.slopeText = slopeText;
    this.stepText = stepText;
  }

  @Nullable
  public SportDataViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract: the implementing subclass decides how the new model is stored and pushed to the
   * views.
   */
  public abstract void setViewModel(@Nullable SportDataViewModel viewModel);

  @Nullable
  public DeviceProgramRunningActivity.ConnectClickHandler getEventHandler() {
    return eventHandler;
  }

  public abstract void setEventHandler(
      @Nullable DeviceProgramRunningActivity.ConnectClickHandler eventHandler);

  @NonNull
  public static DeviceProgramRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the two-argument overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceProgramRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceProgramRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_program_running, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceProgramRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_program_running, null, false, component);
  }

  public static DeviceProgramRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceProgramRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_program_running, so its binding
    // is of this type.
    return (DeviceProgramRunningBinding) ViewDataBinding.bind(component, view, R.layout.activity_device_program_running);
  }
}
