/*
 * Binds the item_my_collection_course layout to typed references to its image, text and divider
 * views, with the LinearLayout root stored twice. Either inflate method inflates the layout and
 * passes the root to bind. bind checks each child id in order and throws a NullPointerException
 * naming the first one it cannot find. courseLayout is the root itself, not a child found by id.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class MyCollectionCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView courseImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * The same object as rootView and getRoot, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView watchNumText;

  @NonNull
  public final View line;

  private MyCollectionCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView courseImage, @NonNull ImageView vipImage,
      @NonNull LinearLayout courseLayout, @NonNull TextView durationText,
      @NonNull TextView titleText, @NonNull TextView watchNumText, @NonNull View line) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.vipImage = vipImage;
    this.courseLayout = courseLayout;
    this.durationText = durationText;
    this.titleText = titleText;
    this.watchNumText = watchNumText;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this item's root, which bind needs; attaching
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_my_collection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionCourseItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups go in the order below: if iv_vip and view_line are both missing, the message names
    // iv_vip.
    missingId: {
      id = R.id.iv_item_course_listview;
      // The result is assigned straight to RoundImageView, so the view with this id must be of
      // that type.
      RoundImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Runs after the two image lookups; a root that is not a LinearLayout throws
      // ClassCastException here, before the text views are checked.
      LinearLayout courseLayout = (LinearLayout) rootView;

      id = R.id.tv_item_course_duration_listview;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_item_course_watch_num_listview;
      TextView watchNumText = ViewBindings.findChildViewById(rootView, id);
      if (watchNumText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as courseLayout, so both fields hold one object.
      return new MyCollectionCourseItemBinding((LinearLayout) rootView, courseImage, vipImage,
          courseLayout, durationText, titleText, watchNumText, line);
    }
    // Names the missing id, in the form com.telvaro.paobu:id/view_line, so the error points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
