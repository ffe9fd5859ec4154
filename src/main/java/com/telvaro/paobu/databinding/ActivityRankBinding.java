/*
 * Binds the rank screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_rank and hands its root to bind. bind finds eight required children by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. A missing child
 * stops binding with a NullPointerException naming its id, so every instance has all fields set.
 * Callers may use inflate to create the views, or call bind on a tree inflated elsewhere; the
 * object only holds references and keeps no other state.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and is set once.
 */
public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnRankHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSportTopSelectLine;

  @NonNull
  public final LinearLayout llSportTopLine;

  @NonNull
  public final TextView tvTotalKilometerRankPage;

  @NonNull
  public final TextView tvWeekStepRankPage;

  @NonNull
  public final ViewPager vpRankPage;

  @NonNull
  public final TextView windowTileText;

  /**
   * Stores the references that bind found and does no checks of its own, so the non-null guarantee
   * on every field comes from bind.
   */
  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtnRankHelp,
      @NonNull ImageView ivBack, @NonNull ImageView ivSportTopSelectLine,
      @NonNull LinearLayout llSportTopLine, @NonNull TextView tvTotalKilometerRankPage,
      @NonNull TextView tvWeekStepRankPage, @NonNull ViewPager vpRankPage,
      @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ibtnRankHelp = ibtnRankHelp;
    this.ivBack = ivBack;
    this.ivSportTopSelectLine = ivSportTopSelectLine;
    this.llSportTopLine = llSportTopLine;
    this.tvTotalKilometerRankPage = tvTotalKilometerRankPage;
    this.tvWeekStepRankPage = tvWeekStepRankPage;
    this.vpRankPage = vpRankPage;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind cast to LinearLayout, typed narrower than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutParams can be built for it; attachToRoot is false so the
    // returned view is the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break skips the return below and falls to the error path, with id still holding the
    // lookup that failed; findChildViewById searches the children of rootView, not rootView
    // itself.
    missingId: {
      id = R.id.ibtn_rank_help;
      ImageButton ibtnRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRankHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sport_top_select_line;
      ImageView ivSportTopSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTopSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_sport_top_line;
      LinearLayout llSportTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llSportTopLine == null) {
        break missingId;
      }

      id = R.id.tv_total_kilometer_rank_page;
      TextView tvTotalKilometerRankPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKilometerRankPage == null) {
        break missingId;
      }

      id = R.id.tv_week_step_rank_page;
      TextView tvWeekStepRankPage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStepRankPage == null) {
        break missingId;
      }

      id = R.id.vp_rank_page;
      ViewPager vpRankPage = ViewBindings.findChildViewById(rootView, id);
      if (vpRankPage == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind accepts only
      // trees with that root type.
      return new ActivityRankBinding((LinearLayout) rootView, ibtnRankHelp, ivBack,
          ivSportTopSelectLine, llSportTopLine, tvTotalKilometerRankPage, tvWeekStepRankPage,
          vpRankPage, windowTileText);
    }
    // Example: if ibtn_rank_help is found but iv_back is not, id is R.id.iv_back here, the message
    // names that resource, and the six later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
