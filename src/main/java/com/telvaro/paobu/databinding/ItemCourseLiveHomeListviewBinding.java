/*
 * Connects the item_course_live_home_listview layout to typed references for its LinearLayout root
 * and eight children. inflate and inflateWithParent inflate the layout and pass the root to bind.
 * bind finds the children one by one by id and, once all are present, builds the instance through
 * the private constructor. A missing child ends bind with a NullPointerException naming that id,
 * so a returned binding has every field set. Its fields are final and only point into the inflated
 * view tree.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Each public field is the view found by the id of the same name. The binding holds only
 * references, and changes made through them affect the layout itself.
 */
public final class ItemCourseLiveHomeListviewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivItemCourseListview;

  @androidx.annotation.NonNull
  public final ImageView ivVip;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseBtnListview;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseDurationListview;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseTimeListview;

  @androidx.annotation.NonNull
  public final TextView tvItemCourseTitleListview;

  @androidx.annotation.NonNull
  public final TextView tvItemReservationNumListview;

  /**
   * Typed as a plain View, so bind accepts any view class for view_line.
   */
  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * Reached only from bind after all eight lookups succeeded, which is why each parameter is
   * marked non-null.
   */
  private ItemCourseLiveHomeListviewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivItemCourseListview,
      @androidx.annotation.NonNull ImageView ivVip,
      @androidx.annotation.NonNull TextView tvItemCourseBtnListview,
      @androidx.annotation.NonNull TextView tvItemCourseDurationListview,
      @androidx.annotation.NonNull TextView tvItemCourseTimeListview,
      @androidx.annotation.NonNull TextView tvItemCourseTitleListview,
      @androidx.annotation.NonNull TextView tvItemReservationNumListview,
      @androidx.annotation.NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemCourseListview = ivItemCourseListview;
    this.ivVip = ivVip;
    this.tvItemCourseBtnListview = tvItemCourseBtnListview;
    this.tvItemCourseDurationListview = tvItemCourseDurationListview;
    this.tvItemCourseTimeListview = tvItemCourseTimeListview;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvItemReservationNumListview = tvItemReservationNumListview;
    this.viewLine = viewLine;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemCourseLiveHomeListviewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflateWithParent with a null parent and no attaching; the caller adds the returned
    // root where it is needed.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemCourseLiveHomeListviewBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The inflated root, not the parent, is
    // then what bind receives, while the parent still provides LayoutParams for the root.
    View view = inflater.inflate(R.layout.item_course_live_home_listview, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent may be true only when parent is non-null.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static ItemCourseLiveHomeListviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id. For example, when both iv_vip and tv_item_course_time_listview are absent, the
    // message names iv_vip, since it is checked third from the top, before the text views.
    missingId: {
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

      id = R.id.tv_item_course_btn_listview;
      TextView tvItemCourseBtnListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseBtnListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_duration_listview;
      TextView tvItemCourseDurationListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDurationListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_time_listview;
      TextView tvItemCourseTimeListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTimeListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView tvItemCourseTitleListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTitleListview == null) {
        break missingId;
      }

      id = R.id.tv_item_reservation_num_listview;
      TextView tvItemReservationNumListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReservationNumListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A null result is the only way this lookup can fail, since any view class is accepted for
      // View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all eight views were found. The cast requires the bound root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemCourseLiveHomeListviewBinding((LinearLayout) rootView, ivItemCourseListview,
          ivVip, tvItemCourseBtnListview, tvItemCourseDurationListview, tvItemCourseTimeListview,
          tvItemCourseTitleListview, tvItemReservationNumListview, viewLine);
    }
    // Reached only by break. The numeric id becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller has to check the fields
    // for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
