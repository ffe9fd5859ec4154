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
 * Data binding for activity_ai_improve_run. The generated AiImproveRunBindingImpl fills the views.
 */
public abstract class AiImproveRunBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View vIncompleteMask;

  protected AiImproveRunBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, RecyclerView rvMonth, RecyclerView rvWeek, TextView tvDistance, TextView tvDuration, View vIncompleteMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvMonth = rvMonth;
    this.rvWeek = rvWeek;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.vIncompleteMask = vIncompleteMask;
  }

  @NonNull
  public static AiImproveRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiImproveRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiImproveRunBinding>inflateInternal(inflater, R.layout.activity_ai_improve_run, root, attachToRoot, component);
  }

  @NonNull
  public static AiImproveRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiImproveRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiImproveRunBinding>inflateInternal(inflater, R.layout.activity_ai_improve_run, null, false, component);
  }

  public static AiImproveRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiImproveRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiImproveRunBinding) bind(component, view, R.layout.activity_ai_improve_run);
  }
}
