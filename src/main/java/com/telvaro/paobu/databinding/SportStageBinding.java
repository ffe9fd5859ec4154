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

/**
 * View binding for sport_stage.
 */
public final class SportStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar coldBar;

  @NonNull
  public final TextView coldLabel;

  @NonNull
  public final TextView coldSpeed;

  @NonNull
  public final LinearLayout coldTipLayout;

  @NonNull
  public final TextView coldTipText;

  @NonNull
  public final LinearLayout recoveryTipLayout;

  @NonNull
  public final TextView recoveryTipText;

  @NonNull
  public final ProgressBar sprintBar;

  @NonNull
  public final LinearLayout sprintBarLayout;

  @NonNull
  public final TextView sprintLabel;

  @NonNull
  public final TextView sprintSpeed;

  @NonNull
  public final LinearLayout sprintTipLayout;

  @NonNull
  public final TextView sprintTipText;

  @NonNull
  public final ProgressBar trainBar;

  @NonNull
  public final TextView trainLabel;

  @NonNull
  public final TextView trainSpeed;

  @NonNull
  public final LinearLayout trainTipLayout;

  @NonNull
  public final TextView trainTipText;

  @NonNull
  public final ProgressBar warmUpBar;

  @NonNull
  public final TextView warmUpLabel;

  @NonNull
  public final TextView warmUpSpeed;

  @NonNull
  public final LinearLayout warmUpTipLayout;

  @NonNull
  public final TextView warmUpTipText;

  private SportStageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar coldBar, @NonNull TextView coldLabel, @NonNull TextView coldSpeed, @NonNull LinearLayout coldTipLayout, @NonNull TextView coldTipText, @NonNull LinearLayout recoveryTipLayout, @NonNull TextView recoveryTipText, @NonNull ProgressBar sprintBar, @NonNull LinearLayout sprintBarLayout, @NonNull TextView sprintLabel, @NonNull TextView sprintSpeed, @NonNull LinearLayout sprintTipLayout, @NonNull TextView sprintTipText, @NonNull ProgressBar trainBar, @NonNull TextView trainLabel, @NonNull TextView trainSpeed, @NonNull LinearLayout trainTipLayout, @NonNull TextView trainTipText, @NonNull ProgressBar warmUpBar, @NonNull TextView warmUpLabel, @NonNull TextView warmUpSpeed, @NonNull LinearLayout warmUpTipLayout, @NonNull TextView warmUpTipText) {
    this.rootView = rootView;
    this.coldBar = coldBar;
    this.coldLabel = coldLabel;
    this.coldSpeed = coldSpeed;
    this.coldTipLayout = coldTipLayout;
    this.coldTipText = coldTipText;
    this.recoveryTipLayout = recoveryTipLayout;
    this.recoveryTipText = recoveryTipText;
    this.sprintBar = sprintBar;
    this.sprintBarLayout = sprintBarLayout;
    this.sprintLabel = sprintLabel;
    this.sprintSpeed = sprintSpeed;
    this.sprintTipLayout = sprintTipLayout;
    this.sprintTipText = sprintTipText;
    this.trainBar = trainBar;
    this.trainLabel = trainLabel;
    this.trainSpeed = trainSpeed;
    this.trainTipLayout = trainTipLayout;
    this.trainTipText = trainTipText;
    this.warmUpBar = warmUpBar;
    this.warmUpLabel = warmUpLabel;
    this.warmUpSpeed = warmUpSpeed;
    this.warmUpTipLayout = warmUpTipLayout;
    this.warmUpTipText = warmUpTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cold_bar;
      ProgressBar coldBar = ViewBindings.findChildViewById(rootView, id);
      if (coldBar == null) {
        break missingId;
      }

      id = R.id.cold_label;
      TextView coldLabel = ViewBindings.findChildViewById(rootView, id);
      if (coldLabel == null) {
        break missingId;
      }

      id = R.id.cold_speed;
      TextView coldSpeed = ViewBindings.findChildViewById(rootView, id);
      if (coldSpeed == null) {
        break missingId;
      }

      id = R.id.cold_tip_layout;
      LinearLayout coldTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (coldTipLayout == null) {
        break missingId;
      }

      id = R.id.cold_tip_text;
      TextView coldTipText = ViewBindings.findChildViewById(rootView, id);
      if (coldTipText == null) {
        break missingId;
      }

      id = R.id.recovery_tip_layout;
      LinearLayout recoveryTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTipLayout == null) {
        break missingId;
      }

      id = R.id.recovery_tip_text;
      TextView recoveryTipText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTipText == null) {
        break missingId;
      }

      id = R.id.sprint_bar;
      ProgressBar sprintBar = ViewBindings.findChildViewById(rootView, id);
      if (sprintBar == null) {
        break missingId;
      }

      id = R.id.sprint_bar_layout;
      LinearLayout sprintBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sprintBarLayout == null) {
        break missingId;
      }

      id = R.id.sprint_label;
      TextView sprintLabel = ViewBindings.findChildViewById(rootView, id);
      if (sprintLabel == null) {
        break missingId;
      }

      id = R.id.sprint_speed;
      TextView sprintSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sprintSpeed == null) {
        break missingId;
      }

      id = R.id.sprint_tip_layout;
      LinearLayout sprintTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (sprintTipLayout == null) {
        break missingId;
      }

      id = R.id.sprint_tip_text;
      TextView sprintTipText = ViewBindings.findChildViewById(rootView, id);
      if (sprintTipText == null) {
        break missingId;
      }

      id = R.id.train_bar;
      ProgressBar trainBar = ViewBindings.findChildViewById(rootView, id);
      if (trainBar == null) {
        break missingId;
      }

      id = R.id.train_label;
      TextView trainLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainLabel == null) {
        break missingId;
      }

      id = R.id.train_speed;
      TextView trainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (trainSpeed == null) {
        break missingId;
      }

      id = R.id.train_tip_layout;
      LinearLayout trainTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainTipLayout == null) {
        break missingId;
      }

      id = R.id.train_tip_text;
      TextView trainTipText = ViewBindings.findChildViewById(rootView, id);
      if (trainTipText == null) {
        break missingId;
      }

      id = R.id.warm_up_bar;
      ProgressBar warmUpBar = ViewBindings.findChildViewById(rootView, id);
      if (warmUpBar == null) {
        break missingId;
      }

      id = R.id.warm_up_label;
      TextView warmUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (warmUpLabel == null) {
        break missingId;
      }

      id = R.id.warm_up_speed;
      TextView warmUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (warmUpSpeed == null) {
        break missingId;
      }

      id = R.id.warm_up_tip_layout;
      LinearLayout warmUpTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (warmUpTipLayout == null) {
        break missingId;
      }

      id = R.id.warm_up_tip_text;
      TextView warmUpTipText = ViewBindings.findChildViewById(rootView, id);
      if (warmUpTipText == null) {
        break missingId;
      }

      return new SportStageBinding((LinearLayout) rootView, coldBar, coldLabel, coldSpeed, coldTipLayout, coldTipText, recoveryTipLayout, recoveryTipText, sprintBar, sprintBarLayout, sprintLabel, sprintSpeed, sprintTipLayout, sprintTipText, trainBar, trainLabel, trainSpeed, trainTipLayout, trainTipText, warmUpBar, warmUpLabel, warmUpSpeed, warmUpTipLayout, warmUpTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
