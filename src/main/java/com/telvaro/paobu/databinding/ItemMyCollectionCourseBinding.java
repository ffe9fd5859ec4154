/*
 * Gives typed access to the four child views of the item_my_collection_course layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and an already inflated row can also be
 * handed to bind directly. bind looks up every child by id and builds the holder only when all
 * four are found. The holder keeps the views found at bind time in final fields for as long as it
 * lives.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemMyCollectionCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemCourseListview;

  @NonNull
  public final TextView tvItemCourseDurationListview;

  @NonNull
  public final TextView tvItemCourseTitleListview;

  @NonNull
  public final View viewLine;

  private ItemMyCollectionCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemCourseListview,
      @NonNull TextView tvItemCourseDurationListview, @NonNull TextView tvItemCourseTitleListview,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemCourseListview = ivItemCourseListview;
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
  public static ItemMyCollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // A non-null parent only supplies LayoutParams, and attaching is done by hand below. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_collection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Lookups stop at the first missing view, so only that one is reported.
      id = R.id.iv_item_course_listview;
      RoundImageView ivItemCourseListview = rootView.findViewById(id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_duration_listview;
      TextView tvItemCourseDurationListview = rootView.findViewById(id);
      if (tvItemCourseDurationListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView tvItemCourseTitleListview = rootView.findViewById(id);
      if (tvItemCourseTitleListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemMyCollectionCourseBinding((LinearLayout) rootView, ivItemCourseListview,
          tvItemCourseDurationListview, tvItemCourseTitleListview, viewLine);
    }
    // Only reached through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
