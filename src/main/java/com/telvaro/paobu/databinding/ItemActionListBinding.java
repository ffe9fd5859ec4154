/*
 * Binds the item_action_list row layout: a LinearLayout holding a card with an image, a VIP image,
 * title and duration text and a divider view. bind looks up six children in order. Unlike the
 * other fields, llCourse is taken from the root itself, so llCourse and getRoot() return the same
 * object. A successful bind guarantees that every field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivItemCourseListview;

  @NonNull
  public final ImageView ivVip;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final TextView tvItemCourseDurationListview;

  @NonNull
  public final TextView tvItemCourseTitleListview;

  @NonNull
  public final View viewLine;

  private ItemActionListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivItemCourseListview, @NonNull ImageView ivVip,
      @NonNull LinearLayout llCourse, @NonNull TextView tvItemCourseDurationListview,
      @NonNull TextView tvItemCourseTitleListview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemCourseListview = ivItemCourseListview;
    this.ivVip = ivVip;
    this.llCourse = llCourse;
    this.tvItemCourseDurationListview = tvItemCourseDurationListview;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params resolve against it, while false defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.item_action_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_item_course_listview;
      ImageView ivItemCourseListview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here, before any later id is checked.
      LinearLayout llCourse = (LinearLayout) rootView;

      id = R.id.tv_item_course_duration_listview;
      TextView tvItemCourseDurationListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDurationListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView tvItemCourseTitleListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTitleListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so callers get only View methods on viewLine.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemActionListBinding((LinearLayout) rootView, cardView, ivItemCourseListview,
          ivVip, llCourse, tvItemCourseDurationListview, tvItemCourseTitleListview, viewLine);
    }
    // id holds the first failed lookup; for example, if card_view is absent the message names it
    // and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
