/*
 * Holds typed references to the posture-check views of layout_pose_check_data, which are five
 * PoseLevelView items, a rating bar, two text views, a constraint layout and a three-section
 * progress view. It also declares two bindable variables, a click listener and a
 * SportRecordDetailViewModel. Instances come from the static inflate or bind methods, and each of
 * them ends in the library calls with that layout id. Setting either variable is abstract, so a
 * concrete subclass decides how a new listener or view model reaches the views, while the getters
 * only read the protected fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.poseCheck.PoseLevelView;
import com.telvaro.paobu.defineView.poseCheck.PoseThreeSectionProgressView;
import com.telvaro.paobu.defineView.ratingbar.RatingBar;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public abstract class PoseCheckDataBinding extends ViewDataBinding {
  @NonNull
  public final PoseLevelView plvLandTime;

  @NonNull
  public final PoseLevelView plvLeftRightLand;

  @NonNull
  public final PoseLevelView plvShakeAngle;

  @NonNull
  public final PoseLevelView plvSoarRate;

  @NonNull
  public final PoseLevelView plvSoarTime;

  @NonNull
  public final RatingBar ratingPose;

  @NonNull
  public final TextView landWayText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout layoutPoseContent;

  @NonNull
  public final PoseThreeSectionProgressView landWayProgress;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected SportRecordDetailViewModel viewModel;

  protected PoseCheckDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoseLevelView landTimeView, PoseLevelView leftRightLandView, PoseLevelView shakeAngleView,
      PoseLevelView soarRateView, PoseLevelView soarTimeView, RatingBar ratingBar,
      TextView landWayText, TextView resultText, ConstraintLayout viewBg,
      PoseThreeSectionProgressView landWayView) {
    // The constructor parameter names differ from the field names: viewBg is stored as
    // layoutPoseContent and landWayView as landWayProgress. The argument order, not the names,
    // decides which view goes into which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.plvLandTime = landTimeView;
    this.plvLeftRightLand = leftRightLandView;
    this.plvShakeAngle = shakeAngleView;
    this.plvSoarRate = soarRateView;
    this.plvSoarTime = soarTimeView;
    this.ratingPose = ratingBar;
    this.landWayText = landWayText;
    this.resultText = resultText;
    this.layoutPoseContent = viewBg;
    this.landWayProgress = landWayView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null whenever nothing has been stored in the field, since an object field starts as
    // null.
    return clickListener;
  }

  public abstract void setViewModel(@Nullable SportRecordDetailViewModel viewModel);

  @Nullable
  public SportRecordDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PoseCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoseCheckDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoseCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout parameters, and with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<PoseCheckDataBinding>inflateInternal(inflater, R.layout.layout_pose_check_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoseCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoseCheckDataBinding>inflateInternal(inflater, R.layout.layout_pose_check_data, null, false, component);
  }

  public static PoseCheckDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoseCheckDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must have been inflated from
    // layout_pose_check_data.
    return (PoseCheckDataBinding)bind(component, view, R.layout.layout_pose_check_data);
  }
}
