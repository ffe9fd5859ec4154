/*
 * Binds the views of layout_sport_top_scrollbar to final fields under a LinearLayout root: four
 * TextViews, an ImageView, a LinearLayout and a plain View. Either inflate overload produces the
 * tree and passes its root to bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first missing one. The object holds the same view references for
 * its whole life, so inflating the layout again needs a new binding.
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

import com.telvaro.paobu.R;

public final class LayoutSportTopScrollbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportTopSelectLine;

  @NonNull
  public final LinearLayout llSportTopLine;

  @NonNull
  public final TextView tvSportTopOutdoorRunning;

  @NonNull
  public final TextView tvSportTopRiding;

  @NonNull
  public final TextView tvSportTopTreadmill;

  @NonNull
  public final TextView tvSportTopWalking;

  /**
   * Typed as View, so its lookup succeeds whatever widget class the layout uses for it. Callers
   * that need a subtype must cast.
   */
  @NonNull
  public final View viewScrollbarContainer;

  private LayoutSportTopScrollbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSportTopSelectLine, @NonNull LinearLayout llSportTopLine,
      @NonNull TextView tvSportTopOutdoorRunning, @NonNull TextView tvSportTopRiding,
      @NonNull TextView tvSportTopTreadmill, @NonNull TextView tvSportTopWalking,
      @NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.ivSportTopSelectLine = ivSportTopSelectLine;
    this.llSportTopLine = llSportTopLine;
    this.tvSportTopOutdoorRunning = tvSportTopOutdoorRunning;
    this.tvSportTopRiding = tvSportTopRiding;
    this.tvSportTopTreadmill = tvSportTopTreadmill;
    this.tvSportTopWalking = tvSportTopWalking;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportTopScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportTopScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the new root as the return value of
    // inflate. Passing true would return the parent, and bind would receive the parent as its
    // root.
    View root = inflater.inflate(R.layout.layout_sport_top_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportTopScrollbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id set to that view's id. A full set of views returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_sport_top_select_line;
      ImageView ivSportTopSelectLine = rootView.findViewById(id);
      if (ivSportTopSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_sport_top_line;
      LinearLayout llSportTopLine = rootView.findViewById(id);
      if (llSportTopLine == null) {
        break missingId;
      }

      id = R.id.tv_sport_top_outdoor_running;
      TextView tvSportTopOutdoorRunning = rootView.findViewById(id);
      if (tvSportTopOutdoorRunning == null) {
        break missingId;
      }

      id = R.id.tv_sport_top_riding;
      TextView tvSportTopRiding = rootView.findViewById(id);
      if (tvSportTopRiding == null) {
        break missingId;
      }

      id = R.id.tv_sport_top_treadmill;
      TextView tvSportTopTreadmill = rootView.findViewById(id);
      if (tvSportTopTreadmill == null) {
        break missingId;
      }

      id = R.id.tv_sport_top_walking;
      TextView tvSportTopWalking = rootView.findViewById(id);
      if (tvSportTopWalking == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = rootView.findViewById(id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are TextViews, so swapping
      // them would compile but mislabel the fields.
      return new LayoutSportTopScrollbarBinding((LinearLayout) rootView, ivSportTopSelectLine,
          llSportTopLine, tvSportTopOutdoorRunning, tvSportTopRiding, tvSportTopTreadmill,
          tvSportTopWalking, viewScrollbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
