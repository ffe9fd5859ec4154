/*
 * Plain view binding for the progress layout. inflate builds the view tree, and bind looks up the
 * progress bar and the load-state text under the root, throwing at once if either is absent. The
 * rootView and layoutProgress fields hold the same LinearLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadState;

  private LayoutProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressbar,
      @NonNull TextView tvLoadState) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressbar;
    this.tvLoadState = tvLoadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the attach happens
    // below. Passing attachToParent as true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the layoutProgress view, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutProgress = (LinearLayout) rootView;

      // id always holds the last id looked up, so after a break it names the view that was not
      // found.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        // Breaking out of the labelled block skips the return and falls through to the exception.
        break missingId;
      }

      id = R.id.tv_load_state;
      TextView tvLoadState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadState == null) {
        break missingId;
      }

      return new LayoutProgressBinding((LinearLayout) rootView, layoutProgress, progressbar,
          tvLoadState);
    }
    // getResourceName gives the full name, e.g. "com.telvaro.paobu:id/progressbar", so the
    // exception names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
