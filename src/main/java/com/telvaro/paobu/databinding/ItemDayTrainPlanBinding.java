/*
 * Declares the typed view fields for the day-train-plan item layout and the static factories that
 * create or attach a binding for R.layout.item_day_train_plan. Every factory delegates to
 * ViewDataBinding's inflateInternal or bind, which choose the concrete binding for that layout ID;
 * bind's result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so any app-wide component set there applies to every
 * instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

/**
 * Being abstract, this class is never built with new; instances only come from the static
 * factories below.
 */
public abstract class ItemDayTrainPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final Group groupType1;

  @NonNull
  public final Group groupType2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvPlanDay;

  @NonNull
  public final TextView tvPlanDayTips;

  @NonNull
  public final TextView tvPlanTotalDay;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotLeft;

  @NonNull
  public final View viewMore;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; each view argument is stored unchanged in its matching field.
   */
  protected ItemDayTrainPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View dot1, View dot2, View dot3, Group groupType1, Group groupType2,
      ImageView ivIcon, RecyclerView recyclerView, TextView tvDay, TextView tvDayUnit,
      TextView tvPlanDay, TextView tvPlanDayTips, TextView tvPlanTotalDay, TextView tvPlanType,
      TextView tvType, View viewDot, View viewDotLeft, View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.groupType1 = groupType1;
    this.groupType2 = groupType2;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvPlanDay = tvPlanDay;
    this.tvPlanDayTips = tvPlanDayTips;
    this.tvPlanTotalDay = tvPlanTotalDay;
    this.tvPlanType = tvPlanType;
    this.tvType = tvType;
    this.viewDot = viewDot;
    this.viewDotLeft = viewDotLeft;
    this.viewMore = viewMore;
  }

  @NonNull
  public static ItemDayTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes through the deprecated component overload, which inflates with no parent and
    // attach false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form adds the default component to the three-argument call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater attaches nothing whatever attachToRoot says; otherwise
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_day_train_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDayTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is always inflated detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_day_train_plan, null, false, component);
  }

  public static ItemDayTrainPlanBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_day_train_plan layout; the default component is
    // passed along.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayTrainPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is matched against R.layout.item_day_train_plan, and its result is cast
    // to this class.
    return (ItemDayTrainPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_day_train_plan);
  }
}
