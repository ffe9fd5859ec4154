package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_marathon_train_date_view. The generated LayoutMarathonTrainDateViewBindingImpl fills the views.
 */
public abstract class LayoutMarathonTrainDateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  protected LayoutMarathonTrainDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCalendar, ProgressBar progressBar, RecyclerView rcv, TextView tvDate, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.progressBar = progressBar;
    this.rcv = rcv;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LayoutMarathonTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarathonTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarathonTrainDateViewBinding>inflateInternal(inflater, R.layout.layout_marathon_train_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarathonTrainDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarathonTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarathonTrainDateViewBinding>inflateInternal(inflater, R.layout.layout_marathon_train_date_view, null, false, component);
  }

  public static LayoutMarathonTrainDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarathonTrainDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarathonTrainDateViewBinding) bind(component, view, R.layout.layout_marathon_train_date_view);
  }
}
