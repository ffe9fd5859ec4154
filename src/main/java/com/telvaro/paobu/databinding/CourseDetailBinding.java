/*
 * Inflates layout_course_detail_new, or takes an existing root, and holds its RecyclerView,
 * ImageButton and title TextView under a LinearLayout root. inflate always delegates to bind. bind
 * checks the three ids in order and throws with the name of the first one that is missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseDetailRecycler;

  @NonNull
  public final ImageButton tvDetailBtn;

  @NonNull
  public final TextView tvDetailTitle;

  private CourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseDetailRecycler, @NonNull ImageButton tvDetailBtn,
      @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.courseDetailRecycler = courseDetailRecycler;
    this.tvDetailBtn = tvDetailBtn;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; it
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With three lookups, a missing tv_detail_btn after the recycler was found leaves id set to
    // R.id.tv_detail_btn, and tv_detail_title is never searched.
    missingId: {
      id = R.id.course_detail_recycler;
      RecyclerView courseDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailRecycler == null) {
        break missingId;
      }

      id = R.id.tv_detail_btn;
      ImageButton tvDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBtn == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and fails with ClassCastException otherwise.
      return new CourseDetailBinding((LinearLayout) rootView, courseDetailRecycler, tvDetailBtn,
          tvDetailTitle);
    }
    // The resource name, not the raw integer, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
