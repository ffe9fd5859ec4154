/*
 * Binds the activity_share_card layout, a LinearLayout root holding images, a back button and
 * several text views for a share card, to typed final fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by ID in a fixed order and either
 * builds the object through the private constructor or throws. There is no listener or model
 * state: the object only holds view references, and getRoot returns the LinearLayout that contains
 * them.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ActivityShareCardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot so callers reach it via the ViewBinding interface.
   * bind fills it by casting the bound view, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLineShareCard;

  @NonNull
  public final ImageButton ibtnShareCardBack;

  @NonNull
  public final CircleImageView ivPhotoShareCard;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout llShareCardMaxJump;

  @NonNull
  public final LinearLayout llShareCardTime;

  @NonNull
  public final LinearLayout llShareSkipData;

  @NonNull
  public final RelativeLayout rlShareCard;

  @NonNull
  public final TextView tvCalorieShareCard;

  @NonNull
  public final TextView tvChangeShareCard;

  @NonNull
  public final TextView tvDateShareCard;

  @NonNull
  public final TextView tvDefaultShareCard;

  @NonNull
  public final TextView tvFastFreqShareCard;

  @NonNull
  public final TextView tvKilometerShareCard;

  @NonNull
  public final TextView tvMaxJumpShareCard;

  @NonNull
  public final TextView tvNicknameShareCard;

  @NonNull
  public final TextView tvTimeShareCard;

  @NonNull
  public final TextView tvUnitShareCard;

  /**
   * Private, so bind is the only way to create one, and every argument has already passed its null
   * check there.
   */
  private ActivityShareCardBinding(@NonNull LinearLayout rootView,
      @NonNull View centerLineShareCard, @NonNull ImageButton ibtnShareCardBack,
      @NonNull CircleImageView ivPhotoShareCard, @NonNull ImageView ivShareCard,
      @NonNull LinearLayout llShareCardMaxJump, @NonNull LinearLayout llShareCardTime,
      @NonNull LinearLayout llShareSkipData, @NonNull RelativeLayout rlShareCard,
      @NonNull TextView tvCalorieShareCard, @NonNull TextView tvChangeShareCard,
      @NonNull TextView tvDateShareCard, @NonNull TextView tvDefaultShareCard,
      @NonNull TextView tvFastFreqShareCard, @NonNull TextView tvKilometerShareCard,
      @NonNull TextView tvMaxJumpShareCard, @NonNull TextView tvNicknameShareCard,
      @NonNull TextView tvTimeShareCard, @NonNull TextView tvUnitShareCard) {
    this.rootView = rootView;
    this.centerLineShareCard = centerLineShareCard;
    this.ibtnShareCardBack = ibtnShareCardBack;
    this.ivPhotoShareCard = ivPhotoShareCard;
    this.ivShareCard = ivShareCard;
    this.llShareCardMaxJump = llShareCardMaxJump;
    this.llShareCardTime = llShareCardTime;
    this.llShareSkipData = llShareSkipData;
    this.rlShareCard = rlShareCard;
    this.tvCalorieShareCard = tvCalorieShareCard;
    this.tvChangeShareCard = tvChangeShareCard;
    this.tvDateShareCard = tvDateShareCard;
    this.tvDefaultShareCard = tvDefaultShareCard;
    this.tvFastFreqShareCard = tvFastFreqShareCard;
    this.tvKilometerShareCard = tvKilometerShareCard;
    this.tvMaxJumpShareCard = tvMaxJumpShareCard;
    this.tvNicknameShareCard = tvNicknameShareCard;
    this.tvTimeShareCard = tvTimeShareCard;
    this.tvUnitShareCard = tvUnitShareCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, and
    // the call returns the inflated root itself, which bind needs. With true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_share_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view has already been added to parent at this point if requested, even if bind then
    // throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityShareCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the ID being searched. Reaching the return means all eighteen views were found.
    missingId: {
      id = R.id.center_line_share_card;
      // findChildViewById returns a generic type, so its result is assigned to each local's
      // declared type without an explicit cast. A view of the wrong class surfaces as a
      // ClassCastException at the assignment.
      View centerLineShareCard = ViewBindings.findChildViewById(rootView, id);
      if (centerLineShareCard == null) {
        break missingId;
      }

      id = R.id.ibtn_share_card_back;
      ImageButton ibtnShareCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnShareCardBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_share_card;
      CircleImageView ivPhotoShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoShareCard == null) {
        break missingId;
      }

      // Example: if iv_share_card were absent from the layout, the three earlier lookups succeed
      // and this one returns null. The break leaves id equal to R.id.iv_share_card, and the
      // exception message ends with that ID's resource name.
      id = R.id.iv_share_card;
      ImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.ll_share_card_max_jump;
      LinearLayout llShareCardMaxJump = ViewBindings.findChildViewById(rootView, id);
      if (llShareCardMaxJump == null) {
        break missingId;
      }

      id = R.id.ll_share_card_time;
      LinearLayout llShareCardTime = ViewBindings.findChildViewById(rootView, id);
      if (llShareCardTime == null) {
        break missingId;
      }

      id = R.id.ll_share_skip_data;
      LinearLayout llShareSkipData = ViewBindings.findChildViewById(rootView, id);
      if (llShareSkipData == null) {
        break missingId;
      }

      id = R.id.rl_share_card;
      RelativeLayout rlShareCard = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCard == null) {
        break missingId;
      }

      id = R.id.tv_calorie_share_card;
      TextView tvCalorieShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieShareCard == null) {
        break missingId;
      }

      id = R.id.tv_change_share_card;
      TextView tvChangeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeShareCard == null) {
        break missingId;
      }

      id = R.id.tv_date_share_card;
      TextView tvDateShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShareCard == null) {
        break missingId;
      }

      id = R.id.tv_default_share_card;
      TextView tvDefaultShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShareCard == null) {
        break missingId;
      }

      id = R.id.tv_fast_freq_share_card;
      TextView tvFastFreqShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFastFreqShareCard == null) {
        break missingId;
      }

      id = R.id.tv_kilometer_share_card;
      TextView tvKilometerShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometerShareCard == null) {
        break missingId;
      }

      id = R.id.tv_max_jump_share_card;
      TextView tvMaxJumpShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxJumpShareCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_share_card;
      TextView tvNicknameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameShareCard == null) {
        break missingId;
      }

      id = R.id.tv_time_share_card;
      TextView tvTimeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShareCard == null) {
        break missingId;
      }

      id = R.id.tv_unit_share_card;
      TextView tvUnitShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitShareCard == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityShareCardBinding((LinearLayout) rootView, centerLineShareCard,
          ibtnShareCardBack, ivPhotoShareCard, ivShareCard, llShareCardMaxJump, llShareCardTime,
          llShareSkipData, rlShareCard, tvCalorieShareCard, tvChangeShareCard, tvDateShareCard,
          tvDefaultShareCard, tvFastFreqShareCard, tvKilometerShareCard, tvMaxJumpShareCard,
          tvNicknameShareCard, tvTimeShareCard, tvUnitShareCard);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found.
    // getResourceName turns it into a readable name, and it throws Resources.NotFoundException if
    // the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
