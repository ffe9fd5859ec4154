/*
 * Binds the item_course_home_page layout: a rounded cover image, a VIP image, and course name,
 * time and play-count text inside a RelativeLayout. bind resolves five children by id and reuses
 * the root for llCourseHomePage. It then passes them all to the private constructor, the only way
 * to build the object. Lookups stop at the first missing id, so a layout edit that drops or
 * renames one of these ids fails at bind time with that id's resource name rather than later, at
 * use.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemCourseHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCourseHomePage;

  @NonNull
  public final ImageView ivVip;

  /**
   * Refers to the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCourseHomePage;

  @NonNull
  public final RelativeLayout rlHorizontalHomePage;

  @NonNull
  public final TextView tvHomePageCourseName;

  @NonNull
  public final TextView tvHomePageCourseTime;

  @NonNull
  public final TextView tvItemCoursePlayCount;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null.
   */
  private ItemCourseHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCourseHomePage, @NonNull ImageView ivVip,
      @NonNull LinearLayout llCourseHomePage, @NonNull RelativeLayout rlHorizontalHomePage,
      @NonNull TextView tvHomePageCourseName, @NonNull TextView tvHomePageCourseTime,
      @NonNull TextView tvItemCoursePlayCount) {
    this.rootView = rootView;
    this.ivCourseHomePage = ivCourseHomePage;
    this.ivVip = ivVip;
    this.llCourseHomePage = llCourseHomePage;
    this.rlHorizontalHomePage = rlHorizontalHomePage;
    this.tvHomePageCourseName = tvHomePageCourseName;
    this.tvHomePageCourseTime = tvHomePageCourseTime;
    this.tvItemCoursePlayCount = tvItemCoursePlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached tree; callers that need a container's layout params use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_home_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHomePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_course_home_page;
      // findChildViewById returns the match through an unchecked generic type, so if the layout
      // holds a different view type under this id, the assignment here fails with
      // ClassCastException.
      RoundImageView ivCourseHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHomePage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be missing; the cast throws
      // if the root is not a LinearLayout.
      LinearLayout llCourseHomePage = (LinearLayout) rootView;

      id = R.id.rl_horizontal_home_page;
      RelativeLayout rlHorizontalHomePage = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontalHomePage == null) {
        break missingId;
      }

      id = R.id.tv_home_page_course_name;
      TextView tvHomePageCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePageCourseName == null) {
        break missingId;
      }

      id = R.id.tv_home_page_course_time;
      TextView tvHomePageCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePageCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_item_course_play_count;
      TextView tvItemCoursePlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursePlayCount == null) {
        break missingId;
      }

      return new ItemCourseHomePageBinding((LinearLayout) rootView, ivCourseHomePage, ivVip,
          llCourseHomePage, rlHorizontalHomePage, tvHomePageCourseName, tvHomePageCourseTime,
          tvItemCoursePlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
