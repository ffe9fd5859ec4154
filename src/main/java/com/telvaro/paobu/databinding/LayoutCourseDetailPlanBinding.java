/*
 * Binds the course-detail plan layout: two inner LinearLayouts and four text views, all under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which resolves the six
 * children in declaration order. It either returns a fully populated binding or throws, naming the
 * first missing id. The fields are final, so an instance stays tied to the one view tree it was
 * bound from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutCourseDetailPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAdvice;

  private LayoutCourseDetailPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop, @NonNull TextView tvAdvice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopAdvice) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvAdvice = tvAdvice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopAdvice = tvTopAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns this layout's root instead of the parent, which
    // bind requires to find the children. A given parent is used only for layout params, and
    // addView on it follows when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_detail_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailPlanBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one error exit: each failed check breaks out with id holding the id that
    // was just tried.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_advice;
      TextView tvTopAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAdvice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here, after
      // all the lookups above have succeeded.
      return new LayoutCourseDetailPlanBinding((LinearLayout) rootView, llContent, llTop, tvAdvice,
          tvTime, tvTitle, tvTopAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
