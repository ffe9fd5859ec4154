/*
 * Binds the activity_train_ask_for_leave layout to typed fields for its seven views: a
 * RecyclerView, a TitleView, three text views, a background view and a WheelView. It declares no
 * bindable variables or setters, so through this class the views are reached only by these fields.
 * An instance comes from bind or one of the inflate methods, each of which passes that layout id
 * to the ViewDataBinding helpers.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.widget.WheelView;

public abstract class TrainAskForLeaveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAskForLeaveDay;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final WheelView wvDays;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the seven view references are stored
   * exactly as passed.
   */
  protected TrainAskForLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView title, TextView tvAskForLeaveDay, TextView tvSure,
      TextView tvTips, View viewBg, WheelView wvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAskForLeaveDay = tvAskForLeaveDay;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.wvDays = wvDays;
  }

  /**
   * Expects a view from activity_train_ask_for_leave; ViewDataBinding.bind looks up the binding
   * for that layout id, and the result is cast to this class.
   */
  public static TrainAskForLeaveBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainAskForLeaveBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TrainAskForLeaveBinding)bind(component, view, R.layout.activity_train_ask_for_leave);
  }

  @NonNull
  public static TrainAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static TrainAskForLeaveBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainAskForLeaveBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TrainAskForLeaveBinding)inflateInternal(inflater, R.layout.activity_train_ask_for_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrainAskForLeaveBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // in a hierarchy.
    return (TrainAskForLeaveBinding)inflateInternal(inflater, R.layout.activity_train_ask_for_leave, null, false, component);
  }
}
