/*
 * Declares the data-binding class for the line-chart layout: ten views, including a LineChart and
 * two NumberTypeFaceTextView values, plus a bindable LineChartBean. The class is abstract, so a
 * subclass implements setLineChartBean, while getLineChartBean returns the stored field. The
 * inflate and bind methods hand the work to ViewDataBinding and DataBindingUtil, either with the
 * default binding component or with one passed in.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.LineChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutLineChartBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final Group groupAvg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LineChart lineChartSpeed;

  @NonNull
  public final NumberTypeFaceTextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgTxt;

  @NonNull
  public final TextView tvAvgUnit;

  @NonNull
  public final NumberTypeFaceTextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxTxt;

  @NonNull
  public final ConstraintLayout viewBgSpeed;

  /**
   * This class never assigns this field, so getLineChartBean returns null unless a subclass has
   * set it.
   */
  @Bindable
  protected LineChartBean mLineChartBean;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the ivIcon
   * parameter is stored in the field named icon.
   */
  protected LayoutLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, Group groupAvg, ImageView ivIcon, LineChart lineChartSpeed,
      NumberTypeFaceTextView tvAvgSpeed, TextView tvAvgTxt, TextView tvAvgUnit,
      NumberTypeFaceTextView tvMaxSpeed, TextView tvMaxTxt, ConstraintLayout viewBgSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.groupAvg = groupAvg;
    this.icon = ivIcon;
    this.lineChartSpeed = lineChartSpeed;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgTxt = tvAvgTxt;
    this.tvAvgUnit = tvAvgUnit;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxTxt = tvMaxTxt;
    this.viewBgSpeed = viewBgSpeed;
  }

  public abstract void setLineChartBean(@Nullable LineChartBean lineChartBean);

  @Nullable
  public LineChartBean getLineChartBean() {
    return mLineChartBean;
  }

  @NonNull
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, inflation and attaching are left to
    // ViewDataBinding.inflateInternal, which is given the line-chart layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chart, null, false, component);
  }

  public static LayoutLineChartBinding bind(@NonNull View view) {
    // Unlike the other overloads, this one has no @NonNull return annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the layout id is this type; the view must come from
    // the line-chart layout.
    return (LayoutLineChartBinding)ViewDataBinding.bind(component, view, R.layout.layout_line_chart);
  }
}
