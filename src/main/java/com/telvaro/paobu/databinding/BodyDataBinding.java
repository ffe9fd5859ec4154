/*
 * Holds non-null references to the fourteen views of activity_body_data_layout, plus two bindable
 * variables: a BodyDataViewModel and a click listener. Every static inflate and bind method ends
 * in ViewDataBinding, passing the default binding component unless the caller gives one, and casts
 * or returns the result as this type. A caller inflates or binds first, then sets the variables
 * through the abstract setters, and reads views through the public final fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.BodyDataViewModel;

/**
 * Abstract because the two variable setters are left to a subclass; callers get instances from the
 * static factories rather than the protected constructor.
 */
public abstract class BodyDataBinding extends ViewDataBinding {
  @NonNull
  public final MineItemView mivBmi;

  @NonNull
  public final MineItemView mivDataSync;

  @NonNull
  public final MineItemView mivHeight;

  @NonNull
  public final MineItemView mivMaxRate;

  @NonNull
  public final MineItemView mivReserveRate;

  @NonNull
  public final MineItemView mivRhr;

  @NonNull
  public final MineItemView mivWeight;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBodyTrend;

  @NonNull
  public final TextView tvGoMeasure;

  @NonNull
  public final TextView tvMaxTips;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReserveTips;

  @NonNull
  public final View viewHotBottom;

  @Bindable
  protected BodyDataViewModel viewModel;

  /**
   * Read back by getClickListener; like viewModel it starts as null.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored unchanged in
   * the field of the same name.
   */
  protected BodyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView mivBmi, MineItemView mivDataSync, MineItemView mivHeight,
      MineItemView mivMaxRate, MineItemView mivReserveRate, MineItemView mivRhr,
      MineItemView mivWeight, TitleView title, TextView tvBodyTrend, TextView tvGoMeasure,
      TextView tvMaxTips, TextView tvRecord, TextView tvReserveTips, View viewHotBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mivBmi = mivBmi;
    this.mivDataSync = mivDataSync;
    this.mivHeight = mivHeight;
    this.mivMaxRate = mivMaxRate;
    this.mivReserveRate = mivReserveRate;
    this.mivRhr = mivRhr;
    this.mivWeight = mivWeight;
    this.title = title;
    this.tvBodyTrend = tvBodyTrend;
    this.tvGoMeasure = tvGoMeasure;
    this.tvMaxTips = tvMaxTips;
    this.tvRecord = tvRecord;
    this.tvReserveTips = tvReserveTips;
    this.viewHotBottom = viewHotBottom;
  }

  /**
   * Left to a subclass; getViewModel reads only the protected field, so it reflects a new value
   * only if the implementation writes it there.
   */
  public abstract void setViewModel(@Nullable BodyDataViewModel viewModel);

  @Nullable
  public BodyDataViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The default component is null unless the application registered one through DataBindingUtil.
   */
  @NonNull
  public static BodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_body_data_layout against root, adding it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BodyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_data_layout, null, false, component);
  }

  public static BodyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_body_data_layout.
    return (BodyDataBinding) ViewDataBinding.bind(component, view, R.layout.activity_body_data_layout);
  }
}
