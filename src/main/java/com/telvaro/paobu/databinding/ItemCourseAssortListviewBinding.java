/*
 * Binds the course-assort list item layout to typed fields: inflate builds the layout from its
 * resource and hands the root to bind, which looks up the image, device text and divider line by
 * id and wraps them with the root. Any missing view stops construction with an exception naming
 * that view's resource, so a built instance always holds all three views.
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

public final class ItemCourseAssortListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemCourseAssortListview;

  @NonNull
  public final TextView tvItemCourseAssortDevice;

  @NonNull
  public final View viewLine;

  private ItemCourseAssortListviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemCourseAssortListview,
      @NonNull TextView tvItemCourseAssortDevice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemCourseAssortListview = ivItemCourseAssortListview;
    this.tvItemCourseAssortDevice = tvItemCourseAssortDevice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseAssortListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseAssortListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is the item itself, yet
    // parent still supplies its layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_course_assort_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseAssortListviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, which is reported if it is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error path with id set to that view.
    missingId: {
      id = R.id.iv_item_course_assort_listview;
      RoundImageView ivItemCourseAssortListview = rootView.findViewById(id);
      if (ivItemCourseAssortListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_assort_device;
      TextView tvItemCourseAssortDevice = rootView.findViewById(id);
      if (tvItemCourseAssortDevice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCourseAssortListviewBinding((LinearLayout) rootView, ivItemCourseAssortListview,
          tvItemCourseAssortDevice, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
