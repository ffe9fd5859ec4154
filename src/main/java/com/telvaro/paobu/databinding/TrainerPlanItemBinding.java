/*
 * View binding for a trainer entry in a plan list: a RelativeLayout root holding a circular
 * avatar, nickname text and summary text. inflate creates the layout from
 * R.layout.item_trainer_plan without attaching it, adds it to the parent if asked, then calls
 * bind. bind finds the avatar, uses the root itself as the trainer layout, then finds the two text
 * views, throwing with the resource name of the first id not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class TrainerPlanItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView trainerAvatar;

  /**
   * The same view object that getRoot returns, since bind passes the root twice.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout trainerLayout;

  @androidx.annotation.NonNull
  public final TextView trainerNickname;

  @androidx.annotation.NonNull
  public final TextView trainerSummary;

  /**
   * The parameter names follow the layout ids while the public fields use other names. The order
   * is avatar, layout, nickname, summary, and it must match the call in bind, because swapping the
   * two TextViews would compile and silently swap them.
   */
  private TrainerPlanItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull CircleImageView ivTrainer,
      @androidx.annotation.NonNull RelativeLayout rlTrainer,
      @androidx.annotation.NonNull TextView tvTrainerNickname,
      @androidx.annotation.NonNull TextView tvTrainerSummary) {
    this.root = rootView;
    this.trainerAvatar = ivTrainer;
    this.trainerLayout = rlTrainer;
    this.trainerNickname = tvTrainerNickname;
    this.trainerSummary = tvTrainerSummary;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TrainerPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TrainerPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach false stops the inflater from returning the parent; the addView call afterwards gives
    // the same attached result but needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trainer_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TrainerPlanItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_trainer;
      CircleImageView ivTrainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer == null) {
        break missingId;
      }

      // The layout needs no lookup, so id stays R.id.iv_trainer until the nickname step; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlTrainer = (RelativeLayout) rootView;

      id = R.id.tv_trainer_nickname;
      TextView tvTrainerNickname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerNickname == null) {
        break missingId;
      }

      id = R.id.tv_trainer_summary;
      TextView tvTrainerSummary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSummary == null) {
        break missingId;
      }

      return new TrainerPlanItemBinding((RelativeLayout) rootView, ivTrainer, rlTrainer,
          tvTrainerNickname, tvTrainerSummary);
    }
    // For example, if the avatar and nickname are found but the summary is not, id is
    // R.id.tv_trainer_summary and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
