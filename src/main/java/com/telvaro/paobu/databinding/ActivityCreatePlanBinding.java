package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telvaro.paobu.defineView.PlanScrollLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.WeekSelectorView;

/**
 * Data binding for activity_create_plan. The generated ActivityCreatePlanBindingImpl fills the views.
 */
public abstract class ActivityCreatePlanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final ImageView ivWeekManage;

  @NonNull
  public final LinearLayout layoutEditBar;

  @NonNull
  public final RecyclerView rvPlanDays;

  @NonNull
  public final PlanScrollLayout scrollLayout;

  @NonNull
  public final TextView tvCancelEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WeekSelectorView weekSelector;

  protected ActivityCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll, EditText etPlanName, ImageView ivWeekManage, LinearLayout layoutEditBar, RecyclerView rvPlanDays, PlanScrollLayout scrollLayout, TextView tvCancelEdit, TextView tvDelete, TextView tvNameCount, TextView tvSave, WeekSelectorView weekSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.etPlanName = etPlanName;
    this.ivWeekManage = ivWeekManage;
    this.layoutEditBar = layoutEditBar;
    this.rvPlanDays = rvPlanDays;
    this.scrollLayout = scrollLayout;
    this.tvCancelEdit = tvCancelEdit;
    this.tvDelete = tvDelete;
    this.tvNameCount = tvNameCount;
    this.tvSave = tvSave;
    this.weekSelector = weekSelector;
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePlanBinding>inflateInternal(inflater, R.layout.activity_create_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePlanBinding>inflateInternal(inflater, R.layout.activity_create_plan, null, false, component);
  }

  public static ActivityCreatePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreatePlanBinding) bind(component, view, R.layout.activity_create_plan);
  }
}
