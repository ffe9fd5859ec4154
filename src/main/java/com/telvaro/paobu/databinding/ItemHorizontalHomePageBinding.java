/*
 * Holds typed references to the views of one horizontal home-page course item: a RoundImageView,
 * an inner RelativeLayout and three TextViews under a RelativeLayout root. Both inflate overloads
 * inflate item_horizontal_home_page without attaching it, optionally add it to parent, and
 * delegate to bind. bind finds each child by id in a fixed order and builds the holder only once
 * all five are found. A caller therefore gets either a complete binding or an exception.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemHorizontalHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHorizontalHomePage;

  @NonNull
  public final RelativeLayout rlHorizontalHomePage;

  @NonNull
  public final TextView tvHomePageCourseDesc;

  @NonNull
  public final TextView tvHomePageCourseName;

  @NonNull
  public final TextView tvItemCourseTime;

  private ItemHorizontalHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHorizontalHomePage, @NonNull RelativeLayout rlHorizontalHomePage,
      @NonNull TextView tvHomePageCourseDesc, @NonNull TextView tvHomePageCourseName,
      @NonNull TextView tvItemCourseTime) {
    this.rootView = rootView;
    this.ivHorizontalHomePage = ivHorizontalHomePage;
    this.rlHorizontalHomePage = rlHorizontalHomePage;
    this.tvHomePageCourseDesc = tvHomePageCourseDesc;
    this.tvHomePageCourseName = tvHomePageCourseName;
    this.tvItemCourseTime = tvItemCourseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters. Passing false keeps
    // the returned view the item's own root, which bind needs. With attachToParent true and no
    // parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalHomePageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one, here
      // starting with the image, is named in the exception.
      id = R.id.iv_horizontal_home_page;
      RoundImageView ivHorizontalHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalHomePage == null) {
        break missingId;
      }

      id = R.id.rl_horizontal_home_page;
      RelativeLayout rlHorizontalHomePage = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontalHomePage == null) {
        break missingId;
      }

      id = R.id.tv_home_page_course_desc;
      TextView tvHomePageCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePageCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_page_course_name;
      TextView tvHomePageCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePageCourseName == null) {
        break missingId;
      }

      id = R.id.tv_item_course_time;
      TextView tvItemCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTime == null) {
        break missingId;
      }

      return new ItemHorizontalHomePageBinding((RelativeLayout) rootView, ivHorizontalHomePage,
          rlHorizontalHomePage, tvHomePageCourseDesc, tvHomePageCourseName, tvItemCourseTime);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/name
    // form for the message, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
