/*
 * Data-binding class for item_pie_chart_value that gives typed access to its ConstraintLayout
 * container, two TextViews and a plain View; it declares no bindable variables. inflate builds the
 * tree from the layout and bind wraps an existing one. Both lead to ViewDataBinding statics that
 * pick the binding for this layout, with the default binding component unless a deprecated
 * overload passes another.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemPieChartValueBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvValue;

  /**
   * Typed only as View, so callers that need more than View methods must cast it themselves.
   */
  @androidx.annotation.NonNull
  public final android.view.View viewDot;

  /**
   * The four views are stored unchanged after ViewDataBinding receives the component, the root and
   * the observable-field count.
   */
  protected ItemPieChartValueBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvName, android.widget.TextView tvValue, android.view.View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.viewDot = viewDot;
  }

  @androidx.annotation.NonNull
  public static ItemPieChartValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPieChartValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPieChartValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_pie_chart_value, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPieChartValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.item_pie_chart_value, null, false, component);
  }

  public static ItemPieChartValueBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the one-argument bind ends here. The cast assumes the view came from
   * item_pie_chart_value.
   */
  @Deprecated
  public static ItemPieChartValueBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemPieChartValueBinding)bind(component, view, com.telvaro.paobu.R.layout.item_pie_chart_value);
  }
}
