/*
 * Declares the view fields of the marathon scene run-info layout and the factory methods that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout_marathon_scene_run_info, and both bind overloads go through ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the protected
 * constructor, which stores them in final fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class MarathonSceneRunInfoBinding extends ViewDataBinding {

  /**
   * Each public final field is set once in the constructor and refers to a view inside the
   * inflated layout.
   */
  @NonNull
  public final ImageView ivPause;
  @NonNull
  public final SeekBar progressBar;
  @NonNull
  public final NumberTypeFaceTextView tvCalorie;
  @NonNull
  public final TextView tvCalorieTxt;
  @NonNull
  public final TextView tvCurtime;
  @NonNull
  public final NumberTypeFaceTextView tvDistance;
  @NonNull
  public final TextView tvDistanceTxt;
  @NonNull
  public final NumberTypeFaceTextView tvDuration;
  @NonNull
  public final TextView tvDurationTxt;
  @NonNull
  public final NumberTypeFaceTextView tvPacing;
  @NonNull
  public final TextView tvPacingTxt;
  @NonNull
  public final NumberTypeFaceTextView tvSlope;
  @NonNull
  public final TextView tvSlopeTxt;
  @NonNull
  public final NumberTypeFaceTextView tvSpeed;
  @NonNull
  public final TextView tvSpeedTxt;
  @NonNull
  public final TextView tvTotaltime;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The views must be passed
   * in exactly this parameter order, since each one is stored by position.
   */
  protected MarathonSceneRunInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPause, SeekBar progressBar, NumberTypeFaceTextView tvCalorie,
      TextView tvCalorieTxt, TextView tvCurtime, NumberTypeFaceTextView tvDistance,
      TextView tvDistanceTxt, NumberTypeFaceTextView tvDuration, TextView tvDurationTxt,
      NumberTypeFaceTextView tvPacing, TextView tvPacingTxt, NumberTypeFaceTextView tvSlope,
      TextView tvSlopeTxt, NumberTypeFaceTextView tvSpeed, TextView tvSpeedTxt,
      TextView tvTotaltime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.progressBar = progressBar;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTxt = tvCalorieTxt;
    this.tvCurtime = tvCurtime;
    this.tvDistance = tvDistance;
    this.tvDistanceTxt = tvDistanceTxt;
    this.tvDuration = tvDuration;
    this.tvDurationTxt = tvDurationTxt;
    this.tvPacing = tvPacing;
    this.tvPacingTxt = tvPacingTxt;
    this.tvSlope = tvSlope;
    this.tvSlopeTxt = tvSlopeTxt;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTxt = tvSpeedTxt;
    this.tvTotaltime = tvTotaltime;
  }

  @NonNull
  public static MarathonSceneRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarathonSceneRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view that has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_marathon_scene_run_info, null, false, component);
  }

  @NonNull
  public static MarathonSceneRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarathonSceneRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_marathon_scene_run_info, root, attachToRoot, component);
  }

  public static MarathonSceneRunInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonSceneRunInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_marathon_scene_run_info, the layout
    // id passed to bind.
    return (MarathonSceneRunInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_marathon_scene_run_info);
  }
}
