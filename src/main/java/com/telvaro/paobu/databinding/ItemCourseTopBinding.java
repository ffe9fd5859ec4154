/*
 * Wraps the course top item layout, casting its root to RelativeLayout, and exposes its single
 * button. inflate inflates the layout and hands the root to bind, which finds the button or
 * throws.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * A view binding class for the layout `layout/item_course_top.xml`.
 */
public final class ItemCourseTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemCourseTop;

  private ItemCourseTopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnItemCourseTop) {
    this.rootView = rootView;
    this.btnItemCourseTop = btnItemCourseTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root itself comes back. When attachToParent is
    // true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_course_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTopBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the break skips construction, and the id set just before the
    // lookup names the missing view in the NullPointerException.
    missingId: {
      id = R.id.btn_item_course_top;
      Button btnItemCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCourseTop == null) {
        break missingId;
      }

      return new ItemCourseTopBinding((RelativeLayout) rootView, btnItemCourseTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
