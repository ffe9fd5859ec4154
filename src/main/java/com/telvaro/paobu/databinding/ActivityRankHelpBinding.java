/*
 * Binds the activity_rank_help layout, keeping references to its back image and title text under a
 * LinearLayout root. inflate creates the layout and passes it to bind, which looks up both views
 * and throws if either is missing; bind also works on a tree inflated elsewhere.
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

public final class ActivityRankHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView windowTileText;

  private ActivityRankHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply. Attaching
    // happens only when requested below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rank_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankHelpBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view is reported: if both views are absent, the message names
    // iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityRankHelpBinding((LinearLayout) rootView, ivBack, windowTileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
