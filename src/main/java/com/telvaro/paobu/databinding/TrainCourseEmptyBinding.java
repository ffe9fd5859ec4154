/*
 * Data binding base for the empty training course layout, layout_train_course_empty2, exposing
 * only its background ImageView. Instances are built by ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout and never constructed directly. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class TrainCourseEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the number of observable slots it can
   * track.
   */
  protected TrainCourseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static TrainCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and has no
    // layout parameters from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_course_empty2, null, false, component);
  }

  @NonNull
  public static TrainCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainCourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_course_empty2, parent, attachToParent, component);
  }

  public static TrainCourseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainCourseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the view must have been inflated from
    // layout_train_course_empty2 for this cast to match.
    return (TrainCourseEmptyBinding)ViewDataBinding.bind(component, view, R.layout.layout_train_course_empty2);
  }
}
