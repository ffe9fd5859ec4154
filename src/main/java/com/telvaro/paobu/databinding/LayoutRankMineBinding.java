/*
 * Binds layout_rank_mine with view binding, holding its LinearLayout root and three nested
 * RankMineDetailBinding panels for the center, left and right positions. inflate inflates the
 * layout detached, optionally adds it to the parent, and then calls bind. bind finds each panel by
 * id in a fixed order and binds it. If any panel is missing, bind throws with that view's resource
 * name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutRankMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankMineDetailBinding layoutRankingCenter;

  @NonNull
  public final RankMineDetailBinding layoutRankingLeft;

  @NonNull
  public final RankMineDetailBinding layoutRankingRight;

  /**
   * Private, so every instance comes from bind, after all three panels have been checked and
   * bound.
   */
  private LayoutRankMineBinding(@NonNull LinearLayout rootView,
      @NonNull RankMineDetailBinding layoutRankingCenter,
      @NonNull RankMineDetailBinding layoutRankingLeft,
      @NonNull RankMineDetailBinding layoutRankingRight) {
    this.rootView = rootView;
    this.layoutRankingCenter = layoutRankingCenter;
    this.layoutRankingLeft = layoutRankingLeft;
    this.layoutRankingRight = layoutRankingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root stays
    // the inflated LinearLayout rather than the parent; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_rank_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankMineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break out of this labeled block leaves the
    // missing view's id in place for the error message.
    missingId: {
      id = R.id.layout_ranking_center;
      View layoutRankingCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingCenter != null) {
        // Each child is bound as soon as it is found; a missing child in RankMineDetailBinding
        // throws from inside that call instead.
        RankMineDetailBinding binding_layoutRankingCenter = RankMineDetailBinding.bind(layoutRankingCenter);
        id = R.id.layout_ranking_left;
        View layoutRankingLeft = ViewBindings.findChildViewById(rootView, id);
        if (layoutRankingLeft != null) {
          RankMineDetailBinding binding_layoutRankingLeft = RankMineDetailBinding.bind(layoutRankingLeft);
          id = R.id.layout_ranking_right;
          View layoutRankingRight = ViewBindings.findChildViewById(rootView, id);
          if (layoutRankingRight != null) {
            RankMineDetailBinding binding_layoutRankingRight = RankMineDetailBinding.bind(layoutRankingRight);
            // The root must be a LinearLayout, or this cast fails.
            return new LayoutRankMineBinding((LinearLayout) rootView, binding_layoutRankingCenter,
                binding_layoutRankingLeft, binding_layoutRankingRight);
          }
        }
        else {
          break missingId;
        }
      }
      else {
        break missingId;
      }
    }
    // Reached only when a lookup returns null; for example a missing left panel leaves id at
    // layout_ranking_left, and its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
