/*
 * Holds typed references to the plan screen's views, from the banner pager and its indicator
 * through three recycler lists to the plan name, calorie and completion texts. It also holds two
 * bindable variables: a plan view model and a PlanFragment3.PlanActions listener. Callers inflate
 * or bind through the static factories, then hand the model and listener to the setters. The
 * setters are abstract, so the concrete binding class decides how new values reach the views.
 * Overloads without a component use DataBindingUtil's default one and forward to the overload that
 * takes it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportsPlanViewModelCopy;
import com.telvaro.paobu.fragment.PlanFragment3;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract because the variable setters have no body here, so callers obtain instances through the
 * static factories below.
 */
public abstract class FragmentPlanCopyBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView ivPlanSchedule;

  @NonNull
  public final ImageView ivPlanSet;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llMyPlan;

  @NonNull
  public final LinearLayout llRestDay;

  @NonNull
  public final IndicatorView myIndicator;

  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final RecyclerView rcvMyPlan;

  @NonNull
  public final RecyclerView rcvPlan;

  @NonNull
  public final RelativeLayout rlHandpickPlan;

  @NonNull
  public final RelativeLayout rlMakePlan;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvAdvanceTrain;

  @NonNull
  public final CheckedTextView tvImg;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvPlanCompletion;

  @NonNull
  public final TextView tvPlanMore;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStartTrain;

  @NonNull
  public final TextView tvTrainCalories;

  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SportsPlanViewModelCopy planViewModel;

  /**
   * Listener that the layout's handlers can call; like planViewModel, it is read through a getter
   * and written through an abstract setter.
   */
  @Bindable
  protected PlanFragment3.PlanActions planListener;

  /**
   * Each view comes in already resolved from the layout and is stored once; the two variables are
   * not touched here.
   */
  protected FragmentPlanCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ImageView ivPlanSchedule, ImageView ivPlanSet,
      LinearLayout llCalories, LinearLayout llMyPlan, LinearLayout llRestDay,
      IndicatorView myIndicator, RecyclerView rcvDate, RecyclerView rcvMyPlan,
      RecyclerView rcvPlan, RelativeLayout rlHandpickPlan, RelativeLayout rlMakePlan,
      TextView tvAddPlan, TextView tvAdvanceTrain, CheckedTextView tvImg, TextView tvMakePlan,
      TextView tvPlanCompletion, TextView tvPlanMore, TextView tvPlanName, TextView tvStartTrain,
      TextView tvTrainCalories, TextView tvTrainName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = banner;
    this.ivPlanSchedule = ivPlanSchedule;
    this.ivPlanSet = ivPlanSet;
    this.llCalories = llCalories;
    this.llMyPlan = llMyPlan;
    this.llRestDay = llRestDay;
    this.myIndicator = myIndicator;
    this.rcvDate = rcvDate;
    this.rcvMyPlan = rcvMyPlan;
    this.rcvPlan = rcvPlan;
    this.rlHandpickPlan = rlHandpickPlan;
    this.rlMakePlan = rlMakePlan;
    this.tvAddPlan = tvAddPlan;
    this.tvAdvanceTrain = tvAdvanceTrain;
    this.tvImg = tvImg;
    this.tvMakePlan = tvMakePlan;
    this.tvPlanCompletion = tvPlanCompletion;
    this.tvPlanMore = tvPlanMore;
    this.tvPlanName = tvPlanName;
    this.tvStartTrain = tvStartTrain;
    this.tvTrainCalories = tvTrainCalories;
    this.tvTrainName = tvTrainName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored model as is, which is null before any setter call or after null was set.
   */
  @Nullable
  public SportsPlanViewModelCopy getPlanViewModel() {
    return planViewModel;
  }

  /**
   * Null is accepted; the implementing class decides how a new model causes a rebind.
   */
  public abstract void setPlanViewModel(@Nullable SportsPlanViewModelCopy planViewModel);

  @Nullable
  public PlanFragment3.PlanActions getPlanListener() {
    return planListener;
  }

  /**
   * Accepts null, which clears the listener that the layout's handlers would invoke.
   */
  public abstract void setPlanListener(@Nullable PlanFragment3.PlanActions planListener);

  @NonNull
  public static FragmentPlanCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree without parent layout
    // parameters.
    return inflateInternal(inflater, R.layout.databinding_fragment_plan_copy, null, false, component);
  }

  @NonNull
  public static FragmentPlanCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root supplies only layout parameters; with true, the
    // inflated tree is added to it.
    return inflateInternal(inflater, R.layout.databinding_fragment_plan_copy, root, attachToRoot, component);
  }

  public static FragmentPlanCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the plan layout id and casts it to this type.
    return (FragmentPlanCopyBinding)ViewDataBinding.bind(component, view, R.layout.databinding_fragment_plan_copy);
  }
}
