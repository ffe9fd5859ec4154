/*
 * Binds the layout_train_course_empty layout without exposing any child views, so callers reach
 * its content only through the root held by the base class. Instances come from bind on a view
 * already inflated from that layout or from one of the inflate methods. Each path ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. Calls without a
 * component pass DataBindingUtil.getDefaultComponent(), and calls without a root pass null and
 * false.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

/**
 * Abstract and field-free: the subclass passes only the component, root and local field count to
 * the superclass.
 */
public abstract class TrainCourseEmptyBinding2 extends ViewDataBinding {
  protected TrainCourseEmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The cast expects the view to have been inflated from layout_train_course_empty.
   */
  public static TrainCourseEmptyBinding2 bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainCourseEmptyBinding2 bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TrainCourseEmptyBinding2)ViewDataBinding.bind(component, view, R.layout.layout_train_course_empty);
  }

  @androidx.annotation.NonNull
  public static TrainCourseEmptyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The returned root has no parent and must be added by the caller.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TrainCourseEmptyBinding2 inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must be non-null then.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrainCourseEmptyBinding2 inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TrainCourseEmptyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_course_empty, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrainCourseEmptyBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as inflateWithRootAndComponent with a null root and attachToRoot false.
    return (TrainCourseEmptyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_course_empty, null, false, component);
  }
}
