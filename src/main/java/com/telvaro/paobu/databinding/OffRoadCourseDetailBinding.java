package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.CourseStepView;

/**
 * Data binding for activity_off_road_course_detail. The generated OffRoadCourseDetailBindingImpl fills the views.
 */
public abstract class OffRoadCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CourseStepView courseStepView;

  protected OffRoadCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CourseStepView courseStepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseStepView = courseStepView;
  }

  @NonNull
  public static OffRoadCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffRoadCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffRoadCourseDetailBinding>inflateInternal(inflater, R.layout.activity_off_road_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OffRoadCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffRoadCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffRoadCourseDetailBinding>inflateInternal(inflater, R.layout.activity_off_road_course_detail, null, false, component);
  }

  public static OffRoadCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffRoadCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffRoadCourseDetailBinding) bind(component, view, R.layout.activity_off_road_course_detail);
  }
}
