/*
 * Gives typed access to the course-detail place layout: a LinearLayout root holding three
 * LinearLayouts, two FrameLayouts, two TextViews and two ImageViews, each exposed as a final
 * field. Both inflate overloads end in bind, which resolves the nine children by id in field
 * order. It either constructs the binding or throws with the resource name of the first id not
 * found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CourseDetailPlaceBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final TextView leftDesc;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView oneBg;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final ImageView twoBg;

  private CourseDetailPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull FrameLayout leftContainer, @NonNull TextView leftDesc,
      @NonNull LinearLayout llText, @NonNull ImageView oneBg,
      @NonNull FrameLayout rightContainer, @NonNull TextView rightDesc,
      @NonNull ImageView twoBg) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.leftContainer = leftContainer;
    this.leftDesc = leftDesc;
    this.llText = llText;
    this.oneBg = oneBg;
    this.rightContainer = rightContainer;
    this.rightDesc = rightDesc;
    this.twoBg = twoBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a view with no parent and no attaching.
   */
  @NonNull
  public static CourseDetailPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater; parent, if given, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_course_detail_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailPlaceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was not found.
    int id;
    // A null result breaks out to the throw below; the return inside is reached only when all nine
    // lookups succeed.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.left_container;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_desc;
      TextView leftDesc = ViewBindings.findChildViewById(rootView, id);
      if (leftDesc == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.one_bg;
      ImageView oneBg = ViewBindings.findChildViewById(rootView, id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.right_container;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_desc;
      TextView rightDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightDesc == null) {
        break missingId;
      }

      id = R.id.two_bg;
      ImageView twoBg = ViewBindings.findChildViewById(rootView, id);
      if (twoBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CourseDetailPlaceBinding((LinearLayout) rootView, layoutLeft, layoutRight,
          leftContainer, leftDesc, llText, oneBg, rightContainer, rightDesc, twoBg);
    }
    // The exception message names the id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
