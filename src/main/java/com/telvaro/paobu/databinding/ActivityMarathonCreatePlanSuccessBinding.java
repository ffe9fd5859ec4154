package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_marathon_create_plan_success. The generated ActivityMarathonCreatePlanSuccessBindingImpl fills the views.
 */
public abstract class ActivityMarathonCreatePlanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewPlan;

  protected ActivityMarathonCreatePlanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBackHome, TextView tvPlanName, TextView tvTitle, TextView tvViewPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackHome = tvBackHome;
    this.tvPlanName = tvPlanName;
    this.tvTitle = tvTitle;
    this.tvViewPlan = tvViewPlan;
  }

  @NonNull
  public static ActivityMarathonCreatePlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonCreatePlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonCreatePlanSuccessBinding>inflateInternal(inflater, R.layout.activity_marathon_create_plan_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarathonCreatePlanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonCreatePlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonCreatePlanSuccessBinding>inflateInternal(inflater, R.layout.activity_marathon_create_plan_success, null, false, component);
  }

  public static ActivityMarathonCreatePlanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonCreatePlanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarathonCreatePlanSuccessBinding) bind(component, view, R.layout.activity_marathon_create_plan_success);
  }
}
