/*
 * Declares the typed binding for the scene-and-route activity layout: public final fields for its
 * views, bindable viewModel and presenter slots, and static factories. Each inflate overload ends
 * in inflateInternal with R.layout.activity_scene_and_route, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. A concrete subclass receives the view fields
 * through the protected constructor. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.custom.MyTouchUnableToolbar;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.databinding.viewmodel.ToggleViewModel;

public abstract class SceneAndRouteActivityBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel; getViewModel returns whatever was last stored, and
   * null before that.
   */
  @androidx.databinding.Bindable
  protected ToggleViewModel viewModel;

  @androidx.databinding.Bindable
  protected SceneAndRouteActivity.ClickHandler presenter;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final TextView centerTitle;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinator;

  @androidx.annotation.NonNull
  public final ImageView arrowImage;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final LinearLayout photosLayout;

  @androidx.annotation.NonNull
  public final RatioRelativeLayout imageLayout;

  @androidx.annotation.NonNull
  public final RecyclerView photoList;

  @androidx.annotation.NonNull
  public final MyTouchUnableToolbar titleBar;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topContent;

  @androidx.annotation.NonNull
  public final LinearLayout topStickyBar;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView noteText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names differ from field names, for example ivArrow is stored as arrowImage and
   * toolbar as toolbarLayout; a subclass must pass views in this positional order.
   */
  protected SceneAndRouteActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView centerTitle,
      CollapsingToolbarLayout collapsingtoolbar, CoordinatorLayout coordinator,
      ImageView ivArrow, ImageView ivBack, LinearLayout llPhotos, RatioRelativeLayout rlImg,
      RecyclerView rvPhoto, MyTouchUnableToolbar titleBar, LinearLayout toolbar,
      LinearLayout topContent, LinearLayout topStickyBar, TextView tvDesc, TextView tvNote,
      TextView tvTitle, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.centerTitle = centerTitle;
    this.collapsingToolbar = collapsingtoolbar;
    this.coordinator = coordinator;
    this.arrowImage = ivArrow;
    this.backImage = ivBack;
    this.photosLayout = llPhotos;
    this.imageLayout = rlImg;
    this.photoList = rvPhoto;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbar;
    this.topContent = topContent;
    this.topStickyBar = topStickyBar;
    this.descText = tvDesc;
    this.noteText = tvNote;
    this.titleText = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the subclass decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ToggleViewModel viewModel);

  @androidx.annotation.Nullable
  public ToggleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Null is allowed; what a null presenter means for bound clicks depends on the subclass.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable SceneAndRouteActivity.ClickHandler presenter);

  @androidx.annotation.Nullable
  public SceneAndRouteActivity.ClickHandler getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static SceneAndRouteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SceneAndRouteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SceneAndRouteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_scene_and_route, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SceneAndRouteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_scene_and_route, null, false, component);
  }

  public static SceneAndRouteActivityBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component, so any adapters it supplies apply here too.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAndRouteActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding created for this layout id is a subclass of this class; a
    // binding of another type fails with ClassCastException.
    return (SceneAndRouteActivityBinding)bind(component, view, R.layout.activity_scene_and_route);
  }
}
