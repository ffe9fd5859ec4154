/*
 * Inflates or wraps the layout_all_course_top_scrollbar layout and gives typed references to its
 * root LinearLayout and six child views. Both inflate overloads end in bind, which resolves every
 * child by id and then either builds the immutable holder or throws. A caller therefore gets
 * either a complete set of views or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class AllCourseTopScrollbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportTopSelectLine;

  @NonNull
  public final LinearLayout llSportTopLine;

  @NonNull
  public final TextView tvAllCourseTopCoach;

  @NonNull
  public final TextView tvAllCourseTopLive;

  @NonNull
  public final TextView tvAllCourseTopPrevious;

  @NonNull
  public final View viewScrollbarContainer;

  /**
   * Only bind calls this, after each reference has been found non-null, so every field holds a
   * view from the hierarchy under rootView.
   */
  private AllCourseTopScrollbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSportTopSelectLine, @NonNull LinearLayout llSportTopLine,
      @NonNull TextView tvAllCourseTopCoach, @NonNull TextView tvAllCourseTopLive,
      @NonNull TextView tvAllCourseTopPrevious, @NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.ivSportTopSelectLine = ivSportTopSelectLine;
    this.llSportTopLine = llSportTopLine;
    this.tvAllCourseTopCoach = tvAllCourseTopCoach;
    this.tvAllCourseTopLive = tvAllCourseTopLive;
    this.tvAllCourseTopPrevious = tvAllCourseTopPrevious;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCourseTopScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from a parent, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCourseTopScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach stays false.
    // With true, the inflater would return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.layout_all_course_top_scrollbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCourseTopScrollbarBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_sport_top_select_line;
      ImageView ivSportTopSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTopSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_sport_top_line;
      LinearLayout llSportTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llSportTopLine == null) {
        break missingId;
      }

      id = R.id.tv_all_course_top_coach;
      TextView tvAllCourseTopCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourseTopCoach == null) {
        break missingId;
      }

      id = R.id.tv_all_course_top_live;
      TextView tvAllCourseTopLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourseTopLive == null) {
        break missingId;
      }

      id = R.id.tv_all_course_top_previous;
      TextView tvAllCourseTopPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourseTopPrevious == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root. Any other view type
      // throws ClassCastException rather than the missing-view error.
      return new AllCourseTopScrollbarBinding((LinearLayout) rootView, ivSportTopSelectLine,
          llSportTopLine, tvAllCourseTopCoach, tvAllCourseTopLive, tvAllCourseTopPrevious,
          viewScrollbarContainer);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if that TextView is absent, the resource name ends in id/tv_all_course_top_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
