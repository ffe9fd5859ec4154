/*
 * Wraps the guide_view2 layout in a view-binding holder that keeps its RelativeLayout root, one
 * ImageView and two TextViews. Both inflate overloads inflate detached, attach by hand if asked,
 * and then call bind. bind finds the three children in a fixed order and either builds the holder
 * or throws an exception naming the first id it could not find, so a returned instance holds only
 * non-null views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class GuideViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivImage;

  @androidx.annotation.NonNull
  public final TextView tvNext;

  @androidx.annotation.NonNull
  public final TextView tvSkip;

  private GuideViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView ivImg, @androidx.annotation.NonNull TextView tvNext,
      @androidx.annotation.NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivImage = ivImg;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GuideViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GuideViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with true, LayoutInflater returns the parent rather than the
    // inflated layout, and bind needs the layout itself. The parent still provides layout
    // parameters.
    View root = inflater.inflate(R.layout.guide_view2, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException; the
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GuideViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order iv_img, tv_next, tv_skip, and each failure jumps past the
    // constructor with id unchanged. For example, if both tv_next and tv_skip are absent, the loop
    // stops at tv_next, the message names tv_next, and tv_skip is never looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GuideViewBinding((RelativeLayout) rootView, ivImg, tvNext, tvSkip);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
