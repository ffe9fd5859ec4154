/*
 * Exposes the views of the plan-adjust dialog layout: one close image, nine text views and two
 * plain views, plus a bindable click listener. The constructor only stores the views it is given;
 * a concrete subclass supplies setClickListener and the binding work. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones. Every path then ends in
 * inflateInternal or bind with R.layout.dialog_fragment_plan_adjust.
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

import com.telvaro.paobu.R;

public abstract class DialogFragmentPlanAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAskLeave;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvDeleteCourse;

  @NonNull
  public final TextView tvDeletePlan;

  @NonNull
  public final TextView tvEditTrain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQuitPlan;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvSetRest;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected View.OnClickListener clickListener;

  protected DialogFragmentPlanAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvAskLeave, TextView tvCheckDetail,
      TextView tvDeleteCourse, TextView tvDeletePlan, TextView tvEditTrain, TextView tvInfo,
      TextView tvQuitPlan, TextView tvRemake, TextView tvSetRest, View viewDivider,
      View viewEmpty) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAskLeave = tvAskLeave;
    this.tvCheckDetail = tvCheckDetail;
    this.tvDeleteCourse = tvDeleteCourse;
    this.tvDeletePlan = tvDeletePlan;
    this.tvEditTrain = tvEditTrain;
    this.tvInfo = tvInfo;
    this.tvQuitPlan = tvQuitPlan;
    this.tvRemake = tvRemake;
    this.tvSetRest = tvSetRest;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogFragmentPlanAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPlanAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fragment_plan_adjust under the given component and returns the binding made
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<DialogFragmentPlanAdjustBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_adjust, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogFragmentPlanAdjustBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_adjust, null, false, component);
  }

  public static DialogFragmentPlanAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlanAdjustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_fragment_plan_adjust, whose layout
    // id is passed to bind.
    return (DialogFragmentPlanAdjustBinding)bind(component, view, R.layout.dialog_fragment_plan_adjust);
  }
}
