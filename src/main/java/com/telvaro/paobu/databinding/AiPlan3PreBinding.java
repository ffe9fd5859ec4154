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

/**
 * Data binding for activity_ai_plan3_pre. The generated AiPlan3PreBindingImpl fills the views.
 */
public abstract class AiPlan3PreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerPlan;

  protected AiPlan3PreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, RecyclerView recyclerPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerPlan = recyclerPlan;
  }

  @NonNull
  public static AiPlan3PreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPlan3PreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiPlan3PreBinding>inflateInternal(inflater, R.layout.activity_ai_plan3_pre, root, attachToRoot, component);
  }

  @NonNull
  public static AiPlan3PreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPlan3PreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiPlan3PreBinding>inflateInternal(inflater, R.layout.activity_ai_plan3_pre, null, false, component);
  }

  public static AiPlan3PreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiPlan3PreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiPlan3PreBinding) bind(component, view, R.layout.activity_ai_plan3_pre);
  }
}
