/*
 * Binds the live-course list item layout to typed fields for its image, button, duration, time,
 * title and reservation-count texts and its divider line. inflate builds the layout from its
 * resource and passes the root to bind, which finds each view by id in a fixed order and, only
 * when all seven are found, wraps them together with the root. The first missing view ends the
 * search and raises an exception naming its resource, so no instance exists with a null field.
 * Callers read the fields directly, and getRoot returns the inflated root.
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

import com.telvaro.paobu.R;

public final class ItemCourseLiveListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCourseListview;

  @NonNull
  public final TextView tvItemCourseBtnListview;

  @NonNull
  public final TextView tvItemCourseDurationListview;

  @NonNull
  public final TextView tvItemCourseTimeListview;

  @NonNull
  public final TextView tvItemCourseTitleListview;

  @NonNull
  public final TextView tvItemReservationNumListview;

  @NonNull
  public final View viewLine;

  private ItemCourseLiveListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCourseListview, @NonNull TextView tvItemCourseBtnListview,
      @NonNull TextView tvItemCourseDurationListview, @NonNull TextView tvItemCourseTimeListview,
      @NonNull TextView tvItemCourseTitleListview,
      @NonNull TextView tvItemReservationNumListview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemCourseListview = ivItemCourseListview;
    this.tvItemCourseBtnListview = tvItemCourseBtnListview;
    this.tvItemCourseDurationListview = tvItemCourseDurationListview;
    this.tvItemCourseTimeListview = tvItemCourseTimeListview;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvItemReservationNumListview = tvItemReservationNumListview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLiveListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLiveListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout parameters while the returned view stays
    // the item root rather than parent; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_course_live_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLiveListviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, which is reported if it is missing.
    int id;
    // The lookups run in field order; for example, if the title text is absent, the break leaves
    // id equal to R.id.tv_item_course_title_listview, and the remaining two lookups never run.
    missingId: {
      id = R.id.iv_item_course_listview;
      ImageView ivItemCourseListview = rootView.findViewById(id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_btn_listview;
      TextView tvItemCourseBtnListview = rootView.findViewById(id);
      if (tvItemCourseBtnListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_duration_listview;
      TextView tvItemCourseDurationListview = rootView.findViewById(id);
      if (tvItemCourseDurationListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_time_listview;
      TextView tvItemCourseTimeListview = rootView.findViewById(id);
      if (tvItemCourseTimeListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView tvItemCourseTitleListview = rootView.findViewById(id);
      if (tvItemCourseTitleListview == null) {
        break missingId;
      }

      id = R.id.tv_item_reservation_num_listview;
      TextView tvItemReservationNumListview = rootView.findViewById(id);
      if (tvItemReservationNumListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ItemCourseLiveListviewBinding((LinearLayout) rootView, ivItemCourseListview,
          tvItemCourseBtnListview, tvItemCourseDurationListview, tvItemCourseTimeListview,
          tvItemCourseTitleListview, tvItemReservationNumListview, viewLine);
    }
    // The message carries the full resource name of the missing id, in the package:type/entry form
    // that Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
