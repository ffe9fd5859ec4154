/*
 * Gives typed access to the views of a custom item layout on a RelativeLayout root: two circle
 * images, an emoji-filtering edit text, two image views, a switch, two texts and a bottom line
 * view. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * requires all nine children to be present, checks them in field order, and throws on the first
 * one it cannot find. Because each field is final and non-null, code holding a binding may use any
 * of these views without null checks.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public final class LayoutCustomItemBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View viewCustomItemBottomLine;

  /**
   * Argument order matches field order, and bind passes the views in that order.
   */
  private LayoutCustomItemBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is this item's root, not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_view_custom_left;
      // findViewById checks the root itself and then its children depth-first, returning the first
      // match. A second view with the same ID would leave one of them unbound.
      CircleImageView circleViewCustomLeft = rootView.findViewById(id);
      if (circleViewCustomLeft == null) {
        break missingId;
      }

      id = R.id.circle_view_custom_right;
      CircleImageView circleViewCustomRight = rootView.findViewById(id);
      if (circleViewCustomRight == null) {
        break missingId;
      }

      id = R.id.et_custom_view;
      FilterEmojiEditText etCustomView = rootView.findViewById(id);
      if (etCustomView == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_left;
      ImageView ivCustomItemLeft = rootView.findViewById(id);
      if (ivCustomItemLeft == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_right;
      ImageView ivCustomItemRight = rootView.findViewById(id);
      if (ivCustomItemRight == null) {
        break missingId;
      }

      // The lookup uses the resource ID swith_custom_view. It must match the layout's ID exactly,
      // or this step breaks out and bind throws.
      id = R.id.swith_custom_view;
      Switch swithCustomView = rootView.findViewById(id);
      if (swithCustomView == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_left;
      TextView tvCustomItemLeft = rootView.findViewById(id);
      if (tvCustomItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_custom_item_right;
      TextView tvCustomItemRight = rootView.findViewById(id);
      if (tvCustomItemRight == null) {
        break missingId;
      }

      id = R.id.view_custom_item_bottom_line;
      View viewCustomItemBottomLine = rootView.findViewById(id);
      if (viewCustomItemBottomLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's top view to be
      // a RelativeLayout, or it throws ClassCastException.
      return new LayoutCustomItemBinding((RelativeLayout) rootView, circleViewCustomLeft,
          circleViewCustomRight, etCustomView, ivCustomItemLeft, ivCustomItemRight,
          swithCustomView, tvCustomItemLeft, tvCustomItemRight, viewCustomItemBottomLine);
    }
    // For example, if both circle images are found but the edit text is not, id holds
    // et_custom_view's ID and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
