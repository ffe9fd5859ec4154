package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_ai_step_view; PlanStepsBinding fills it.
 */
public abstract class AiStepViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepFiveCheck;

  @NonNull
  public final ImageView ivStepFourCheck;

  @NonNull
  public final ImageView ivStepOneCheck;

  @NonNull
  public final ImageView ivStepThreeCheck;

  @NonNull
  public final ImageView ivStepTwoCheck;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBodySituation;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvSportInfo;

  @NonNull
  public final TextView tvSportTarget;

  @NonNull
  public final TextView tvStepFive;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  protected AiStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStepFiveCheck, ImageView ivStepFourCheck, ImageView ivStepOneCheck, ImageView ivStepThreeCheck, ImageView ivStepTwoCheck, TextView tvBaseInfo, TextView tvBodySituation, TextView tvMakePlan, TextView tvSportInfo, TextView tvSportTarget, TextView tvStepFive, TextView tvStepFour, TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepFiveCheck = ivStepFiveCheck;
    this.ivStepFourCheck = ivStepFourCheck;
    this.ivStepOneCheck = ivStepOneCheck;
    this.ivStepThreeCheck = ivStepThreeCheck;
    this.ivStepTwoCheck = ivStepTwoCheck;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBodySituation = tvBodySituation;
    this.tvMakePlan = tvMakePlan;
    this.tvSportInfo = tvSportInfo;
    this.tvSportTarget = tvSportTarget;
    this.tvStepFive = tvStepFive;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @NonNull
  public static AiStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiStepViewBinding>inflateInternal(inflater, R.layout.layout_ai_step_view, root, attachToRoot, component);
  }

  @NonNull
  public static AiStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AiStepViewBinding>inflateInternal(inflater, R.layout.layout_ai_step_view, null, false, component);
  }

  public static AiStepViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiStepViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiStepViewBinding) bind(component, view, R.layout.layout_ai_step_view);
  }
}
