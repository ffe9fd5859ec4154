/*
 * Declares a binding for R.layout.activity_pose_check_running. It keeps a final reference to each
 * of that layout's views and one bindable view-model slot. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type, so the object built must be a concrete subclass. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are fixed once
 * in the constructor, while the view model is changed only through setViewModel and read through
 * getViewModel.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.telvaro.paobu.custom.BottomSlideLayout;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.viewmodel.PoseCheckRunningViewModel;

public abstract class ActivityPoseCheckRunningBinding extends ViewDataBinding {
  /**
   * Defaults to null. Being protected, it is written only from subclasses or this package, and
   * getViewModel returns whatever was last stored, unchanged.
   */
  @Bindable
  protected PoseCheckRunningViewModel viewModel;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final FullScreenCountDownView countDownView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final PauseView pauseView;

  @NonNull
  public final FrameLayout previewDisplayLayout;

  @NonNull
  public final BottomSlideLayout slideBottomView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final NumberTypeFaceTextView tvDistance;

  @NonNull
  public final NumberTypeFaceTextView tvGround;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final NumberTypeFaceTextView tvSlope;

  @NonNull
  public final NumberTypeFaceTextView tvSoar;

  @NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvStep;

  @NonNull
  public final NumberTypeFaceTextView tvTime;

  /**
   * Views are matched by position, so a caller must pass them in exactly this order. Note that the
   * tvFloor argument ends up in the tvGround field.
   */
  protected ActivityPoseCheckRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, FullScreenCountDownView countDownView, ImageView ivHeart,
      ImageView ivSetting, PauseView pauseView, FrameLayout previewDisplayLayout,
      BottomSlideLayout slideBottomView, View toolbar, NumberTypeFaceTextView tvCalorie,
      TextView tvData, NumberTypeFaceTextView tvDistance, NumberTypeFaceTextView tvFloor,
      TextView tvHeartRate, NumberTypeFaceTextView tvSlope, NumberTypeFaceTextView tvSoar,
      NumberTypeFaceTextView tvSpeed, NumberTypeFaceTextView tvStep, NumberTypeFaceTextView tvTime) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before any view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.countDownView = countDownView;
    this.ivHeart = ivHeart;
    this.ivSetting = ivSetting;
    this.pauseView = pauseView;
    this.previewDisplayLayout = previewDisplayLayout;
    this.slideBottomView = slideBottomView;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvData = tvData;
    this.tvDistance = tvDistance;
    this.tvGround = tvFloor;
    this.tvHeartRate = tvHeartRate;
    this.tvSlope = tvSlope;
    this.tvSoar = tvSoar;
    this.tvSpeed = tvSpeed;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: how a new view model is stored, and whether views refresh because of it, is decided
   * by the subclass.
   */
  public abstract void setViewModel(@Nullable PoseCheckRunningViewModel viewModel);

  @Nullable
  public PoseCheckRunningViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPoseCheckRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, which inflates with a null parent and
    // attachToRoot false. The returned root is therefore detached, and the caller must place
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoseCheckRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds the view to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoseCheckRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPoseCheckRunningBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_pose_check_running, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPoseCheckRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPoseCheckRunningBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_pose_check_running, null, false, component);
  }

  /**
   * For a view already inflated from activity_pose_check_running. If the binding returned is of
   * another type, the cast throws ClassCastException.
   */
  public static ActivityPoseCheckRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoseCheckRunningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPoseCheckRunningBinding) ViewDataBinding.bind(component, view, R.layout.activity_pose_check_running);
  }
}
