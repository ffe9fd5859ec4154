package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_soprt_amount. The generated AiSportAmountBindingImpl fills the views.
 */
public abstract class AiSportAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBestRun;

  @NonNull
  public final TextView tvIdealResult;

  @NonNull
  public final TextView tvPredicted;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvThumbTip;

  @NonNull
  public final View viewIncomplete;

  protected AiSportAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, RecyclerView rvDistance, SeekBar seekBar, TextView tvBestRun, TextView tvIdealResult, TextView tvPredicted, TextView tvTargetTitle, TextView tvThumbTip, View viewIncomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvDistance = rvDistance;
    this.seekBar = seekBar;
    this.tvBestRun = tvBestRun;
    this.tvIdealResult = tvIdealResult;
    this.tvPredicted = tvPredicted;
    this.tvTargetTitle = tvTargetTitle;
    this.tvThumbTip = tvThumbTip;
    this.viewIncomplete = viewIncomplete;
  }

  @NonNull
  public static AiSportAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSportAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiSportAmountBinding>inflateInternal(inflater, R.layout.activity_ai_soprt_amount, root, attachToRoot, component);
  }

  @NonNull
  public static AiSportAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSportAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiSportAmountBinding>inflateInternal(inflater, R.layout.activity_ai_soprt_amount, null, false, component);
  }

  public static AiSportAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSportAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiSportAmountBinding) bind(component, view, R.layout.activity_ai_soprt_amount);
  }
}
