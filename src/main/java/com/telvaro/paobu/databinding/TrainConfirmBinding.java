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
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.WeekSelectView;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;

/**
 * Data binding for activity_train_confirm; TrainConfirmBinding2 fills it.
 */
public abstract class TrainConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WeekSelectView weekSelectView;

  @Bindable
  protected TrainConfirmViewModel viewModel;

  protected TrainConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleView title, TextView tvConfirm, WeekSelectView weekSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.weekSelectView = weekSelectView;
  }

  public abstract void setViewModel(@Nullable TrainConfirmViewModel viewModel);

  @Nullable
  public TrainConfirmViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TrainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainConfirmBinding>inflateInternal(inflater, R.layout.activity_train_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static TrainConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainConfirmBinding>inflateInternal(inflater, R.layout.activity_train_confirm, null, false, component);
  }

  public static TrainConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainConfirmBinding) bind(component, view, R.layout.activity_train_confirm);
  }
}
