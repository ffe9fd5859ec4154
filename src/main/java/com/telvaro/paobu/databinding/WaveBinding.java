package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_wave; ActivityWaveBinding fills it.
 */
public abstract class WaveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final ConstraintLayout rippleLayout;

  protected WaveBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guide1, Guideline guide2, ImageView ivWave, ImageView ivWave1, ImageView ivWave2, ConstraintLayout rippleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivWave = ivWave;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.rippleLayout = rippleLayout;
  }

  @NonNull
  public static WaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaveBinding>inflateInternal(inflater, R.layout.layout_wave, root, attachToRoot, component);
  }

  @NonNull
  public static WaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaveBinding>inflateInternal(inflater, R.layout.layout_wave, null, false, component);
  }

  public static WaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaveBinding) bind(component, view, R.layout.layout_wave);
  }
}
