/*
 * Declares typed view fields and two bindable variables, a click handler and a view model, for the
 * activity_scene_and_route_copy layout, and leaves their setters abstract for a concrete subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout ID, and every
 * bind overload ends in ViewDataBinding.bind. Both fall back to DataBindingUtil's default
 * component when none is given. Callers get the subclass instance behind this type and set the
 * variables through it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public abstract class SceneAndRouteCopyBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored by the subclass's setClickHandler. getClickHandler only returns what was last stored
   * here, so it stays null until a handler is set.
   */
  @Bindable
  protected SceneAndRouteActivity.ClickHandler clickHandler;

  /**
   * Same pattern as clickHandler: written by the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected RepairDetailViewModel viewModel;

  /**
   * Protected because only the concrete subclass calls it, passing the views it found;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected SceneAndRouteCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomView, TextView centerTitle, ImageView ivArrow, ImageView ivBack,
      RecyclerView rvPhoto, LinearLayout toolbar, FrameLayout topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public abstract void setClickHandler(@Nullable SceneAndRouteActivity.ClickHandler clickHandler);

  @Nullable
  public SceneAndRouteActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable RepairDetailViewModel viewModel);

  @Nullable
  public RepairDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SceneAndRouteCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneAndRouteCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAndRouteCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads converge here or on the next one, and the component argument is
    // passed through untouched.
    return ViewDataBinding.<SceneAndRouteCopyBinding>inflateInternal(inflater, R.layout.activity_scene_and_route_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneAndRouteCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneAndRouteCopyBinding>inflateInternal(inflater, R.layout.activity_scene_and_route_copy, null, false, component);
  }

  public static SceneAndRouteCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAndRouteCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the base bind can pick the matching binding class; the cast then
    // narrows the result to this type.
    return (SceneAndRouteCopyBinding)bind(component, view, R.layout.activity_scene_and_route_copy);
  }
}
