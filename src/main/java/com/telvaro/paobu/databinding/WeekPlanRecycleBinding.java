/*
 * Wraps the layout_week_plan_recycle layout, which provides a single RecyclerView. inflate adds
 * the layout's content straight into the given parent and then binds the parent itself. As a
 * result, getRoot returns that parent rather than a new view. bind throws with the resource name
 * when the list view is not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class WeekPlanRecycleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView rcvWeekPlan;

  private WeekPlanRecycleBinding(@NonNull View root, @NonNull RecyclerView rcvWeekPlan) {
    this.root = root;
    this.rcvWeekPlan = rcvWeekPlan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The parent is mandatory, so a null parent is rejected up front with an explicit exception.
   */
  @NonNull
  public static WeekPlanRecycleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become the
    // parent's children.
    inflater.inflate(R.layout.layout_week_plan_recycle, parent);
    // The parent is bound as the root because it now holds the inflated RecyclerView.
    return bind(parent);
  }

  @NonNull
  public static WeekPlanRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_week_plan;
      RecyclerView rcvWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcvWeekPlan == null) {
        break missingId;
      }

      // Any view type is accepted as the root, since the only requirement is that the list view
      // can be found under it.
      return new WeekPlanRecycleBinding(rootView, rcvWeekPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
