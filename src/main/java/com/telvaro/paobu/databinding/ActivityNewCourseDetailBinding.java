/*
 * Gives typed access to the views of the activity_new_course_detail layout and holds the two
 * data-binding variables the layout reads: a RunViewModel and a click handler. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_new_course_detail, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * setters for both variables belong to a concrete subclass, while the getters here just return the
 * protected fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.databinding.viewmodel.RunViewModel;
import com.telvaro.paobu.defineView.CircleImageView;

public abstract class ActivityNewCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Bindings of included layouts. courseEffect and coursePlace share the CourseDetailBinding type,
   * so they wrap two separate inclusions of the same layout, each with its own views.
   */
  @NonNull
  public final CourseDetailBinding courseEffect;

  @NonNull
  public final CourseDetailBinding coursePlace;

  @NonNull
  public final CoursePlanBinding coursePlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCoach;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTrainerCourseDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCoachDesc;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvCourseDetailStartPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewTop;

  /**
   * Backing field for the viewModel variable. It stays null until a subclass sets it, and
   * getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected RunViewModel mViewModel;

  /**
   * Backing field for the click handler variable. Like mViewModel, it is null until set.
   */
  @Bindable
  protected NewCourseDetailActivity.ClickHandler mClickProxy;

  protected ActivityNewCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingtoolbar, CoordinatorLayout coordinator,
      CourseDetailBinding courseEffect, CourseDetailBinding coursePlace, CoursePlanBinding coursePlan,
      ImageView ivBack, CircleImageView ivCoach, ImageView ivCollection, ImageView ivCover,
      ImageView ivShare, LinearLayout llTrainerCourseDetail, Toolbar toolbar, TextView tvCalorie,
      TextView tvCoachDesc, TextView tvCoachName, TextView tvCourseDetailStartPlay, TextView tvDesc,
      TextView tvLevel, TextView tvNum, TextView tvTime, TextView tvTitle, TextView tvToolbarTitle,
      View viewTop) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
    // track. The view arguments arrive already resolved from the inflated tree, and the
    // constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingtoolbar = collapsingtoolbar;
    this.coordinator = coordinator;
    this.courseEffect = courseEffect;
    this.coursePlace = coursePlace;
    this.coursePlan = coursePlan;
    this.ivBack = ivBack;
    this.ivCoach = ivCoach;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llTrainerCourseDetail = llTrainerCourseDetail;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvCoachDesc = tvCoachDesc;
    this.tvCoachName = tvCoachName;
    this.tvCourseDetailStartPlay = tvCourseDetailStartPlay;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable RunViewModel viewModel);

  @Nullable
  public RunViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable NewCourseDetailActivity.ClickHandler clickProxy);

  @Nullable
  public NewCourseDetailActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, which
    // DataBindingUtil.setDefaultComponent can replace for every binding at once.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The base class inflates activity_new_course_detail under the
    // given root and returns the binding created for it.
    return ViewDataBinding.<ActivityNewCourseDetailBinding>inflateInternal(inflater, R.layout.activity_new_course_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not yet in any hierarchy.
    // The caller still has to attach it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityNewCourseDetailBinding>inflateInternal(inflater, R.layout.activity_new_course_detail, null, false, component);
  }

  public static ActivityNewCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_new_course_detail. The cast
    // narrows the general ViewDataBinding that the base bind returns.
    return (ActivityNewCourseDetailBinding)bind(component, view, R.layout.activity_new_course_detail);
  }
}
