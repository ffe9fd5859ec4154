/*
 * Provides typed access to the views of activity_sport_exam, including a countdown view, a pause
 * view, a runway view and number text views, together with a SportExamViewModel reference for the
 * layout's binding expressions. Callers obtain instances through the static inflate and bind
 * factories, which pass the fixed layout ID to ViewDataBinding. Storing a model goes through the
 * abstract setViewModel, which a concrete subclass implements.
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

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.TreadmillRunWayView;
import com.telvaro.paobu.mvvm.viewmodel.SportExamViewModel;

public abstract class ActivitySportExamBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenCountDownView countDownView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final PauseView pauseView;

  @NonNull
  public final TreadmillRunWayView runwayView;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTypeFaceTextView tvDistance;

  @NonNull
  public final TextView tvDistanceTxt;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final View tvImmer;

  @NonNull
  public final NumberTypeFaceTextView tvSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvTime;

  @NonNull
  public final View viewDataBg;

  @NonNull
  public final View viewSplit1;

  @NonNull
  public final View viewSplit2;

  /**
   * Model returned by getViewModel. This class never assigns it, so it stays null unless a
   * subclass or same-package code stores one.
   */
  @Bindable
  protected SportExamViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, with _localFieldCount being how many
   * observable local fields it tracks. The fourteen views are stored as given with no null checks.
   */
  protected ActivitySportExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenCountDownView countDownView, ImageView ivHeart, PauseView pauseView,
      TreadmillRunWayView runwayView, TextView title, NumberTypeFaceTextView tvDistance,
      TextView tvDistanceTxt, TextView tvHeartRate, View tvImmer, NumberTypeFaceTextView tvSpeed,
      NumberTypeFaceTextView tvTime, View viewDataBg, View viewSplit1, View viewSplit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.ivHeart = ivHeart;
    this.pauseView = pauseView;
    this.runwayView = runwayView;
    this.title = title;
    this.tvDistance = tvDistance;
    this.tvDistanceTxt = tvDistanceTxt;
    this.tvHeartRate = tvHeartRate;
    this.tvImmer = tvImmer;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.viewDataBg = viewDataBg;
    this.viewSplit1 = viewSplit1;
    this.viewSplit2 = viewSplit2;
  }

  /**
   * Left abstract so a concrete subclass decides how the model is stored; null is a permitted
   * argument.
   */
  public abstract void setViewModel(@Nullable SportExamViewModel viewModel);

  @Nullable
  public SportExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySportExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_sport_exam, because the delegated bind checks it against that
   * layout ID.
   */
  public static ActivitySportExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate. inflateInternal binds the result
    // for the fixed layout.
    return ViewDataBinding.<ActivitySportExamBinding>inflateInternal(inflater, R.layout.activity_sport_exam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySportExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportExamBinding>inflateInternal(inflater, R.layout.activity_sport_exam, null, false, component);
  }

  @Deprecated
  public static ActivitySportExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of its argument order, this resolves to ViewDataBinding's static bind(Object, View,
    // int), whose result is cast to this type.
    return (ActivitySportExamBinding)bind(component, view, R.layout.activity_sport_exam);
  }
}
