/*
 * Declares the views of activity_select_height_n_weight for data binding: two horizontal ruler
 * views, a title view, two gradient text views, a next text view and a background view. It
 * declares no variables, so the class is only typed view references plus bind and inflate entry
 * points. These delegate to ViewDataBinding by layout id, using DataBindingUtil's default
 * component unless a deprecated overload receives one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.ruler.HorizontalRulerView;
import com.william.gradient.GradientTextView;

public abstract class ActivitySelectHeightNWeightBinding extends ViewDataBinding {

  /**
   * The height and weight rulers are separate views of the same type, so each one must be read
   * from its own field.
   */
  @NonNull
  public final HorizontalRulerView ruleHeight;

  @NonNull
  public final HorizontalRulerView ruleWeight;

  @NonNull
  public final TitleView title;

  @NonNull
  public final GradientTextView tvHeight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final GradientTextView tvWeight;

  @NonNull
  public final View viewBg;

  /**
   * The concrete subclass supplies views it has already found. The count of observed fields goes
   * straight to ViewDataBinding.
   */
  protected ActivitySelectHeightNWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRulerView ruleHeight, HorizontalRulerView ruleWeight,
      TitleView title, GradientTextView tvHeight, TextView tvNext, GradientTextView tvWeight,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleHeight = ruleHeight;
    this.ruleWeight = ruleWeight;
    this.title = title;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
    this.tvWeight = tvWeight;
    this.viewBg = viewBg;
  }

  public static ActivitySelectHeightNWeightBinding bind(@NonNull View view) {
    // The component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectHeightNWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_select_height_n_weight.
    return (ActivitySelectHeightNWeightBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_select_height_n_weight);
  }

  @NonNull
  public static ActivitySelectHeightNWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectHeightNWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectHeightNWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call returns the binding, and with attachToRoot true the layout is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_height_n_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectHeightNWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_height_n_weight, null, false, component);
  }
}
