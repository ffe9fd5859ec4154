/*
 * Holds typed references to the views of the activity_ai_base_info layout and two bindable
 * variables, a view model and a click listener, that the layout's bindings can read. Callers get
 * an instance through inflate or bind. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using the default DataBindingComponent unless one
 * is passed. The constructor receives views that have already been located and stores each in a
 * final field, so the fields stay fixed for the life of the binding. Setting either variable is
 * left to a subclass through abstract setters, and the getters here only read the protected
 * fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.AiStepView;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel;

public abstract class AiBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final MineItemView birthItem;

  @NonNull
  public final MineItemView bmiItem;

  @NonNull
  public final MineItemView bodyFatItem;

  @NonNull
  public final MineItemView boneRateItem;

  @NonNull
  public final TextView bodyInfo;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final MineItemView genderItem;

  @NonNull
  public final TextView hrInfo;

  @NonNull
  public final TextView hrTest;

  @NonNull
  public final MineItemView maxHrItem;

  @NonNull
  public final MineItemView muscleItem;

  @NonNull
  public final TextView next;

  @NonNull
  public final MineItemView rhrItem;

  @NonNull
  public final TextView fatConnect;

  @NonNull
  public final MineItemView weightItem;

  @NonNull
  public final MineItemView heightItem;

  @NonNull
  public final AiStepView stepView;

  @NonNull
  public final TitleView title;

  /**
   * Backs getViewModel and holds Java's default null until a value is stored; the matching setter
   * is abstract, so a subclass decides how a new value is kept.
   */
  @Bindable
  protected AiPlanInfoViewModel viewModel;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Parameters arrive in a different order from the field declarations, roughly alphabetical by
   * view name, so each argument must be matched to its field by name rather than by position;
   * _localFieldCount is passed unchanged to the ViewDataBinding constructor.
   */
  protected AiBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView mivBirth, MineItemView mivBmi, MineItemView mivBodyFat,
      MineItemView mivBoneRate, MineItemView mivGender, MineItemView mivHeight,
      MineItemView mivMaxHr, MineItemView mivMuscle, MineItemView mivRhr,
      MineItemView mivWeight, AiStepView stepView, TitleView title, TextView tvBodyInfo,
      TextView tvFatConnect, TextView tvHrInfo, TextView tvHrTest, TextView tvNext, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthItem = mivBirth;
    this.bmiItem = mivBmi;
    this.bodyFatItem = mivBodyFat;
    this.boneRateItem = mivBoneRate;
    this.genderItem = mivGender;
    this.heightItem = mivHeight;
    this.maxHrItem = mivMaxHr;
    this.muscleItem = mivMuscle;
    this.rhrItem = mivRhr;
    this.weightItem = mivWeight;
    this.stepView = stepView;
    this.title = title;
    this.bodyInfo = tvBodyInfo;
    this.fatConnect = tvFatConnect;
    this.hrInfo = tvHrInfo;
    this.hrTest = tvHrTest;
    this.next = tvNext;
    this.bottomBg = viewBottomBg;
  }

  public abstract void setViewModel(@Nullable AiPlanInfoViewModel viewModel);

  @Nullable
  public AiPlanInfoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static AiBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this resolves to the component overload below, which inflates detached
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end here; inflateInternal inflates
    // activity_ai_base_info and returns its binding typed as AiBaseInfoBinding.
    return ViewDataBinding.<AiBaseInfoBinding>inflateInternal(inflater, R.layout.activity_ai_base_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiBaseInfoBinding>inflateInternal(inflater, R.layout.activity_ai_base_info, null, false, component);
  }

  public static AiBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of an
    // inflated activity_ai_base_info layout.
    return (AiBaseInfoBinding)bind(component, view, R.layout.activity_ai_base_info);
  }
}
