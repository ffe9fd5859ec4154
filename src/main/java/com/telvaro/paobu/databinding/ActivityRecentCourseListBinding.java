/*
 * Binding base for activity_recent_course_list. It holds one included list layout as its own
 * RecyclerLayoutBinding and three bindable variables: a back-click handler, a progress view model
 * and a counter view model. bind and inflate get the concrete binding from ViewDataBinding by
 * layout id. The getters read the protected fields directly, while the abstract setters leave
 * storing each value and reacting to it to the concrete binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RecentCourseListActivity;
import com.telvaro.paobu.databinding.viewmodel.CounterViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public abstract class ActivityRecentCourseListBinding extends ViewDataBinding {

  /**
   * This is the included layout's own binding, so its views are reached through this field rather
   * than being declared here.
   */
  @NonNull
  public final RecyclerLayoutBinding layoutList;

  @Bindable
  protected RecentCourseListActivity.BackClickHandler mCourseHandler;

  @Bindable
  protected ProgressViewModel mListViewModel;

  @Bindable
  protected CounterViewModel mCourseViewModel;

  protected ActivityRecentCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerLayoutBinding layoutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
  }

  /**
   * This uses DataBindingUtil's default component, which may be null.
   */
  public static ActivityRecentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_recent_course_list.
    return (ActivityRecentCourseListBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_recent_course_list);
  }

  @NonNull
  public static ActivityRecentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, and the result is the binding rather than the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_course_list, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_course_list, null,
        false, component);
  }

  @Nullable
  public RecentCourseListActivity.BackClickHandler getCourseHandler() {
    // This may return null, since nothing in this class assigns the field.
    return mCourseHandler;
  }

  /**
   * The setters are abstract, so the concrete binding decides how each value is stored and when
   * the layout updates.
   */
  public abstract void setCourseHandler(
      @Nullable RecentCourseListActivity.BackClickHandler courseHandler);

  @Nullable
  public ProgressViewModel getListViewModel() {
    return mListViewModel;
  }

  public abstract void setListViewModel(@Nullable ProgressViewModel listViewModel);

  @Nullable
  public CounterViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  public abstract void setCourseViewModel(@Nullable CounterViewModel courseViewModel);
}
