/*
 * View binding for layout_custom_item, which has a RelativeLayout root holding two image views,
 * two circular image views, two text views, an emoji-filtering edit field, a switch and a bottom
 * line view. inflate and inflateWithParent inflate the layout detached and pass the result to
 * bind. bind looks up each child by id and builds the holder of final fields. The first id not
 * found aborts with a NullPointerException naming that id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public final class CustomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleViewCustomLeft;

  @NonNull
  public final CircleImageView circleViewCustomRight;

  @NonNull
  public final FilterEmojiEditText etCustomView;

  @NonNull
  public final ImageView ivCustomItemLeft;

  @NonNull
  public final ImageView ivCustomItemRight;

  @NonNull
  public final Switch swithCustomView;

  @NonNull
  public final TextView tvCustomItemLeft;

  @NonNull
  public final TextView tvCustomItemRight;

  @NonNull
  public final View viewCustomItemBottomLine;

  private CustomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleViewCustomLeft,
      @NonNull CircleImageView circleViewCustomRight, @NonNull FilterEmojiEditText etCustomView,
      @NonNull ImageView ivCustomItemLeft, @NonNull ImageView ivCustomItemRight,
      @NonNull Switch swithCustomView, @NonNull TextView tvCustomItemLeft,
      @NonNull TextView tvCustomItemRight, @NonNull View viewCustomItemBottomLine) {
    this.rootView = rootView;
    this.circleViewCustomLeft = circleViewCustomLeft;
    this.circleViewCustomRight = circleViewCustomRight;
    this.etCustomView = etCustomView;
    this.ivCustomItemLeft = ivCustomItemLeft;
    this.ivCustomItemRight = ivCustomItemRight;
    this.swithCustomView = swithCustomView;
    this.tvCustomItemLeft = tvCustomItemLeft;
    this.tvCustomItemRight = tvCustomItemRight;
    this.viewCustomItemBottomLine = viewCustomItemBottomLine;
  }

  /**
   * Returns the RelativeLayout that bind received, not one of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CustomItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root.
    // Attaching separately means bind always receives the layout root itself, not the parent that
    // inflate would return when attaching.
    View view = inflater.inflate(R.layout.layout_custom_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CustomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labelled block and skips the constructor call. Example:
    // if et_custom_view is absent, the first two lookups succeed, id holds R.id.et_custom_view at
    // the break, and that name is reported.
    missingId: {
      id = R.id.circle_view_custom_left;
      // findChildViewById searches the views below rootView, not rootView itself.
      CircleImageView circleViewCustomLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleViewCustomLeft == null) {
        break missingId;
      }

      id = R.id.circle_view_custom_right;
      CircleImageView circleViewCustomRight = ViewBindings.findChildViewById(rootView, id);
      if (circleViewCustomRight == null) {
        break missingId;
      }

      id = R.id.et_custom_view;
      FilterEmojiEditText etCustomView = ViewBindings.findChildViewById(rootView, id);
      if (etCustomView == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_left;
      ImageView ivCustomItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItemLeft == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_right;
      ImageView ivCustomItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItemRight == null) {
        break missingId;
      }

      id = R.id.swith_custom_view;
      Switch swithCustomView = ViewBindings.findChildViewById(rootView, id);
      if (swithCustomView == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_left;
      TextView tvCustomItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_right;
      TextView tvCustomItemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomItemRight == null) {
        break missingId;
      }

      id = R.id.view_custom_item_bottom_line;
      View viewCustomItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomItemBottomLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new CustomItemBinding((RelativeLayout) rootView, circleViewCustomLeft,
          circleViewCustomRight, etCustomView, ivCustomItemLeft, ivCustomItemRight,
          swithCustomView, tvCustomItemLeft, tvCustomItemRight, viewCustomItemBottomLine);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
