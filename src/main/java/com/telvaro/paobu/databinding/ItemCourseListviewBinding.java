/*
 * Gives typed access to the nine child views of the item_course_listview layout plus its
 * LinearLayout root. inflate creates the view tree and delegates to bind, which resolves each
 * child by id in a fixed order and passes them to the private constructor. The result holds only
 * final references, so the views can be reused without repeated lookups. A layout lacking any of
 * the ids makes bind throw, naming the first missing one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemCourseListviewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RoundImageView ivItemCourseListview;

  @androidx.annotation.NonNull
  public final ImageView ivVip;

  @androidx.annotation.NonNull
  public final RelativeLayout rlItem;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseDevice;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseDurationListview;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseTitleListview;

  @androidx.annotation.NonNull
  public final TextView tvOtherCourse;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; viewLine is the
   * same.
   */
  @androidx.annotation.NonNull
  public final View viewItemCenterLine;

  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with all ten views non-null.
   */
  private ItemCourseListviewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RoundImageView ivItemCourseListview,
      @androidx.annotation.NonNull ImageView ivVip, @androidx.annotation.NonNull RelativeLayout rlItem,
      @androidx.annotation.NonNull TextView tvItemCourseDevice,
      @androidx.annotation.NonNull TextView tvItemCourseDurationListview,
      @androidx.annotation.NonNull TextView tvItemCourseTitleListview,
      @androidx.annotation.NonNull TextView tvOtherCourse,
      @androidx.annotation.NonNull View viewItemCenterLine, @androidx.annotation.NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemCourseListview = ivItemCourseListview;
    this.ivVip = ivVip;
    this.rlItem = rlItem;
    this.tvItemCourseDevice = tvItemCourseDevice;
    this.tvItemCourseDurationListview = tvItemCourseDurationListview;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvOtherCourse = tvOtherCourse;
    this.viewItemCenterLine = viewItemCenterLine;
    this.viewLine = viewLine;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemCourseListviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemCourseListviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it. With attachToParent true, the caller must supply a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemCourseListviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Each step writes the id it is about to look up before searching, so a break leaves the id of
    // the failing view. With iv_vip absent, for example, the first lookup succeeds, the second
    // fails, and the error names iv_vip.
    missingId: {
      id = R.id.iv_item_course_listview;
      RoundImageView ivItemCourseListview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_item_course_device;
      TextView tvItemCourseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDevice == null) {
        break missingId;
      }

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

      id = R.id.tv_other_course;
      TextView tvOtherCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCourse == null) {
        break missingId;
      }

      id = R.id.view_item_center_line;
      View viewItemCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCenterLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a differently typed root throws ClassCastException
      // instead of the missing-view error.
      return new ItemCourseListviewBinding((LinearLayout) rootView, ivItemCourseListview, ivVip,
          rlItem, tvItemCourseDevice, tvItemCourseDurationListview, tvItemCourseTitleListview,
          tvOtherCourse, viewItemCenterLine, viewLine);
    }
    // Reached only by a break. The resource name comes from the current id, and the failure is
    // reported as a NullPointerException rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
