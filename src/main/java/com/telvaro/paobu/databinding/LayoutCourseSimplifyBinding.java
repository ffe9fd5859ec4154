/*
 * Binds the layout_course_simplify layout into a holder with an image view, two TextViews and a
 * field for the root itself. bind finds iv_sport_type, tv_desc and tv_title by id, stopping at the
 * first one absent and throwing with its resource name. layoutSimplify is never looked up; it is
 * the root cast to RelativeLayout, so that field and getRoot return the same object.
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

public final class LayoutCourseSimplifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivSportType;

  @NonNull
  public final RelativeLayout layoutSimplify;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutCourseSimplifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivSportType, @NonNull RelativeLayout layoutSimplify,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSportType = ivSportType;
    this.layoutSimplify = layoutSimplify;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSimplifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSimplifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; when attaching, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_simplify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSimplifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sport_type;
      // The view with this id must be a RoundImageView or a subclass, otherwise the assignment
      // from findChildViewById throws ClassCastException.
      RoundImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      // The root view itself is the simplify layout.
      RelativeLayout layoutSimplify = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutSimplify; both casts need a
      // RelativeLayout top element.
      return new LayoutCourseSimplifyBinding((RelativeLayout) rootView, ivSportType,
          layoutSimplify, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
