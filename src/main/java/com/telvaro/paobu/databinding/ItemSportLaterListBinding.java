/*
 * Binds the item_sport_later_list layout, whose LinearLayout root also serves as the llCourse
 * field. inflate creates the tree and passes its root to bind, which looks up divider, iv_img,
 * ll_slide_more and rl_img by id and builds a binding with final fields. The root is never
 * searched for, so only those four children can make bind throw.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public final class ItemSportLaterListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView ivImg;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llCourse;

  @androidx.annotation.NonNull
  public final LinearLayout llSlideMore;

  @androidx.annotation.NonNull
  public final RatioRelativeLayout rlImg;

  private ItemSportLaterListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull ImageView ivImg,
      @androidx.annotation.NonNull LinearLayout llCourse, @androidx.annotation.NonNull LinearLayout llSlideMore,
      @androidx.annotation.NonNull RatioRelativeLayout rlImg) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImg = ivImg;
    this.llCourse = llCourse;
    this.llSlideMore = llSlideMore;
    this.rlImg = rlImg;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemSportLaterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSportLaterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_later_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSportLaterListBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups stop at the first missing id, checked in the order divider, iv_img, ll_slide_more,
    // rl_img.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself takes the llCourse role, so no lookup or null check is needed, and id
      // keeps R.id.iv_img until the next assignment.
      LinearLayout llCourse = (LinearLayout) rootView;

      id = R.id.ll_slide_more;
      LinearLayout llSlideMore = ViewBindings.findChildViewById(rootView, id);
      if (llSlideMore == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RatioRelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llCourse, after being cast to LinearLayout.
      return new ItemSportLaterListBinding((LinearLayout) rootView, divider, ivImg, llCourse,
          llSlideMore, rlImg);
    }
    // Names the absent view in the NullPointerException message, for example
    // com.telvaro.paobu:id/rl_img when only rl_img is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
