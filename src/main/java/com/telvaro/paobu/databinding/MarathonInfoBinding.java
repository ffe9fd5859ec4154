/*
 * Declares non-null references to twelve views of layout_marathon_info. Six NumberTypeFaceTextView
 * values (calorie, distance, duration, pacing, slope, speed) are each paired with a TextView. The
 * static inflate and bind methods pass the layout id to the ViewDataBinding helpers, which build
 * the concrete binding and return it as this type. The shorter overloads fill in the default
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class MarathonInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView calorie;

  @androidx.annotation.NonNull
  public final TextView calorieTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView distance;

  @androidx.annotation.NonNull
  public final TextView distanceTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView duration;

  @androidx.annotation.NonNull
  public final TextView durationTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView pacing;

  @androidx.annotation.NonNull
  public final TextView pacingTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView slope;

  @androidx.annotation.NonNull
  public final TextView slopeTxt;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView speed;

  @androidx.annotation.NonNull
  public final TextView speedTxt;

  /**
   * Stores each view the concrete binding passes, in parameter order. _localFieldCount is the
   * number of observer slots the base class reserves.
   */
  protected MarathonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberTypeFaceTextView calorie, TextView calorieTxt, NumberTypeFaceTextView distance,
      TextView distanceTxt, NumberTypeFaceTextView duration, TextView durationTxt,
      NumberTypeFaceTextView pacing, TextView pacingTxt, NumberTypeFaceTextView slope,
      TextView slopeTxt, NumberTypeFaceTextView speed, TextView speedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorie = calorie;
    this.calorieTxt = calorieTxt;
    this.distance = distance;
    this.distanceTxt = distanceTxt;
    this.duration = duration;
    this.durationTxt = durationTxt;
    this.pacing = pacing;
    this.pacingTxt = pacingTxt;
    this.slope = slope;
    this.slopeTxt = slopeTxt;
    this.speed = speed;
    this.speedTxt = speedTxt;
  }

  @androidx.annotation.NonNull
  public static MarathonInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MarathonInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarathonInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_marathon_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarathonInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and false, the inflated view has no parent, and its layout params are not
    // computed against one.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_marathon_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static MarathonInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, which throws ClassCastException if it is a different
    // binding class.
    return (MarathonInfoBinding)ViewDataBinding.bind(component, view, com.telvaro.paobu.R.layout.layout_marathon_info);
  }
}
