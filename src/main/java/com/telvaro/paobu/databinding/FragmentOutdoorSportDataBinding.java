/*
 * Holds the views of fragment_outdoor_sport_data for data binding, together with a bindable
 * OutDoorSportDataViewModel. View references are fixed in the constructor, and the view model is
 * the one changing piece. It is read through getViewModel and set through setViewModel, which the
 * concrete subclass implements. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_outdoor_sport_data. They use
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.GpsSignalView;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;

public abstract class FragmentOutdoorSportDataBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected OutDoorSportDataViewModel viewModel;

  @androidx.annotation.NonNull
  public final GpsSignalView gpsSignal;

  /**
   * A ConstraintLayout Group: its visibility applies to each view it references rather than to a
   * view of its own.
   */
  @androidx.annotation.NonNull
  public final Group unlockGroup;

  @androidx.annotation.NonNull
  public final ImageView lockImage;

  @androidx.annotation.NonNull
  public final ImageView lockIconImage;

  @androidx.annotation.NonNull
  public final ImageView mapImage;

  @androidx.annotation.NonNull
  public final LongPressProgressView unlockProgress;

  @androidx.annotation.NonNull
  public final PauseView pauseButton;

  /**
   * The value fields are typed as NumberTypeFaceTextView while their unit and label neighbours
   * stay plain TextView. Code holding these references therefore gets the custom type without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView percentText;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView centerText;

  @androidx.annotation.NonNull
  public final TextView centerUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView leftText;

  @androidx.annotation.NonNull
  public final TextView leftUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView remainMileText;

  @androidx.annotation.NonNull
  public final TextView remainTxtText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView rightText;

  @androidx.annotation.NonNull
  public final TextView rightUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView topText;

  @androidx.annotation.NonNull
  public final TextView topUnitText;

  /**
   * Arguments are stored strictly by position, so a subclass that swapped two same-typed views
   * such as topText and rightText would compile but bind the wrong views.
   */
  protected FragmentOutdoorSportDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GpsSignalView gpsSignal, Group unlockGroup, ImageView lockImage,
      ImageView lockIconImage, ImageView mapImage, LongPressProgressView unlockProgress,
      PauseView pauseButton, NumberTypeFaceTextView percentText, ProgressBar progressBar,
      TextView titleText, NumberTypeFaceTextView centerText, TextView centerUnitText,
      NumberTypeFaceTextView leftText, TextView leftUnitText,
      NumberTypeFaceTextView remainMileText, TextView remainTxtText,
      NumberTypeFaceTextView rightText, TextView rightUnitText, NumberTypeFaceTextView topText,
      TextView topUnitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsSignal = gpsSignal;
    this.unlockGroup = unlockGroup;
    this.lockImage = lockImage;
    this.lockIconImage = lockIconImage;
    this.mapImage = mapImage;
    this.unlockProgress = unlockProgress;
    this.pauseButton = pauseButton;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.centerText = centerText;
    this.centerUnitText = centerUnitText;
    this.leftText = leftText;
    this.leftUnitText = leftUnitText;
    this.remainMileText = remainMileText;
    this.remainTxtText = remainTxtText;
    this.rightText = rightText;
    this.rightUnitText = rightUnitText;
    this.topText = topText;
    this.topUnitText = topUnitText;
  }

  @androidx.annotation.Nullable
  public OutDoorSportDataViewModel getViewModel() {
    return viewModel;
  }

  /**
   * This is implemented by the concrete subclass for this layout, and the annotation permits a
   * null model.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable OutDoorSportDataViewModel viewModel);

  public static FragmentOutdoorSportDataBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null unless the app installed one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorSportDataBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOutdoorSportDataBinding)bind(component, view, R.layout.fragment_outdoor_sport_data);
  }

  @androidx.annotation.NonNull
  public static FragmentOutdoorSportDataBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentOutdoorSportDataBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the root receives no container layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOutdoorSportDataBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentOutdoorSportDataBinding)inflateInternal(inflater, R.layout.fragment_outdoor_sport_data, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentOutdoorSportDataBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (FragmentOutdoorSportDataBinding)inflateInternal(inflater, R.layout.fragment_outdoor_sport_data, null, false, component);
  }
}
