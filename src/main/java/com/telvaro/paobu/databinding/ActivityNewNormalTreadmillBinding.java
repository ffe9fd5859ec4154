/*
 * Holds typed references to the views of the activity_new_normal_treadmill layout, plus two
 * bindable variables: a SportInfoViewModel and a NewNormalTreadmillActivity.SportClickHandler.
 * Callers get an instance from one of the static inflate methods, which inflate the layout, or
 * from bind, which attaches to a view already inflated from that layout. Every path reaches the
 * ViewDataBinding base class with R.layout.activity_new_normal_treadmill. The view fields are
 * final and set once in the constructor. The two bindable fields are written through abstract
 * setters that a concrete subclass implements, and read back through plain getters here.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.william.gradient.GradientTextView;

/**
 * Abstract, so callers get instances only from the static factories below, which return the
 * concrete subclass that the data binding library associates with this layout.
 */
public abstract class ActivityNewNormalTreadmillBinding extends ViewDataBinding {
  /**
   * Fields annotated NonNull are promised a view. The few annotated Nullable, such as divider,
   * groupTarget and tvUnit2 to tvUnit7, may hold null and need a check before use.
   */
  @androidx.annotation.NonNull
  public final ArcProgress arcProgress;

  @androidx.annotation.NonNull
  public final FullScreenCountDownView countDownView;

  /**
   * May be null, so check it before calling methods on it.
   */
  @androidx.annotation.Nullable
  public final View divider;

  @androidx.annotation.NonNull
  public final FrameLayout flSeekbar;

  /**
   * May be null. When it is present, a visibility set on this ConstraintLayout Group applies to
   * every view it references.
   */
  @androidx.annotation.Nullable
  public final Group groupTarget;

  @androidx.annotation.NonNull
  public final ImageView ivBluetooth;

  @androidx.annotation.NonNull
  public final ImageView ivChangeOritation;

  @androidx.annotation.NonNull
  public final ImageView ivChilun;

  @androidx.annotation.NonNull
  public final ImageView ivDecoration;

  @androidx.annotation.NonNull
  public final ImageView ivHeartStatus;

  @androidx.annotation.NonNull
  public final ImageView ivSet;

  /**
   * This field is filled from the constructor argument named ivStop, so a search for ivStop on
   * this class finds a parameter but no field.
   */
  @androidx.annotation.NonNull
  public final PauseView pauseView;

  @androidx.annotation.NonNull
  public final ImageView ivWarn;

  @androidx.annotation.NonNull
  public final LinearLayout llControl;

  @androidx.annotation.NonNull
  public final LinearLayout llControlContent;

  @androidx.annotation.NonNull
  public final LinearLayout llSlope;

  @androidx.annotation.NonNull
  public final LinearLayout llSpeed;

  @androidx.annotation.NonNull
  public final ConstraintLayout rlRoot;

  @androidx.annotation.NonNull
  public final RatioRelativeLayout rrlProgress;

  @androidx.annotation.NonNull
  public final SeekBar seekbar;

  @androidx.annotation.NonNull
  public final View toolbar;

  @androidx.annotation.NonNull
  public final GradientTextView tvData1;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData2;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData3;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData4;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData5;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData6;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvData7;

  @androidx.annotation.NonNull
  public final TextView tvDebug;

  @androidx.annotation.NonNull
  public final TextView tvDrag;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvHeartRate;

  @androidx.annotation.NonNull
  public final TextView tvMarathon;

  @androidx.annotation.NonNull
  public final TextView tvProgress;

  @androidx.annotation.NonNull
  public final TextView tvSlope0;

  @androidx.annotation.NonNull
  public final TextView tvSlope12;

  @androidx.annotation.NonNull
  public final TextView tvSlope3;

  @androidx.annotation.NonNull
  public final TextView tvSlope6;

  @androidx.annotation.NonNull
  public final TextView tvSlope9;

  @androidx.annotation.NonNull
  public final TextView tvSpeed12;

  @androidx.annotation.NonNull
  public final TextView tvSpeed3;

  @androidx.annotation.NonNull
  public final TextView tvSpeed6;

  @androidx.annotation.NonNull
  public final TextView tvSpeed9;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvTarget;

  @androidx.annotation.NonNull
  public final TextView tvTargetTips;

  @androidx.annotation.NonNull
  public final TextView tvTargetUnit;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvTotal;

  @androidx.annotation.NonNull
  public final TextView tvUnit;

  /**
   * Unlike tvUnit, tvUnit2 through tvUnit7 are all annotated Nullable, so each one needs its own
   * null check.
   */
  @androidx.annotation.Nullable
  public final TextView tvUnit2;

  @androidx.annotation.Nullable
  public final TextView tvUnit3;

  @androidx.annotation.Nullable
  public final TextView tvUnit4;

  @androidx.annotation.Nullable
  public final TextView tvUnit5;

  @androidx.annotation.Nullable
  public final TextView tvUnit6;

  @androidx.annotation.Nullable
  public final TextView tvUnit7;

  @androidx.annotation.NonNull
  public final View vSpace1;

  @androidx.annotation.NonNull
  public final View vSpace2;

  @androidx.annotation.NonNull
  public final View viewHeartBg;

  /**
   * Bindable click handler, exposed through getEventHandler and setEventHandler rather than
   * accessors named after the field. It starts as null because the constructor does not assign it.
   */
  @androidx.databinding.Bindable
  protected NewNormalTreadmillActivity.SportClickHandler handler;

  /**
   * Bindable view model, protected so the subclass can assign it. It starts as null because the
   * constructor leaves it unset.
   */
  @androidx.databinding.Bindable
  protected SportInfoViewModel viewModel;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, then one
   * argument per view field. The view arguments follow the order of the field list, with ivStop
   * standing in the place of pauseView.
   */
  protected ActivityNewNormalTreadmillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgress arcProgress, FullScreenCountDownView countDownView,
      View divider, FrameLayout flSeekbar, Group groupTarget, ImageView ivBluetooth,
      ImageView ivChangeOritation, ImageView ivChilun, ImageView ivDecoration,
      ImageView ivHeartStatus, ImageView ivSet, PauseView ivStop, ImageView ivWarn,
      LinearLayout llControl, LinearLayout llControlContent, LinearLayout llSlope,
      LinearLayout llSpeed, ConstraintLayout rlRoot, RatioRelativeLayout rrlProgress,
      SeekBar seekbar, View toolbar, GradientTextView tvData1, NumberTypeFaceTextView tvData2,
      NumberTypeFaceTextView tvData3, NumberTypeFaceTextView tvData4, NumberTypeFaceTextView tvData5,
      NumberTypeFaceTextView tvData6, NumberTypeFaceTextView tvData7, TextView tvDebug,
      TextView tvDrag, NumberTypeFaceTextView tvHeartRate, TextView tvMarathon, TextView tvProgress,
      TextView tvSlope0, TextView tvSlope12, TextView tvSlope3, TextView tvSlope6, TextView tvSlope9,
      TextView tvSpeed12, TextView tvSpeed3, TextView tvSpeed6, TextView tvSpeed9,
      NumberTypeFaceTextView tvTarget, TextView tvTargetTips, TextView tvTargetUnit, TextView tvTitle,
      NumberTypeFaceTextView tvTotal, TextView tvUnit, TextView tvUnit2, TextView tvUnit3,
      TextView tvUnit4, TextView tvUnit5, TextView tvUnit6, TextView tvUnit7, View vSpace1,
      View vSpace2, View viewHeartBg) {
    // The base class must receive the component, the root and the observed-field count before any
    // field here is assigned, and Java requires this call first in any case.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.countDownView = countDownView;
    this.divider = divider;
    this.flSeekbar = flSeekbar;
    this.groupTarget = groupTarget;
    this.ivBluetooth = ivBluetooth;
    this.ivChangeOritation = ivChangeOritation;
    this.ivChilun = ivChilun;
    this.ivDecoration = ivDecoration;
    this.ivHeartStatus = ivHeartStatus;
    this.ivSet = ivSet;
    this.pauseView = ivStop;
    this.ivWarn = ivWarn;
    this.llControl = llControl;
    this.llControlContent = llControlContent;
    this.llSlope = llSlope;
    this.llSpeed = llSpeed;
    this.rlRoot = rlRoot;
    this.rrlProgress = rrlProgress;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
    this.tvData7 = tvData7;
    this.tvDebug = tvDebug;
    this.tvDrag = tvDrag;
    this.tvHeartRate = tvHeartRate;
    this.tvMarathon = tvMarathon;
    this.tvProgress = tvProgress;
    this.tvSlope0 = tvSlope0;
    this.tvSlope12 = tvSlope12;
    this.tvSlope3 = tvSlope3;
    this.tvSlope6 = tvSlope6;
    this.tvSlope9 = tvSlope9;
    this.tvSpeed12 = tvSpeed12;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed6 = tvSpeed6;
    this.tvSpeed9 = tvSpeed9;
    this.tvTarget = tvTarget;
    this.tvTargetTips = tvTargetTips;
    this.tvTargetUnit = tvTargetUnit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
    this.tvUnit6 = tvUnit6;
    this.tvUnit7 = tvUnit7;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.viewHeartBg = viewHeartBg;
  }

  /**
   * Abstract, so a concrete subclass supplies the behaviour. The annotation allows null as the
   * argument.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable SportInfoViewModel viewModel);

  /**
   * Abstract counterpart of getEventHandler. The annotation allows null, which would leave no
   * handler for click bindings to call.
   */
  public abstract void setEventHandler(@androidx.annotation.Nullable NewNormalTreadmillActivity.SportClickHandler handler);

  /**
   * Returns the protected field directly, so the result is null until something assigns viewModel.
   */
  @androidx.annotation.Nullable
  public SportInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Returns the handler field as it is, which is null when no handler has been assigned.
   */
  @androidx.annotation.Nullable
  public NewNormalTreadmillActivity.SportClickHandler getEventHandler() {
    return handler;
  }

  /**
   * Uses the library's default component and, through the two-argument overload, no parent and no
   * attachment. The caller must therefore add the returned root view somewhere itself.
   */
  @androidx.annotation.NonNull
  public static ActivityNewNormalTreadmillBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form but with the default binding component. When attachToRoot is
   * true, the inflated view is added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityNewNormalTreadmillBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root and attachToRoot unchanged to inflateInternal. With a non-null
   * root, the parent's layout parameters are applied to the inflated view.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityNewNormalTreadmillBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_new_normal_treadmill, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no parent layout parameters are applied and
   * the caller places the root view.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityNewNormalTreadmillBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_new_normal_treadmill, null, false, component);
  }

  /**
   * For a view already inflated from activity_new_normal_treadmill; uses the default component.
   */
  public static ActivityNewNormalTreadmillBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result. The cast holds
   * because the layout id selects this binding type.
   */
  @Deprecated
  public static ActivityNewNormalTreadmillBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNewNormalTreadmillBinding)bind(component, view, R.layout.activity_new_normal_treadmill);
  }
}
