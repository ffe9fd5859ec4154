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

/**
 * View binding for select_train_goal.
 */
public final class SelectTrainGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView fatGoalText;

  @NonNull
  public final TextView fatTypeText;

  @NonNull
  public final TextView frequencyGoalText;

  @NonNull
  public final TextView timeGoalText;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private SelectTrainGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText, @NonNull TextView fatGoalText, @NonNull TextView fatTypeText, @NonNull TextView frequencyGoalText, @NonNull TextView timeGoalText, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.fatGoalText = fatGoalText;
    this.fatTypeText = fatTypeText;
    this.frequencyGoalText = frequencyGoalText;
    this.timeGoalText = timeGoalText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTrainGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTrainGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_train_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTrainGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit_text;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.fat_goal_text;
      TextView fatGoalText = ViewBindings.findChildViewById(rootView, id);
      if (fatGoalText == null) {
        break missingId;
      }

      id = R.id.fat_type_text;
      TextView fatTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fatTypeText == null) {
        break missingId;
      }

      id = R.id.frequency_goal_text;
      TextView frequencyGoalText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyGoalText == null) {
        break missingId;
      }

      id = R.id.time_goal_text;
      TextView timeGoalText = ViewBindings.findChildViewById(rootView, id);
      if (timeGoalText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new SelectTrainGoalBinding((LinearLayout) rootView, commitText, fatGoalText, fatTypeText, frequencyGoalText, timeGoalText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
