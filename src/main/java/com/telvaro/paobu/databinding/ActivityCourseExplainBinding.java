/*
 * Wraps the course-explanation layout, whose LinearLayout root holds a title, a RelativeLayout
 * section, several text views and an included toolbar, in an object with typed public fields. Both
 * inflate overloads call bind. bind looks up each child by id, turns the toolbar view into its own
 * nested binding and either returns the finished binding or throws, naming the first id it could
 * not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Entry point for accessing ActivityCourseExplainBinding.
 */
public final class ActivityCourseExplainBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView courseTitle;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutCourseExplain;

  /**
   * Holds the nested binding for the included toolbar layout rather than the toolbar View, so the
   * toolbar's children are reached through this field.
   */
  @androidx.annotation.NonNull
  public final CommonToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView tvCourseDetailExplain;

  @androidx.annotation.NonNull
  public final TextView tvCourseDetailFitPeople;

  @androidx.annotation.NonNull
  public final TextView tvFitPeople;

  @androidx.annotation.NonNull
  public final TextView tvTimeLimitFree;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private ActivityCourseExplainBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView courseTitle,
      @androidx.annotation.NonNull RelativeLayout layoutCourseExplain,
      @androidx.annotation.NonNull CommonToolbarBinding toolbar,
      @androidx.annotation.NonNull TextView tvCourseDetailExplain,
      @androidx.annotation.NonNull TextView tvCourseDetailFitPeople,
      @androidx.annotation.NonNull TextView tvFitPeople, @androidx.annotation.NonNull TextView tvTimeLimitFree,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.layoutCourseExplain = layoutCourseExplain;
    this.toolbar = toolbar;
    this.tvCourseDetailExplain = tvCourseDetailExplain;
    this.tvCourseDetailFitPeople = tvCourseDetailFitPeople;
    this.tvFitPeople = tvFitPeople;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityCourseExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityCourseExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityCourseExplainBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The first missing id ends the block; with both course_title and tv_title absent, only
    // course_title is named in the exception.
    missingId: {
      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.layout_course_explain;
      RelativeLayout layoutCourseExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseExplain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its children are bound by CommonToolbarBinding in the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from CommonToolbarBinding.bind
      // surfaces before a missing tv_course_detail_explain or any later view would be reported.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_course_detail_explain;
      TextView tvCourseDetailExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailExplain == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_fit_people;
      TextView tvCourseDetailFitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailFitPeople == null) {
        break missingId;
      }

      id = R.id.tv_fit_people;
      TextView tvFitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvFitPeople == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_free;
      TextView tvTimeLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityCourseExplainBinding((LinearLayout) rootView, courseTitle, layoutCourseExplain,
          binding_toolbar, tvCourseDetailExplain, tvCourseDetailFitPeople, tvFitPeople,
          tvTimeLimitFree, tvTitle);
    }
    // The id still holds the failed lookup, so the message names that view in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
