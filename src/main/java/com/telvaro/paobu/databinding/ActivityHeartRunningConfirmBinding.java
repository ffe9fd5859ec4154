/*
 * Gives typed access to the views of the heart-rate running confirmation layout. These are a top
 * area with a background image and a device icon, a title view, a sport-time row, and text views
 * for action, age, bpm, device name, link and unlink states, time, tips and weight. A click
 * handler and a heat-zone view model are bindable variables held in protected fields. Their
 * setters are abstract, so a concrete subclass decides how new values reach the layout. Callers
 * get an instance from a static inflate or bind method, which passes the layout resource to
 * ViewDataBinding with DataBindingUtil's default component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel;

public abstract class ActivityHeartRunningConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llSportTime;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHeartLink;

  @NonNull
  public final TextView tvHeartUnlink;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewTop;

  /**
   * Null until assigned; getEventHandler returns it as is.
   */
  @Bindable
  protected HeartRunningConfirmActivity.ClickHandler eventHandler;

  /**
   * Also null until assigned, so callers of getViewModel must handle a missing model.
   */
  @Bindable
  protected HeatZoneViewModel viewModel;

  /**
   * Takes fifteen views located in the inflated layout, in the same order as the fields are
   * declared, and stores each in a final field; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ActivityHeartRunningConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDevice, ImageView ivTopBg, LinearLayout llSportTime,
      ConstraintLayout rlTop, TitleView title, TextView tvAction, TextView tvAge, TextView tvBpm,
      TextView tvDeviceName, TextView tvHeartLink, TextView tvHeartUnlink, TextView tvTime,
      TextView tvTips, TextView tvWeight, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.ivTopBg = ivTopBg;
    this.llSportTime = llSportTime;
    this.rlTop = rlTop;
    this.title = title;
    this.tvAction = tvAction;
    this.tvAge = tvAge;
    this.tvBpm = tvBpm;
    this.tvDeviceName = tvDeviceName;
    this.tvHeartLink = tvHeartLink;
    this.tvHeartUnlink = tvHeartUnlink;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWeight = tvWeight;
    this.viewTop = viewTop;
  }

  public abstract void setEventHandler(@Nullable HeartRunningConfirmActivity.ClickHandler eventHandler);

  @Nullable
  public HeartRunningConfirmActivity.ClickHandler getEventHandler() {
    return eventHandler;
  }

  public abstract void setViewModel(@Nullable HeatZoneViewModel viewModel);

  @Nullable
  public HeatZoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityHeartRunningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot are
    // forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRunningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHeartRunningConfirmBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_heart_running_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartRunningConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRunningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHeartRunningConfirmBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_heart_running_confirm, null, false, component);
  }

  public static ActivityHeartRunningConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRunningConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeartRunningConfirmBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_heart_running_confirm);
  }
}
