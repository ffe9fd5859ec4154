/*
 * Binds the layout_skip_bind_guide view tree to typed fields, an image and two text views under a
 * ConstraintLayout root. Both inflate overloads build the tree and then call bind, which casts the
 * root itself and looks up each child by id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaro.paobu.R;

public final class SkipBindGuideBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  private SkipBindGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout empty,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipBindGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipBindGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand, so the binding is created
    // the same way in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skip_bind_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipBindGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is itself the empty field, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout empty = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the first id that was not
      // found.
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new SkipBindGuideBinding((ConstraintLayout) rootView, empty, ivEmpty, tvEmptyDesc,
          tvEmptyTitle);
    }
    // Reached only by a break from the block, and turns the missing id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
