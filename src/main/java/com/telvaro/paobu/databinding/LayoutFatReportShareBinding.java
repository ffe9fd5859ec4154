/*
 * Holds the four image views of the layout_fat_report_share layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind requires all four
 * views and otherwise throws, naming the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutFatReportShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTop;

  private LayoutFatReportShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivContent, @NonNull ImageView ivMap,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivContent = ivContent;
    this.ivMap = ivMap;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFatReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places the view returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFatReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, comes back; attaching happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fat_report_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFatReportShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom, content, map, top; the first that returns null breaks out with id still
    // naming it, and later views are not checked.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutFatReportShareBinding((ConstraintLayout) rootView, ivBottom, ivContent,
          ivMap, ivTop);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
