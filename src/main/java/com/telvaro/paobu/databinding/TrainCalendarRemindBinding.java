package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * This is the binding type for activity_train_calendar_remind. It declares no bindable variables,
 * only typed references to the views with ids.
 */
public abstract class TrainCalendarRemindBinding extends ViewDataBinding {
protected TrainCalendarRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView ivEdit, TitleView title, TextView tvConfirm, TextView tvTime, TextView tvTips) {
  super(_bindingComponent, _root, _localFieldCount);
  this.ivEdit = ivEdit;
  this.title = title;
  this.tvConfirm = tvConfirm;
  this.tvTime = tvTime;
  this.tvTips = tvTips;
}

  @NonNull
public final ImageView ivEdit;

  @NonNull
public final TitleView title;

  @NonNull
public final TextView tvConfirm;

  @NonNull
public final TextView tvTime;

  @NonNull
public final TextView tvTips;

  @NonNull
  public static TrainCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainCalendarRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_calendar_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is inflated detached from any parent. The caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_calendar_remind, null, false, component);
  }

  public static TrainCalendarRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainCalendarRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_train_calendar_remind, for the cast to hold.
    return (TrainCalendarRemindBinding)bind(component, view, R.layout.activity_train_calendar_remind);
  }
}
