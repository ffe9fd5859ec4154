/*
 * Connects the fragment_sport_plan layout to its LinearLayout root and three children: a
 * FrameLayout and two TextViews. inflate and inflateWithParent inflate the layout and pass the
 * root to bind. bind checks each child by id in order and only then calls the private constructor,
 * so a returned binding never has a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentSportPlanBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a FrameLayout, the type bind requests when it looks up layout_container.
   */
  @androidx.annotation.NonNull
  public final FrameLayout layoutContainer;

  @androidx.annotation.NonNull
  public final TextView tvAiCoach;

  @androidx.annotation.NonNull
  public final TextView tvHandpickPlan;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private FragmentSportPlanBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameLayout layoutContainer,
      @androidx.annotation.NonNull TextView tvAiCoach, @androidx.annotation.NonNull TextView tvHandpickPlan) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvAiCoach = tvAiCoach;
    this.tvHandpickPlan = tvHandpickPlan;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentSportPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSportPlanBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; the parent, if any, only supplies
    // LayoutParams.
    View view = inflater.inflate(R.layout.fragment_sport_plan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static FragmentSportPlanBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup breaks out with id set to it. With both text views missing,
    // tv_ai_coach is reported because it is checked first.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_ai_coach;
      TextView tvAiCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCoach == null) {
        break missingId;
      }

      id = R.id.tv_handpick_plan;
      TextView tvHandpickPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHandpickPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSportPlanBinding((LinearLayout) rootView, layoutContainer, tvAiCoach,
          tvHandpickPlan);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
