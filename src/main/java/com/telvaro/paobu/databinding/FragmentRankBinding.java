/*
 * Gives the rank screen typed, final references to its LinearLayout root and 21 child views: four
 * CircleImageViews, a ListView, a SmartRefreshLayout, four RelativeLayouts and eleven TextViews.
 * Both inflate overloads expand the layout and hand the root to bind. bind resolves every view in
 * a fixed order and calls the private constructor only once all of them are found. The first view
 * that cannot be found stops the lookup and produces a NullPointerException naming its id, so
 * callers never receive an instance with a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Instances are immutable: each field is assigned once in the constructor and exposed directly for
 * callers to read.
 */
public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRankFirstPlace;

  @NonNull
  public final CircleImageView civRankPhoto;

  @NonNull
  public final CircleImageView civRankSecondPlace;

  @NonNull
  public final CircleImageView civRankThirdPlace;

  @NonNull
  public final ListView lvRankFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRank;

  @NonNull
  public final RelativeLayout rlRankFirstPlace;

  @NonNull
  public final RelativeLayout rlRankHasRanking;

  @NonNull
  public final RelativeLayout rlRankSecondPlace;

  @NonNull
  public final RelativeLayout rlRankThirdPlace;

  @NonNull
  public final TextView tvNicknameFirstPlace;

  @NonNull
  public final TextView tvNicknameSecondPlace;

  @NonNull
  public final TextView tvNicknameThirdPlace;

  @NonNull
  public final TextView tvRankData;

  @NonNull
  public final TextView tvRankFragment;

  @NonNull
  public final TextView tvRankNick;

  @NonNull
  public final TextView tvRankNoRankingTips;

  @NonNull
  public final TextView tvStepFirstPlace;

  @NonNull
  public final TextView tvStepSecondPlace;

  @NonNull
  public final TextView tvStepThirdPlace;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civRankFirstPlace, @NonNull CircleImageView civRankPhoto,
      @NonNull CircleImageView civRankSecondPlace, @NonNull CircleImageView civRankThirdPlace,
      @NonNull ListView lvRankFragment, @NonNull SmartRefreshLayout refreshLayoutRank,
      @NonNull RelativeLayout rlRankFirstPlace, @NonNull RelativeLayout rlRankHasRanking,
      @NonNull RelativeLayout rlRankSecondPlace, @NonNull RelativeLayout rlRankThirdPlace,
      @NonNull TextView tvNicknameFirstPlace, @NonNull TextView tvNicknameSecondPlace,
      @NonNull TextView tvNicknameThirdPlace, @NonNull TextView tvRankData,
      @NonNull TextView tvRankFragment, @NonNull TextView tvRankNick,
      @NonNull TextView tvRankNoRankingTips, @NonNull TextView tvStepFirstPlace,
      @NonNull TextView tvStepSecondPlace, @NonNull TextView tvStepThirdPlace) {
    this.rootView = rootView;
    this.civRankFirstPlace = civRankFirstPlace;
    this.civRankPhoto = civRankPhoto;
    this.civRankSecondPlace = civRankSecondPlace;
    this.civRankThirdPlace = civRankThirdPlace;
    this.lvRankFragment = lvRankFragment;
    this.refreshLayoutRank = refreshLayoutRank;
    this.rlRankFirstPlace = rlRankFirstPlace;
    this.rlRankHasRanking = rlRankHasRanking;
    this.rlRankSecondPlace = rlRankSecondPlace;
    this.rlRankThirdPlace = rlRankThirdPlace;
    this.tvNicknameFirstPlace = tvNicknameFirstPlace;
    this.tvNicknameSecondPlace = tvNicknameSecondPlace;
    this.tvNicknameThirdPlace = tvNicknameThirdPlace;
    this.tvRankData = tvRankData;
    this.tvRankFragment = tvRankFragment;
    this.tvRankNick = tvRankNick;
    this.tvRankNoRankingTips = tvRankNoRankingTips;
    this.tvStepFirstPlace = tvStepFirstPlace;
    this.tvStepSecondPlace = tvStepSecondPlace;
    this.tvStepThirdPlace = tvStepThirdPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view tree is not attached to any parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; it is attached separately so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that want attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Leaving this block by break skips the return and falls through to the error path with id
    // still holding the view that failed.
    missingId: {
      // The lookup order decides which id gets reported. If both civ_rank_photo and tv_rank_data
      // were absent, the break happens at civ_rank_photo first, so only that name appears in the
      // message.
      id = R.id.civ_rank_first_place;
      // findViewById's result is cast to the declared type by assignment, so a view that exists
      // under this id but has a different class throws ClassCastException rather than reaching the
      // null check.
      CircleImageView civRankFirstPlace = rootView.findViewById(id);
      if (civRankFirstPlace == null) {
        break missingId;
      }

      id = R.id.civ_rank_photo;
      CircleImageView civRankPhoto = rootView.findViewById(id);
      if (civRankPhoto == null) {
        break missingId;
      }

      id = R.id.civ_rank_second_place;
      CircleImageView civRankSecondPlace = rootView.findViewById(id);
      if (civRankSecondPlace == null) {
        break missingId;
      }

      id = R.id.civ_rank_third_place;
      CircleImageView civRankThirdPlace = rootView.findViewById(id);
      if (civRankThirdPlace == null) {
        break missingId;
      }

      id = R.id.lv_rank_fragment;
      ListView lvRankFragment = rootView.findViewById(id);
      if (lvRankFragment == null) {
        break missingId;
      }

      // Like every other entry, this view is required; a layout without a refresh_layout_rank view
      // cannot be bound at all.
      id = R.id.refresh_layout_rank;
      SmartRefreshLayout refreshLayoutRank = rootView.findViewById(id);
      if (refreshLayoutRank == null) {
        break missingId;
      }

      id = R.id.rl_rank_first_place;
      RelativeLayout rlRankFirstPlace = rootView.findViewById(id);
      if (rlRankFirstPlace == null) {
        break missingId;
      }

      id = R.id.rl_rank_has_ranking;
      RelativeLayout rlRankHasRanking = rootView.findViewById(id);
      if (rlRankHasRanking == null) {
        break missingId;
      }

      id = R.id.rl_rank_second_place;
      RelativeLayout rlRankSecondPlace = rootView.findViewById(id);
      if (rlRankSecondPlace == null) {
        break missingId;
      }

      id = R.id.rl_rank_third_place;
      RelativeLayout rlRankThirdPlace = rootView.findViewById(id);
      if (rlRankThirdPlace == null) {
        break missingId;
      }

      id = R.id.tv_nickname_first_place;
      TextView tvNicknameFirstPlace = rootView.findViewById(id);
      if (tvNicknameFirstPlace == null) {
        break missingId;
      }

      id = R.id.tv_nickname_second_place;
      TextView tvNicknameSecondPlace = rootView.findViewById(id);
      if (tvNicknameSecondPlace == null) {
        break missingId;
      }

      id = R.id.tv_nickname_third_place;
      TextView tvNicknameThirdPlace = rootView.findViewById(id);
      if (tvNicknameThirdPlace == null) {
        break missingId;
      }

      id = R.id.tv_rank_data;
      TextView tvRankData = rootView.findViewById(id);
      if (tvRankData == null) {
        break missingId;
      }

      id = R.id.tv_rank_fragment;
      TextView tvRankFragment = rootView.findViewById(id);
      if (tvRankFragment == null) {
        break missingId;
      }

      id = R.id.tv_rank_nick;
      TextView tvRankNick = rootView.findViewById(id);
      if (tvRankNick == null) {
        break missingId;
      }

      // The no-ranking tip view is required here too, even though the screen may show only one of
      // it and rl_rank_has_ranking at a time; both must exist in the layout.
      id = R.id.tv_rank_no_ranking_tips;
      TextView tvRankNoRankingTips = rootView.findViewById(id);
      if (tvRankNoRankingTips == null) {
        break missingId;
      }

      id = R.id.tv_step_first_place;
      TextView tvStepFirstPlace = rootView.findViewById(id);
      if (tvStepFirstPlace == null) {
        break missingId;
      }

      id = R.id.tv_step_second_place;
      TextView tvStepSecondPlace = rootView.findViewById(id);
      if (tvStepSecondPlace == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, all 21 locals are known to be non-null.
      id = R.id.tv_step_third_place;
      TextView tvStepThirdPlace = rootView.findViewById(id);
      if (tvStepThirdPlace == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Arguments are positional and many share a type, so a
      // swapped pair, for example two TextViews, would still compile but bind fields to the wrong
      // views; keep this order aligned with the constructor's parameters.
      return new FragmentRankBinding((LinearLayout) rootView, civRankFirstPlace, civRankPhoto,
          civRankSecondPlace, civRankThirdPlace, lvRankFragment, refreshLayoutRank,
          rlRankFirstPlace, rlRankHasRanking, rlRankSecondPlace, rlRankThirdPlace,
          tvNicknameFirstPlace, tvNicknameSecondPlace, tvNicknameThirdPlace, tvRankData,
          tvRankFragment, tvRankNick, tvRankNoRankingTips, tvStepFirstPlace, tvStepSecondPlace,
          tvStepThirdPlace);
    }
    // Reached only by a break, so id is the resource that was not found; getResourceName makes it
    // readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
