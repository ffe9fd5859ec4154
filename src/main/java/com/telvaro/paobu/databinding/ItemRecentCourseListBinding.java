/*
 * Holds typed references to the views of one entry in the recent course list: a card, a coach
 * avatar, course and VIP images, a ratio-sized image container, several text views and a divider.
 * The static factories create or attach an instance for R.layout.item_recent_course_list. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this abstract
 * type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

/**
 * 训练课程列表子项布局的视图绑定类
 */
public abstract class ItemRecentCourseListBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CardView cardView;
  @androidx.annotation.NonNull
  public final CircleImageView ivCoach;
  @androidx.annotation.NonNull
  public final ImageView ivCourse;
  @androidx.annotation.NonNull
  public final ImageView ivVip;
  @androidx.annotation.NonNull
  public final RatioRelativeLayout rlCourseImg;
  @androidx.annotation.NonNull
  public final TextView tvCoachName;
  @androidx.annotation.NonNull
  public final TextView tvItemCourseTitleListview;
  @androidx.annotation.NonNull
  public final TextView tvLevel;
  @androidx.annotation.NonNull
  public final TextView tvPracticeTime;
  @androidx.annotation.NonNull
  public final TextView tvTime;
  @androidx.annotation.NonNull
  public final TextView tvTitle;
  @androidx.annotation.NonNull
  public final View vDivider;

  /**
   * Only stores the views it receives, without checking them, and passes the observed-field count
   * on to ViewDataBinding.
   */
  protected ItemRecentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView ivCoach, ImageView ivCourse, ImageView ivVip,
      RatioRelativeLayout rlCourseImg, TextView tvCoachName, TextView tvItemCourseTitleListview,
      TextView tvLevel, TextView tvPracticeTime, TextView tvTime, TextView tvTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCoach = ivCoach;
    this.ivCourse = ivCourse;
    this.ivVip = ivVip;
    this.rlCourseImg = rlCourseImg;
    this.tvCoachName = tvCoachName;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvLevel = tvLevel;
    this.tvPracticeTime = tvPracticeTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @androidx.annotation.NonNull
  public static ItemRecentCourseListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build the root's layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecentCourseListBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing hierarchy rather than inflating a new one. The view must have been
    // inflated from item_recent_course_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRecentCourseListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both inflating entry points that take a parent end here. The layout id is fixed, so this
    // type can never be inflated from a different layout.
    return (ItemRecentCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_course_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecentCourseListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemRecentCourseListBinding)ViewDataBinding.bind(component, view, R.layout.item_recent_course_list);
  }

  @androidx.annotation.NonNull
  public static ItemRecentCourseListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params, so
    // the caller has to add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRecentCourseListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemRecentCourseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_course_list, null, false, component);
  }
}
