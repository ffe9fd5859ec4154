/*
 * Data binding for the fragment_course_info layout that exposes its equipmentLayout view and two
 * bindable variables, a CourseListViewModel2 and a CourseInfoDialogFragment.FeedbackClickHandler.
 * The setters are abstract, so assigning a variable goes through the concrete binding object the
 * library builds, while the getters simply read the protected fields. Overloads without a
 * component argument take DataBindingUtil's default component and delegate to the component-taking
 * overload. That overload calls the library with R.layout.fragment_course_info and casts the
 * result.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel2;
import com.telvaro.paobu.fragment.CourseInfoDialogFragment;

public abstract class FragmentCourseInfoBinding extends ViewDataBinding {
  /**
   * Starts as null, so getViewModel returns null until something assigns it.
   */
  @Bindable
  protected CourseListViewModel2 viewModel;

  /**
   * Follows the same null-until-assigned rule as viewModel and is read back through getFragment.
   */
  @Bindable
  protected CourseInfoDialogFragment.FeedbackClickHandler fragment;

  @NonNull
  public final LinearLayout equipmentLayout;

  protected FragmentCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout equipmentLayout) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentLayout = equipmentLayout;
  }

  public abstract void setViewModel(@Nullable CourseListViewModel2 viewModel);

  @Nullable
  public CourseListViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(
      @Nullable CourseInfoDialogFragment.FeedbackClickHandler fragment);

  @Nullable
  public CourseInfoDialogFragment.FeedbackClickHandler getFragment() {
    return fragment;
  }

  public static FragmentCourseInfoBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseInfoBinding bindComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCourseInfoBinding)bind(bindingComponent, view, R.layout.fragment_course_info);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseInfoBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseInfoBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCourseInfoBinding)inflateInternal(inflater, R.layout.fragment_course_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseInfoBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns the inflated view unattached and without parent layout
    // params.
    return (FragmentCourseInfoBinding)inflateInternal(inflater, R.layout.fragment_course_info, null, false, bindingComponent);
  }
}
