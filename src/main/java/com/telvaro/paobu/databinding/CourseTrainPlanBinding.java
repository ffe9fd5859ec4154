/*
 * Exposes the views of the course training plan item layout as public final fields and provides
 * static factories for it. bind and inflate pass the default DataBindingUtil component to
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with the item
 * layout id and cast the result. A concrete subclass locates the views and hands them to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;

public abstract class CourseTrainPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View ivBlueState;

  @NonNull
  public final View ivGreenState;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Views arrive in the same order as the field names sort alphabetically, and each is stored
   * unchanged. Several parameters share the type View or TextView, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  protected CourseTrainPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View ivBlueState, View ivGreenState, ImageView ivStatus,
      CircleProgressBar progress, TextView tvContent, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBlueState = ivBlueState;
    this.ivGreenState = ivGreenState;
    this.ivStatus = ivStatus;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  public static CourseTrainPlanBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTrainPlanBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding links to this view for the item layout id. The cast
    // assumes the view was inflated from that layout.
    return (CourseTrainPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_course_train_plan);
  }

  @NonNull
  public static CourseTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseTrainPlanBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the given root still supplies layout params, so the item is
    // measured with its declared size once it is added.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTrainPlanBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseTrainPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_train_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseTrainPlanBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's declared width and height params are not applied
    // until the view is added somewhere.
    return (CourseTrainPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_train_plan, null, false, component);
  }
}
