/*
 * Holds typed references to a toolbar layout whose root is an AppCompat Toolbar containing a
 * center title, an arrow image and a right title. The inflate overloads inflate
 * layout_common_multiple_toolbar and pass the result to bind. bind finds the three children by id
 * and builds the holder. The toolbar field and getRoot return the same Toolbar object.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters use the layout ids' names, centerTitle and rightTitle, while the fields carry a
   * tv prefix.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView centerTitle,
      @NonNull ImageView ivArrow, @NonNull TextView rightTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tvCenterTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.tvRightTitle = rightTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the Toolbar itself. Attachment happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_multiple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no lookup is needed. This cast throws
      // ClassCastException if the root is any other view type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, centerTitle, ivArrow, rightTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
