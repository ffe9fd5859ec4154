/*
 * Wraps the indicator progress layout: a LinearLayout root with an ImageView, a ProgressBar and a
 * TextView. inflate creates layout_indicator_progress and hands the root to bind. bind finds
 * iv_thumb, progress_bar and tv_progress in that order and fails on the first one that is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutIndicatorProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  private LayoutIndicatorProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward keeps the returned view as
    // the layout root instead of the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_indicator_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // findChildViewById searches the descendants of rootView, so these views need not be direct
      // children.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutIndicatorProgressBinding((LinearLayout) rootView, ivThumb, progressBar,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, for example "Missing required view with
    // ID: com.telvaro.paobu:id/progress_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
