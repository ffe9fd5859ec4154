/*
 * Binds the layout_skip_result_data layout. It holds a ConstraintLayout background, numeric
 * readouts for average frequency, calories, continuous skips, duration, fastest frequency and trip
 * count, unit texts for all of them except duration, and a dashed line view. Static inflate
 * overloads create the layout and bind wraps an existing view; the short overloads pass
 * DataBindingUtil's default component. It declares no @Bindable fields, only final view references
 * set once in the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class SkipResultDataBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView averageFreqText;

  @androidx.annotation.NonNull
  public final TextView averageFreqUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView calText;

  @androidx.annotation.NonNull
  public final TextView calUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView continuousSkipText;

  @androidx.annotation.NonNull
  public final TextView continuousSkipUnitText;

  @androidx.annotation.NonNull
  public final DashLineView dashLineView;

  /**
   * durationText is the only readout with no matching unit text field.
   */
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView durationText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView fastFreqText;

  @androidx.annotation.NonNull
  public final TextView fastFreqUnitText;

  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tripCountText;

  @androidx.annotation.NonNull
  public final TextView tripCountUnitText;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewBg;

  /**
   * Parameters follow the order of their names, with viewDashLine last even though dashLineView
   * sits among the fields. There are six NumberTypeFaceTextView and five TextView parameters, so
   * swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected SkipResultDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberTypeFaceTextView tvAveFreq, TextView tvAveFreqUnit, NumberTypeFaceTextView tvCal,
      TextView tvCalUnit, NumberTypeFaceTextView tvContinuousSkip, TextView tvContinuousSkipUnit,
      NumberTypeFaceTextView tvDuration, NumberTypeFaceTextView tvFastFreq, TextView tvFastFreqUnit,
      NumberTypeFaceTextView tvTripCount, TextView tvTripCountUnit, ConstraintLayout viewBg,
      DashLineView viewDashLine) {
    // The base class takes the component, the root and the observed field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageFreqText = tvAveFreq;
    this.averageFreqUnitText = tvAveFreqUnit;
    this.calText = tvCal;
    this.calUnitText = tvCalUnit;
    this.continuousSkipText = tvContinuousSkip;
    this.continuousSkipUnitText = tvContinuousSkipUnit;
    this.durationText = tvDuration;
    this.fastFreqText = tvFastFreq;
    this.fastFreqUnitText = tvFastFreqUnit;
    this.tripCountText = tvTripCount;
    this.tripCountUnitText = tvTripCountUnit;
    this.viewBg = viewBg;
    this.dashLineView = viewDashLine;
  }

  @androidx.annotation.NonNull
  public static SkipResultDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached from any parent with the default component; the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SkipResultDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root means the layout's root gets no parent-based layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_skip_result_data, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SkipResultDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SkipResultDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_skip_result_data, root, attachToRoot, component);
  }

  public static SkipResultDataBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from layout_skip_result_data and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipResultDataBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the cast
    // holds only for a view from layout_skip_result_data.
    return (SkipResultDataBinding)bind(component, view, com.telvaro.paobu.R.layout.layout_skip_result_data);
  }
}
