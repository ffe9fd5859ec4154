/*
 * Declares the data-binding contract for the databinding_activity_choose_program layout. The
 * constructor stores the layout's views in public final fields, and two bindable variables, a
 * ProgramListViewModel and a ProgramClickHandler, have abstract setters, so a concrete subclass
 * decides how a new value reaches the views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Callers therefore get instances from these factories rather than the
 * protected constructor. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler;
import com.telvaro.paobu.databinding.viewmodel.ProgramListViewModel;

public abstract class ChooseProgramActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final Group groupAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ProgramListViewModel viewModel;

  @Bindable
  protected ProgramClickHandler clickHandler;

  /**
   * Only a subclass can call this; _localFieldCount tells the base class how many observable
   * fields this binding tracks, and each view argument is stored unchanged in its matching field.
   */
  protected ChooseProgramActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenterTitle, Group groupAll, ImageView ivBack, ImageView ivEmpty,
      ImageView ivSelect, ImageView ivTime, NestedScrollView scrollView, LinearLayout toolbar,
      TextView tvDesc, TextView tvSelectTime, TextView tvSelectType, TextView tvStart,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenterTitle = tvCenterTitle;
    this.groupAll = groupAll;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivSelect = ivSelect;
    this.ivTime = ivTime;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so what setting a model does to the views depends on the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable ProgramListViewModel viewModel);

  /**
   * Returns whatever the field currently holds, which is null until something assigns it.
   */
  @Nullable
  public ProgramListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable ProgramClickHandler clickHandler);

  @Nullable
  public ProgramClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static ChooseProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding produced for it; the type
    // argument only fixes the declared return type.
    return ViewDataBinding.<ChooseProgramActivityBinding>inflateInternal(inflater, R.layout.databinding_activity_choose_program, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseProgramActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseProgramActivityBinding>inflateInternal(inflater, R.layout.databinding_activity_choose_program, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ChooseProgramActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseProgramActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseProgramActivityBinding)bind(component, view, R.layout.databinding_activity_choose_program);
  }
}
