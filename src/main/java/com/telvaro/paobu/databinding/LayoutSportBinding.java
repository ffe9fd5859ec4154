/*
 * Binds the three text views of layout_sport, tv_tips_content, tv_tips_negative and
 * tv_tips_positive, to final fields under a LinearLayout root. inflate creates the tree and defers
 * to bind. bind resolves the ids in that order and throws a NullPointerException naming the first
 * one not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class LayoutSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsNegative;

  @NonNull
  public final TextView tvTipsPositive;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutSportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsNegative, @NonNull TextView tvTipsPositive) {
    this.rootView = rootView;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsNegative = tvTipsNegative;
    this.tvTipsPositive = tvTipsPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_negative;
      TextView tvTipsNegative = rootView.findViewById(id);
      if (tvTipsNegative == null) {
        break missingId;
      }

      id = R.id.tv_tips_positive;
      TextView tvTipsPositive = rootView.findViewById(id);
      if (tvTipsPositive == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new LayoutSportBinding((LinearLayout) rootView, tvTipsContent, tvTipsNegative,
          tvTipsPositive);
    }
    // Reached only through break, so id is the last id tried: the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
