/*
 * Abstract data-binding holder for the body-fat weight guide screen. It keeps typed references to
 * a title, two icons, three LinearLayout groups, a RecyclerView and three more text views, plus
 * bindable slots for a DefaultViewModel and a GuideClickHandler. A concrete subclass supplies the
 * views through the constructor and implements both setters. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_body_fat_weight_guide, using
 * the default binding component when none is given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public abstract class ActivityBodyFatWeightGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout groupSecond;

  @NonNull
  public final LinearLayout groupThird;

  @NonNull
  public final LinearLayout groupFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvDesc;

  /**
   * getViewModel returns this as-is, so it stays null until a value is assigned, for example
   * through setViewModel.
   */
  @Bindable
  protected DefaultViewModel mViewModel;

  @Bindable
  protected BodyFatWeightGuideActivity.GuideClickHandler mClickHandler;

  /**
   * Views arrive by position and are stored under different names: llTop becomes groupFirst,
   * llCircle1 groupSecond, llCircle2 groupThird, rcv recyclerView, toolbar statusBar, tvTip1
   * tvStep and tvTip2 tvDesc. Callers must keep this parameter order.
   */
  protected ActivityBodyFatWeightGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, ImageView ivArrow, ImageView ivBack,
      LinearLayout llCircle1, LinearLayout llCircle2, LinearLayout llTop, RecyclerView rcv,
      LinearLayout toolbar, TextView tvAction, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.groupSecond = llCircle1;
    this.groupThird = llCircle2;
    this.groupFirst = llTop;
    this.recyclerView = rcv;
    this.statusBar = toolbar;
    this.tvAction = tvAction;
    this.tvStep = tvTip1;
    this.tvDesc = tvTip2;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable BodyFatWeightGuideActivity.GuideClickHandler clickHandler);

  @Nullable
  public BodyFatWeightGuideActivity.GuideClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityBodyFatWeightGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodyFatWeightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatWeightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. A non-null
    // root with attachToRoot false only lends layout params.
    return ViewDataBinding.<ActivityBodyFatWeightGuideBinding>inflateInternal(inflater, R.layout.activity_body_fat_weight_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatWeightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyFatWeightGuideBinding>inflateInternal(inflater, R.layout.activity_body_fat_weight_guide, null, false, component);
  }

  public static ActivityBodyFatWeightGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatWeightGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast holds only
    // for a view inflated from activity_body_fat_weight_guide.
    return (ActivityBodyFatWeightGuideBinding)bind(component, view, R.layout.activity_body_fat_weight_guide);
  }
}
