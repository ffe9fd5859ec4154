/*
 * Exposes the views of the activity_hot_course_list layout as fields, along with three bindable
 * variables: a filter click handler and two view models. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with this layout's id. The result is then cast
 * to this type. A caller binds or inflates first, then supplies the handler and view models
 * through the abstract setters. The getters only read back the protected fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.databinding.viewmodel.AssortViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public abstract class ActivityHotCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerLayoutBinding layoutList;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvUnion;

  @Bindable
  protected HotCourseListActivity.FilterClickHandler handler;

  @Bindable
  protected ProgressViewModel courseListViewModel;

  @Bindable
  protected AssortViewModel hotCourseViewModel;

  protected ActivityHotCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerLayoutBinding layoutList, TextView tvHot, TextView tvNew, TextView tvUnion) {
    // _localFieldCount is the number of observable local fields. It is handed to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvUnion = tvUnion;
  }

  public static ActivityHotCourseListBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id. The cast assumes the
    // binding it returns for that layout is of this type.
    return (ActivityHotCourseListBinding)bind(component, view, R.layout.activity_hot_course_list);
  }

  @NonNull
  public static ActivityHotCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHotCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_course_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree comes back detached.
    return (ActivityHotCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_course_list, null, false, component);
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views. Null is accepted.
   */
  public abstract void setHandler(@Nullable HotCourseListActivity.FilterClickHandler handler);

  public abstract void setCourseListViewModel(@Nullable ProgressViewModel courseListViewModel);

  public abstract void setHotCourseViewModel(@Nullable AssortViewModel hotCourseViewModel);

  @Nullable
  public HotCourseListActivity.FilterClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public ProgressViewModel getCourseListViewModel() {
    return courseListViewModel;
  }

  @Nullable
  public AssortViewModel getHotCourseViewModel() {
    return hotCourseViewModel;
  }
}
