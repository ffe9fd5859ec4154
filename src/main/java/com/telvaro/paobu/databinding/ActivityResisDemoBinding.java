/*
 * Declares a binding for R.layout.activity_resis_demo. It holds a final reference to each of that
 * layout's views plus two bindable slots: a SportInfoViewModel and a
 * ResisDemoActivity.ClickHandlers presenter. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The object built must therefore be a concrete subclass that implements
 * setPresenter and setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Views are fixed at construction, while the two variables
 * change only through the abstract setters and are read back through the plain getters.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ResisDemoActivity;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel;

public abstract class ActivityResisDemoBinding extends ViewDataBinding {
  /**
   * Defaults to null. It is written only from subclasses or this package through this protected
   * field, and getViewModel hands it back unchanged.
   */
  @Bindable
  protected SportInfoViewModel viewModel;

  /**
   * Holds the ClickHandlers instance, with the same null default and the same access rule as
   * viewModel. getPresenter returns it unchanged.
   */
  @Bindable
  protected ResisDemoActivity.ClickHandlers presenter;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivHeartStatus;

  @NonNull
  public final ImageView ivSet;

  /**
   * Typed as TasksCompletedView rather than ImageView, so code that reaches it through this field
   * gets that view's own methods.
   */
  @NonNull
  public final TasksCompletedView ivStop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControlContent;

  @NonNull
  public final LinearLayout llData1;

  @NonNull
  public final LinearLayout llData3;

  @NonNull
  public final LinearLayout llSlope;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final RelativeLayout rlCountDownTimeOutdoor;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCountDownTimeNormal;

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
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvProgress;

  /**
   * The slope and speed text views are separate numbered fields. The constructor takes them in the
   * order 0, 12, 3, 6, 9 for slope and 12, 3, 6, 9 for speed, and a caller must follow that
   * sequence, not numeric order.
   */
  @NonNull
  public final TextView tvSlope0;

  @NonNull
  public final TextView tvSlope12;

  @NonNull
  public final TextView tvSlope3;

  @NonNull
  public final TextView tvSlope6;

  @NonNull
  public final TextView tvSlope9;

  @NonNull
  public final TextView tvSpeed12;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed6;

  @NonNull
  public final TextView tvSpeed9;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetUnit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  /**
   * Each view argument is copied into the field of the same name. Parameters are positional, so
   * the views passed must line up with this list exactly.
   */
  protected ActivityResisDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, ImageView ivDecoration, ImageView ivHeartStatus, ImageView ivSet,
      TasksCompletedView ivStop, LinearLayout llContent, LinearLayout llControl,
      LinearLayout llControlContent, LinearLayout llData1, LinearLayout llData3, LinearLayout llSlope,
      LinearLayout llSpeed, RelativeLayout rlCountDownTimeOutdoor, LinearLayout toolbar,
      TextView tvCountDownTimeNormal, TextView tvData1, TextView tvData2, TextView tvData3,
      TextView tvData4, TextView tvData5, TextView tvHeartRate, TextView tvProgress,
      TextView tvSlope0, TextView tvSlope12, TextView tvSlope3, TextView tvSlope6, TextView tvSlope9,
      TextView tvSpeed12, TextView tvSpeed3, TextView tvSpeed6, TextView tvSpeed9, TextView tvTarget,
      TextView tvTargetUnit, TextView tvTotal, TextView tvUnit) {
    // The superclass gets the component, the root and the count of observed local fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.ivDecoration = ivDecoration;
    this.ivHeartStatus = ivHeartStatus;
    this.ivSet = ivSet;
    this.ivStop = ivStop;
    this.llContent = llContent;
    this.llControl = llControl;
    this.llControlContent = llControlContent;
    this.llData1 = llData1;
    this.llData3 = llData3;
    this.llSlope = llSlope;
    this.llSpeed = llSpeed;
    this.rlCountDownTimeOutdoor = rlCountDownTimeOutdoor;
    this.toolbar = toolbar;
    this.tvCountDownTimeNormal = tvCountDownTimeNormal;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvHeartRate = tvHeartRate;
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
    this.tvTargetUnit = tvTargetUnit;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract: storing the presenter and any refresh that follows are left to the subclass.
   */
  public abstract void setPresenter(@Nullable ResisDemoActivity.ClickHandlers presenter);

  /**
   * Abstract like setPresenter. getViewModel only reflects a new value if the subclass writes it
   * to the protected field.
   */
  public abstract void setViewModel(@Nullable SportInfoViewModel viewModel);

  @Nullable
  public ResisDemoActivity.ClickHandlers getPresenter() {
    return presenter;
  }

  @Nullable
  public SportInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityResisDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which uses a null parent and attachToRoot false.
    // The caller must therefore attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResisDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated layout takes layout params from it. With attachToRoot
    // true, it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResisDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityResisDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_resis_demo,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResisDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityResisDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_resis_demo,
        null, false, component);
  }

  /**
   * For a view that already came from activity_resis_demo. A binding of another type makes the
   * cast throw ClassCastException.
   */
  public static ActivityResisDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResisDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResisDemoBinding) ViewDataBinding.bind(component, view, R.layout.activity_resis_demo);
  }
}
