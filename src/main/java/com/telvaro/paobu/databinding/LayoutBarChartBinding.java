/*
 * Holds typed references to the views of a bar chart panel and one bindable variable, chartBean.
 * The views are a BarChart, a center line, two groups, an icon, left and right text, unit and
 * NumberTypeFaceTextView value views, tvMoreTip and a background ConstraintLayout. The static
 * factories inflate or attach R.layout.layout_bar_chart through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers pass the chart data
 * through the abstract setChartBean, which a subclass implements, and read it back with
 * getChartBean.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.BarChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

/**
 * 柱状图视图绑定类
 */
public abstract class LayoutBarChartBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected BarChartBean chartBean;
  @androidx.annotation.NonNull
  public final BarChart barChart;
  @androidx.annotation.NonNull
  public final View centerLine;
  @androidx.annotation.NonNull
  public final Group groupLeft;
  @androidx.annotation.NonNull
  public final Group groupRight;
  @androidx.annotation.NonNull
  public final ImageView ivIcon;
  @androidx.annotation.NonNull
  public final TextView tvLeftTxt;
  @androidx.annotation.NonNull
  public final TextView tvLeftUnit;
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvLeftValue;
  @androidx.annotation.NonNull
  public final TextView tvMoreTip;
  @androidx.annotation.NonNull
  public final TextView tvRightTxt;
  @androidx.annotation.NonNull
  public final TextView tvRightUnit;
  @androidx.annotation.NonNull
  public final NumberTypeFaceTextView tvRightValue;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewBg;

  /**
   * Only stores the views; chartBean is not set here and stays null.
   */
  protected LayoutBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, View centerLine, Group groupLeft, Group groupRight, ImageView ivIcon,
      TextView tvLeftTxt, TextView tvLeftUnit, NumberTypeFaceTextView tvLeftValue,
      TextView tvMoreTip, TextView tvRightTxt, TextView tvRightUnit,
      NumberTypeFaceTextView tvRightValue, androidx.constraintlayout.widget.ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.centerLine = centerLine;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.ivIcon = ivIcon;
    this.tvLeftTxt = tvLeftTxt;
    this.tvLeftUnit = tvLeftUnit;
    this.tvLeftValue = tvLeftValue;
    this.tvMoreTip = tvMoreTip;
    this.tvRightTxt = tvRightTxt;
    this.tvRightUnit = tvRightUnit;
    this.tvRightValue = tvRightValue;
    this.viewBg = viewBg;
  }

  @androidx.annotation.NonNull
  public static LayoutBarChartBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutBarChartBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutBarChartBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Both inflate paths that take a parent end here with the layout id fixed. A non-null root
    // gives layout params, and attachToRoot decides whether the view is also added.
    return (LayoutBarChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bar_chart, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutBarChartBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutBarChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bar_chart, null, false, component);
  }

  public static LayoutBarChartBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarChartBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches to an existing hierarchy inflated from layout_bar_chart instead of inflating a new
    // one.
    return (LayoutBarChartBinding)ViewDataBinding.bind(component, view, R.layout.layout_bar_chart);
  }

  public abstract void setChartBean(@androidx.annotation.Nullable BarChartBean chartBean);

  @androidx.annotation.Nullable
  public BarChartBean getChartBean() {
    // Returns the field directly, or null if no bean has been assigned.
    return chartBean;
  }
}
