/*
 * Holds typed references to the views of one entry in the training plan list: a rounded plan
 * image, a VIP icon, an info container and three text views for title, subtitle and week. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_train_plan_list. The
 * result is cast to this abstract type, so it must be a binding made for that layout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

/**
 * 训练计划列表子项布局的视图绑定类
 */
public abstract class ItemTrainPlanListBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RoundImageView ivItemPlan;
  @androidx.annotation.NonNull
  public final ImageView ivVip;
  @androidx.annotation.NonNull
  public final LinearLayout llPlanInfo;
  @androidx.annotation.NonNull
  public final TextView tvItemPlanSubtitle;
  @androidx.annotation.NonNull
  public final TextView tvItemPlanTitle;
  @androidx.annotation.NonNull
  public final TextView tvItemPlanWeek;

  /**
   * Stores the views exactly as given, with no null checks, after the parent receives the
   * component, the root and the observed-field count.
   */
  protected ItemTrainPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivItemPlan, ImageView ivVip, LinearLayout llPlanInfo,
      TextView tvItemPlanSubtitle, TextView tvItemPlanTitle, TextView tvItemPlanWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPlan = ivItemPlan;
    this.ivVip = ivVip;
    this.llPlanInfo = llPlanInfo;
    this.tvItemPlanSubtitle = tvItemPlanSubtitle;
    this.tvItemPlanTitle = tvItemPlanTitle;
    this.tvItemPlanWeek = tvItemPlanWeek;
  }

  @androidx.annotation.NonNull
  public static ItemTrainPlanListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemTrainPlanListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTrainPlanListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemTrainPlanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_plan_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTrainPlanListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ItemTrainPlanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_plan_list, null, false, component);
  }

  public static ItemTrainPlanListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainPlanListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Reuses a view hierarchy that already exists instead of inflating a new one.
    return (ItemTrainPlanListBinding)ViewDataBinding.bind(component, view, R.layout.item_train_plan_list);
  }
}
