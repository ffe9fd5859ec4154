/*
 * Binds the layout_sport_performance layout, a LinearLayout root with two TextViews.
 * OutdoorResultBinding.bind passes its layout_performance_title include to bind here, so a view
 * missing in this layout surfaces from there too.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SportPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id tv_performance; the field name differs from the id.
   */
  @NonNull
  public final TextView performCopyText;

  /**
   * Holds the view with id tv_score.
   */
  @NonNull
  public final TextView performScoreText;

  /**
   * The parameter names follow the ids, not the field names: tvPerformance goes to performCopyText
   * and tvScore to performScoreText.
   */
  private SportPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPerformance, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.performCopyText = tvPerformance;
    this.performScoreText = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Requires a LinearLayout root, so an include wrapping this layout must keep that root
      // class.
      return new SportPerformanceBinding((LinearLayout) rootView, tvPerformance, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
