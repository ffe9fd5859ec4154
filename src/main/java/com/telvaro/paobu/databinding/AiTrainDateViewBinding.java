package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_ai_train_date_view. The generated AiTrainDateViewBindingImpl fills the views.
 */
public abstract class AiTrainDateViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final View viewCalendar;

  protected AiTrainDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDate, View viewCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.viewCalendar = viewCalendar;
  }

  @NonNull
  public static AiTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiTrainDateViewBinding>inflateInternal(inflater, R.layout.layout_ai_train_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static AiTrainDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiTrainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiTrainDateViewBinding>inflateInternal(inflater, R.layout.layout_ai_train_date_view, null, false, component);
  }

  public static AiTrainDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTrainDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiTrainDateViewBinding) bind(component, view, R.layout.layout_ai_train_date_view);
  }
}
