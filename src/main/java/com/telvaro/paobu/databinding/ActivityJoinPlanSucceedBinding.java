/*
 * Wraps the join-plan-success layout, whose LinearLayout root has no child views bound by id. The
 * inflate overloads and bind therefore yield an object holding only the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * Entry point for accessing ActivityJoinPlanSucceedBinding.
 */
public final class ActivityJoinPlanSucceedBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  private ActivityJoinPlanSucceedBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityJoinPlanSucceedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityJoinPlanSucceedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the inflated root joins the parent only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_join_plan_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityJoinPlanSucceedBinding bind(@androidx.annotation.NonNull View rootView) {
    // The only check bind makes, because there are no child lookups that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityJoinPlanSucceedBinding((LinearLayout) rootView);
  }
}
