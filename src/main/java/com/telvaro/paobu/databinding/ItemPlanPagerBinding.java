/*
 * Declares the data-binding contract for the item layout databinding_item_plan_pagerview. It pairs
 * a PlanListBean.PlanInfo and a nullable Boolean checked flag with nine views, among them a plan
 * image, a VIP badge, title, subtitle and content texts, and a divider line. The abstract setters
 * leave storing each variable and triggering the rebind to a subclass, and the getters return the
 * stored fields. The layout id does not follow the class name, so each inflate and bind overload
 * spells it out.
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
import com.telvaro.paobu.bean.home.PlanListBean;

public abstract class ItemPlanPagerBinding extends ViewDataBinding {
  /**
   * This field backs getPlanInfo. The constructor leaves it null until setPlanInfo assigns it.
   */
  @Bindable
  protected PlanListBean.PlanInfo planInfo;

  /**
   * The flag is boxed, so it can be null as well as true or false. Callers that unbox it must
   * check for null first, or a NullPointerException follows.
   */
  @Bindable
  protected Boolean checked;

  @NonNull
  public final ImageView ivItemPlan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlanInfo;

  @NonNull
  public final RelativeLayout rlItemPlan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemPlanSubtitle;

  @NonNull
  public final TextView tvItemPlanTitle;

  @NonNull
  public final View viewLine;

  /**
   * The count of watched observable fields goes to ViewDataBinding, then the nine views are stored
   * in declaration order.
   */
  protected ItemPlanPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPlan, ImageView ivVip, LinearLayout llContent, LinearLayout llPlanInfo,
      RelativeLayout rlItemPlan, TextView tvContent, TextView tvItemPlanSubtitle,
      TextView tvItemPlanTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPlan = ivItemPlan;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.llPlanInfo = llPlanInfo;
    this.rlItemPlan = rlItemPlan;
    this.tvContent = tvContent;
    this.tvItemPlanSubtitle = tvItemPlanSubtitle;
    this.tvItemPlanTitle = tvItemPlanTitle;
    this.viewLine = viewLine;
  }

  /**
   * An implementation must store planInfo, or getPlanInfo keeps returning the previous item.
   */
  public abstract void setPlanInfo(@Nullable PlanListBean.PlanInfo planInfo);

  @Nullable
  public PlanListBean.PlanInfo getPlanInfo() {
    return planInfo;
  }

  /**
   * A null argument is allowed and is kept as null, not as false.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static ItemPlanPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlanPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_item_plan_pagerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlanPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached, which is the form used before an adapter
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_item_plan_pagerview, null, false, component);
  }

  public static ItemPlanPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from databinding_item_plan_pagerview.
    return (ItemPlanPagerBinding)bind(component, view, R.layout.databinding_item_plan_pagerview);
  }
}
