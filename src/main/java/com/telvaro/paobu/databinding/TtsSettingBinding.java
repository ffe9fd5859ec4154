/*
 * Declares the typed data binding for R.layout.activity_tts_setting. It exposes a TitleView, a
 * SeekBar with a text label, a ConstraintLayout Group, two plain Views and seventeen MineItemView
 * rows as public final fields. Two bindable variables, a View.OnClickListener and a
 * TTSSettingViewModel, are held in protected fields that the abstract setters leave a concrete
 * subclass to fill. The static inflate and bind overloads go through ViewDataBinding with either
 * the default or a given component and return the result as this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TTSSettingViewModel;

public abstract class TtsSettingBinding extends ViewDataBinding {

  @NonNull
  public final View bgContent;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references at once. Its
   * member ids are set in the layout, so toggling groupBgm affects them all together.
   */
  @NonNull
  public final Group groupBgm;

  @NonNull
  public final MineItemView bgmItem;

  @NonNull
  public final MineItemView broadcastItem;

  @NonNull
  public final MineItemView calorieItem;

  @NonNull
  public final MineItemView distanceItem;

  @NonNull
  public final MineItemView endSportItem;

  @NonNull
  public final MineItemView frequencyItem;

  @NonNull
  public final MineItemView heartRateItem;

  @NonNull
  public final MineItemView interactItem;

  @NonNull
  public final MineItemView landItem;

  @NonNull
  public final MineItemView pacingItem;

  @NonNull
  public final MineItemView soarItem;

  @NonNull
  public final MineItemView startSportItem;

  @NonNull
  public final MineItemView stepItem;

  @NonNull
  public final MineItemView stepFrequencyItem;

  @NonNull
  public final MineItemView ttsTypeItem;

  @NonNull
  public final MineItemView usetimeItem;

  @NonNull
  public final MineItemView velocityItem;

  /**
   * A SeekBar reports its progress as an int between its min and max. Nothing here maps that value
   * to the text in bmgVolumeText.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView bmgVolumeText;

  /**
   * Null until assigned; getClickListener returns whatever a subclass last stored.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected TTSSettingViewModel viewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order. The seventeen MineItemView
   * parameters share one type, so swapping two of them still compiles but stores the wrong rows in
   * these fields.
   */
  protected TtsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgContent, View divider, Group groupBgm, MineItemView bgmItem,
      MineItemView broadcastItem, MineItemView calorieItem, MineItemView distanceItem,
      MineItemView endSportItem, MineItemView frequencyItem, MineItemView heartRateItem,
      MineItemView interactItem, MineItemView landItem, MineItemView pacingItem, MineItemView soarItem,
      MineItemView startSportItem, MineItemView stepItem, MineItemView stepFrequencyItem,
      MineItemView ttsTypeItem, MineItemView usetimeItem, MineItemView velocityItem,
      SeekBar progressBar, TitleView titleView, TextView bmgVolumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.divider = divider;
    this.groupBgm = groupBgm;
    this.bgmItem = bgmItem;
    this.broadcastItem = broadcastItem;
    this.calorieItem = calorieItem;
    this.distanceItem = distanceItem;
    this.endSportItem = endSportItem;
    this.frequencyItem = frequencyItem;
    this.heartRateItem = heartRateItem;
    this.interactItem = interactItem;
    this.landItem = landItem;
    this.pacingItem = pacingItem;
    this.soarItem = soarItem;
    this.startSportItem = startSportItem;
    this.stepItem = stepItem;
    this.stepFrequencyItem = stepFrequencyItem;
    this.ttsTypeItem = ttsTypeItem;
    this.usetimeItem = usetimeItem;
    this.velocityItem = velocityItem;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.bmgVolumeText = bmgVolumeText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract like setClickListener: how the view model's values reach the views is decided by a
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable TTSSettingViewModel viewModel);

  @Nullable
  public TTSSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TtsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for the overloads that take a root; inflateInternal inflates the layout id
    // using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tts_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tts_setting, null, false, component);
  }

  public static TtsSettingBinding bind(@NonNull View view) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id; the cast assumes
    // view is the root of activity_tts_setting.
    return (TtsSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_tts_setting);
  }
}
