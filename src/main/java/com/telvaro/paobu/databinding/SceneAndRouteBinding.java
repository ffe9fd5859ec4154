/*
 * Declares the view fields and two bindable variables, a ToggleViewModel and a
 * SceneAndRouteActivity.ClickHandler, for bindings of the activity_scene_and_route_copy2 layout,
 * plus static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each given this
 * layout id and a binding component that defaults to DataBindingUtil.getDefaultComponent(). A
 * subclass passes in the views through the protected constructor and implements setViewModel and
 * setHandler; the getters return whatever is in the protected fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.custom.MyTouchUnableToolbar;
import com.telvaro.paobu.databinding.viewmodel.ToggleViewModel;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public abstract class SceneAndRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final RatioRelativeLayout rlImg;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final MyTouchUnableToolbar titleBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final LinearLayout topStickyBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ToggleViewModel viewModel;

  @Bindable
  protected SceneAndRouteActivity.ClickHandler handler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, and
   * collapsingtoolbar lands in collapsingToolbar.
   */
  protected SceneAndRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView centerTitle, CollapsingToolbarLayout collapsingtoolbar,
      CoordinatorLayout coordinator, ImageView ivArrow, ImageView ivBack, LinearLayout llPhotos,
      RatioRelativeLayout rlImg, RecyclerView rvPhoto, MyTouchUnableToolbar titleBar,
      LinearLayout toolbar, LinearLayout topContent, LinearLayout topStickyBar, TextView tvDesc,
      TextView tvNote, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.centerTitle = centerTitle;
    this.collapsingToolbar = collapsingtoolbar;
    this.coordinator = coordinator;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llPhotos = llPhotos;
    this.rlImg = rlImg;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.topContent = topContent;
    this.topStickyBar = topStickyBar;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so how the model is stored and when the views refresh are left to the subclass.
   */
  public abstract void setViewModel(@Nullable ToggleViewModel viewModel);

  @Nullable
  public ToggleViewModel getViewModel() {
    // Returns the field as it is, which is null until something assigns it.
    return viewModel;
  }

  public abstract void setHandler(@Nullable SceneAndRouteActivity.ClickHandler handler);

  @Nullable
  public SceneAndRouteActivity.ClickHandler getHandler() {
    return handler;
  }

  @NonNull
  public static SceneAndRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is created without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneAndRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned binding's root is detached, and the
    // root's layout params are not resolved against any parent.
    return (SceneAndRouteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_and_route_copy2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SceneAndRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass to the inflater unchanged.
    return (SceneAndRouteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_and_route_copy2, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAndRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneAndRouteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAndRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells ViewDataBinding which
    // binding to build.
    return (SceneAndRouteBinding)ViewDataBinding.bind(component, view, R.layout.activity_scene_and_route_copy2);
  }
}
