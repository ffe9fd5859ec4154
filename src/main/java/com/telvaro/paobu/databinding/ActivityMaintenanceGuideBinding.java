/*
 * Holds typed references to the views of the activity_maintenance_guide layout, plus two bindable
 * variables: a MaintenanceGuideViewModel and a View.OnClickListener. Their setters are abstract
 * and left to a subclass. Every inflate and bind overload ends in a ViewDataBinding helper with
 * that one layout id. When the caller gives no binding component, they use the default one from
 * DataBindingUtil. Each returns the result cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel;

public abstract class ActivityMaintenanceGuideBinding extends ViewDataBinding {
  /**
   * Unlike the other view fields, this one is marked nullable, so code that shows or hides the
   * group must check it for null first.
   */
  @Nullable
  public final Group groupVideo;

  @NonNull
  public final LinearLayout llControllerProgress;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivLongPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final SurfaceView surfaceContainer;

  @NonNull
  public final NestedScrollView picContainer;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewShadow;

  /**
   * getViewModel returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected MaintenanceGuideViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Arguments are assigned to fields one to one in declaration order. Three of them
   * (idLlControllerProgress, idVideoTime, idVideoTotaltime) differ from their field names, so a
   * subclass must pass views in exactly this order.
   */
  protected ActivityMaintenanceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupVideo, LinearLayout idLlControllerProgress, TextView idVideoTime,
      TextView idVideoTotaltime, ImageView ivBack, ImageView ivControl, ImageView ivFull,
      ImageView ivLongPic, ImageView ivPlay, SeekBar progressBar, SurfaceView surfaceContainer,
      NestedScrollView picContainer, TitleView title, TextView tvNext, View viewArea, View viewShadow) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVideo = groupVideo;
    this.llControllerProgress = idLlControllerProgress;
    this.videoTime = idVideoTime;
    this.videoTotalTime = idVideoTotaltime;
    this.ivBack = ivBack;
    this.ivControl = ivControl;
    this.ivFull = ivFull;
    this.ivLongPic = ivLongPic;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.surfaceContainer = surfaceContainer;
    this.picContainer = picContainer;
    this.title = title;
    this.tvNext = tvNext;
    this.viewArea = viewArea;
    this.viewShadow = viewShadow;
  }

  public abstract void setViewModel(@Nullable MaintenanceGuideViewModel viewModel);

  @Nullable
  public MaintenanceGuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater ignores the
   * layout params declared on the layout's root element.
   */
  @NonNull
  public static ActivityMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMaintenanceGuideBinding)inflateInternal(inflater, R.layout.activity_maintenance_guide, null, false, bindingComponent);
  }

  /**
   * Passing a parent lets the inflated root get layout params from it. attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMaintenanceGuideBinding)inflateInternal(inflater, R.layout.activity_maintenance_guide, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view instead of inflating one. The view is expected to be the root of an
   * inflated activity_maintenance_guide layout.
   */
  public static ActivityMaintenanceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceGuideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMaintenanceGuideBinding)bind(bindingComponent, view, R.layout.activity_maintenance_guide);
  }
}
