package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_train_ask_for_leave. The generated AiTrainAskForLeaveBindingImpl fills the views.
 */
public abstract class AiTrainAskForLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layoutLeaveDate;

  @NonNull
  public final RecyclerView rvLeaveReason;

  @NonNull
  public final TextView tvLeaveDate;

  @NonNull
  public final TextView tvLeaveDayCount;

  @NonNull
  public final TextView tvLeaveDays;

  protected AiTrainAskForLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, LinearLayout layoutLeaveDate, RecyclerView rvLeaveReason, TextView tvLeaveDate, TextView tvLeaveDayCount, TextView tvLeaveDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutLeaveDate = layoutLeaveDate;
    this.rvLeaveReason = rvLeaveReason;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveDayCount = tvLeaveDayCount;
    this.tvLeaveDays = tvLeaveDays;
  }

  @NonNull
  public static AiTrainAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiTrainAskForLeaveBinding>inflateInternal(inflater, R.layout.activity_ai_train_ask_for_leave, root, attachToRoot, component);
  }

  @NonNull
  public static AiTrainAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiTrainAskForLeaveBinding>inflateInternal(inflater, R.layout.activity_ai_train_ask_for_leave, null, false, component);
  }

  public static AiTrainAskForLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTrainAskForLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiTrainAskForLeaveBinding) bind(component, view, R.layout.activity_ai_train_ask_for_leave);
  }
}
