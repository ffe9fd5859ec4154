/*
 * Abstract data-binding class for activity_month_week_report_history_list. It holds the header
 * title, the back button and the binding of an included list layout, plus one bindable
 * WeekRangeViewModel whose setter a subclass implements. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and pass this layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel;

public abstract class MonthWeekReportHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of an included layout, so the list's own views are reached through this field.
   */
  @NonNull
  public final RecyclerLayoutBinding layoutList;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected WeekRangeViewModel viewModel;

  protected MonthWeekReportHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, ImageView ivBack,
      RecyclerLayoutBinding layoutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivBack = ivBack;
    this.layoutList = layoutList;
  }

  @Nullable
  public WeekRangeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable WeekRangeViewModel viewModel);

  @NonNull
  public static MonthWeekReportHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MonthWeekReportHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller places getRoot into a view
    // tree.
    return inflateInternal(inflater, R.layout.activity_month_week_report_history_list, null, false, component);
  }

  @NonNull
  public static MonthWeekReportHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MonthWeekReportHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is passed through so the inflated layout's parameters come from it; the layout is added
    // to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_month_week_report_history_list, root, attachToRoot, component);
  }

  public static MonthWeekReportHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MonthWeekReportHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (MonthWeekReportHistoryListBinding) bind(component, view, R.layout.activity_month_week_report_history_list);
  }
}
