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
 * Data binding for activity_ai_exam. The generated AiExamBindingImpl fills the views.
 */
public abstract class AiExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFitnessTest;

  @NonNull
  public final TextView tvExamResult;

  @NonNull
  public final TextView tvIdealResult;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View viewNextCover;

  protected AiExamBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFitnessTest, TextView tvExamResult, TextView tvIdealResult, TextView tvNext, View viewNextCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFitnessTest = rvFitnessTest;
    this.tvExamResult = tvExamResult;
    this.tvIdealResult = tvIdealResult;
    this.tvNext = tvNext;
    this.viewNextCover = viewNextCover;
  }

  @NonNull
  public static AiExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiExamBinding>inflateInternal(inflater, R.layout.activity_ai_exam, root, attachToRoot, component);
  }

  @NonNull
  public static AiExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiExamBinding>inflateInternal(inflater, R.layout.activity_ai_exam, null, false, component);
  }

  public static AiExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiExamBinding) bind(component, view, R.layout.activity_ai_exam);
  }
}
