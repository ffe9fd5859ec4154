/*
 * Declares typed view references for the activity_skip_rope_result layout, which uses data binding
 * rather than plain view binding. The class is abstract: inflate and bind delegate to
 * ViewDataBinding, which builds the binding for this layout id, and the result is returned as this
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and every
 * path ends in either inflateInternal or ViewDataBinding.bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.chart.BarChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;

public abstract class ActivitySkipRopeResultBinding extends ViewDataBinding {
  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LineChartView frequencyChart;

  /**
   * A nested binding, so the data section's views are reached through it rather than as fields of
   * this class; topLayout works the same way for the header.
   */
  @NonNull
  public final SkipResultDataBinding dataLayout;

  @NonNull
  public final LayoutSkipResultHeadBinding topLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View safeScreenView;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding,
   * then only stores the view references. It is protected, so callers obtain instances through the
   * static factories.
   */
  protected ActivitySkipRopeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartView barChart, ImageView backgroundImage, LineChartView frequencyChart,
      SkipResultDataBinding dataLayout, LayoutSkipResultHeadBinding topLayout,
      NestedScrollView scrollView, TitleView titleView, View safeScreenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.backgroundImage = backgroundImage;
    this.frequencyChart = frequencyChart;
    this.dataLayout = dataLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.safeScreenView = safeScreenView;
  }

  @NonNull
  public static ActivitySkipRopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so most callers never handle the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkipRopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the result is attached to root only when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkipRopeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkipRopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_result, null, false, component);
  }

  public static ActivitySkipRopeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkipRopeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this layout's binding type for the given view;
    // whatever it returns for this layout id determines the result.
    return (ActivitySkipRopeResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_skip_rope_result);
  }
}
