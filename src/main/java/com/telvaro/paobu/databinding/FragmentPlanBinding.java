/*
 * Binds the fragment_plan layout: a LinearLayout root holding fifteen required child views,
 * exposed as final fields. These are two ImageViews, two LinearLayouts, three RecyclerViews, two
 * RelativeLayouts and six TextViews. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id, in the same order as the fields, and either builds the binding
 * or throws a NullPointerException naming the first missing id. The fields are set once in the
 * private constructor and never change.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanSchedule;

  @NonNull
  public final ImageView ivPlanSet;

  @NonNull
  public final LinearLayout llMyPlan;

  @NonNull
  public final LinearLayout llRestDay;

  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final RecyclerView rcvMyPlan;

  @NonNull
  public final RecyclerView rcvPlan;

  @NonNull
  public final RelativeLayout rlHandpickPlan;

  @NonNull
  public final RelativeLayout rlMakePlan;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvAdvanceTrain;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvPlanCompletion;

  @NonNull
  public final TextView tvPlanMore;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews or RecyclerViews
   * here still compiles but wires the wrong view to a field.
   */
  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlanSchedule,
      @NonNull ImageView ivPlanSet, @NonNull LinearLayout llMyPlan,
      @NonNull LinearLayout llRestDay, @NonNull RecyclerView rcvDate,
      @NonNull RecyclerView rcvMyPlan, @NonNull RecyclerView rcvPlan,
      @NonNull RelativeLayout rlHandpickPlan, @NonNull RelativeLayout rlMakePlan,
      @NonNull TextView tvAddPlan, @NonNull TextView tvAdvanceTrain, @NonNull TextView tvMakePlan,
      @NonNull TextView tvPlanCompletion, @NonNull TextView tvPlanMore,
      @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivPlanSchedule = ivPlanSchedule;
    this.ivPlanSet = ivPlanSet;
    this.llMyPlan = llMyPlan;
    this.llRestDay = llRestDay;
    this.rcvDate = rcvDate;
    this.rcvMyPlan = rcvMyPlan;
    this.rcvPlan = rcvPlan;
    this.rlHandpickPlan = rlHandpickPlan;
    this.rlMakePlan = rlMakePlan;
    this.tvAddPlan = tvAddPlan;
    this.tvAdvanceTrain = tvAdvanceTrain;
    this.tvMakePlan = tvMakePlan;
    this.tvPlanCompletion = tvPlanCompletion;
    this.tvPlanMore = tvPlanMore;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that inflate returns the layout root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break leaves it set to the first id that was not found.
    int id;
    // Every lookup is null-checked and breaks to the code after this block, so a layout missing
    // any one of the fifteen ids never yields a half-filled binding.
    missingId: {
      id = R.id.iv_plan_schedule;
      ImageView ivPlanSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanSchedule == null) {
        break missingId;
      }

      id = R.id.iv_plan_set;
      ImageView ivPlanSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanSet == null) {
        break missingId;
      }

      id = R.id.ll_my_plan;
      LinearLayout llMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMyPlan == null) {
        break missingId;
      }

      id = R.id.ll_rest_day;
      LinearLayout llRestDay = ViewBindings.findChildViewById(rootView, id);
      if (llRestDay == null) {
        break missingId;
      }

      id = R.id.rcv_date;
      // findChildViewById returns the view already typed for the assignment, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      RecyclerView rcvDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDate == null) {
        break missingId;
      }

      id = R.id.rcv_my_plan;
      RecyclerView rcvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyPlan == null) {
        break missingId;
      }

      id = R.id.rcv_plan;
      RecyclerView rcvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlan == null) {
        break missingId;
      }

      id = R.id.rl_handpick_plan;
      RelativeLayout rlHandpickPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlHandpickPlan == null) {
        break missingId;
      }

      id = R.id.rl_make_plan;
      RelativeLayout rlMakePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMakePlan == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_advance_train;
      TextView tvAdvanceTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceTrain == null) {
        break missingId;
      }

      id = R.id.tv_make_plan;
      TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_completion;
      TextView tvPlanCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCompletion == null) {
        break missingId;
      }

      id = R.id.tv_plan_more;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException at this
      // cast.
      return new FragmentPlanBinding((LinearLayout) rootView, ivPlanSchedule, ivPlanSet, llMyPlan,
          llRestDay, rcvDate, rcvMyPlan, rcvPlan, rlHandpickPlan, rlMakePlan, tvAddPlan,
          tvAdvanceTrain, tvMakePlan, tvPlanCompletion, tvPlanMore, tvPlanName);
    }
    // For example, if rcv_my_plan is absent, id still equals R.id.rcv_my_plan and the message ends
    // with a name such as com.telvaro.paobu:id/rcv_my_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
