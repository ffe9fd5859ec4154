/*
 * Connects PlanFragment to its layout by looking up each view by id and storing it in the matching
 * field. The six clickable views get debounced listeners that all call the fragment's
 * onClick(View), which dispatches on the view id. unbind() clears the fields and detaches the
 * listeners, and a second call throws. The constructor needs the inflated root holding every id
 * and must run on the UI thread.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PlanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a repeated call is detected.
   */
  private PlanFragment target;

  /**
   * These View fields keep the clickable views only so that unbind() can remove their listeners.
   */
  private View rlMakePlanView;

  private View tvPlanNameView;

  private View tvAdvanceTrainView;

  /**
   * The settings, schedule and "more" views have no fields on the fragment. They are remembered
   * only here, and used only for their clicks.
   */
  private View ivPlanSetView;

  private View ivPlanScheduleView;

  private View tvPlanMoreView;

  @UiThread
  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not the requested type,
    // so a mismatched layout fails during binding.
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
    target.rcvMyPlan = Utils.findRequiredViewAsType(source, R.id.rcv_my_plan, "field 'rcvMyPlan'", RecyclerView.class);
    target.rcvPlan = Utils.findRequiredViewAsType(source, R.id.rcv_plan, "field 'rcvPlan'", RecyclerView.class);
    target.llMyPlan = Utils.findRequiredViewAsType(source, R.id.ll_my_plan, "field 'llMyPlan'", LinearLayout.class);
    View view;
    // The prompt card is both stored in a field and made clickable. It shares onClick with the
    // "more" link, which opens the same screen.
    view = Utils.findRequiredView(source, R.id.rl_make_plan, "field 'rlMakePlan' and method 'onClick'");
    target.rlMakePlan = Utils.castView(view, R.id.rl_make_plan, "field 'rlMakePlan'", RelativeLayout.class);
    rlMakePlanView = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself, so a
    // fast double tap opens at most one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMakePlan = Utils.findRequiredViewAsType(source, R.id.tv_make_plan, "field 'tvMakePlan'", TextView.class);
    target.llRestDay = Utils.findRequiredViewAsType(source, R.id.ll_rest_day, "field 'llRestDay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName' and method 'onClick'");
    target.tvPlanName = Utils.castView(view, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    tvPlanNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlanCompletion = Utils.findRequiredViewAsType(source, R.id.tv_plan_completion, "field 'tvPlanCompletion'", TextView.class);
    target.rlHandpickPlan = Utils.findRequiredViewAsType(source, R.id.rl_handpick_plan, "field 'rlHandpickPlan'", RelativeLayout.class);
    // The early-training button is stored in a field because the fragment shows or hides it
    // depending on whether the selected date is today.
    view = Utils.findRequiredView(source, R.id.tv_advance_train, "field 'tvAdvanceTrain' and method 'onClick'");
    target.tvAdvanceTrain = Utils.castView(view, R.id.tv_advance_train, "field 'tvAdvanceTrain'", TextView.class);
    tvAdvanceTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The "method 'onClick'" description appears only in the exception text if this id is missing.
    view = Utils.findRequiredView(source, R.id.iv_plan_set, "method 'onClick'");
    ivPlanSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_schedule, "method 'onClick'");
    ivPlanScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_more, "method 'onClick'");
    tvPlanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any second unbind() call fail at
    // once.
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so that it does not keep views from a hierarchy that
    // is being torn down; code reading them after unbind() will see null.
    target.rcvDate = null;
    target.rcvMyPlan = null;
    target.rcvPlan = null;
    target.llMyPlan = null;
    target.rlMakePlan = null;
    target.tvMakePlan = null;
    target.llRestDay = null;
    target.tvPlanName = null;
    target.tvPlanCompletion = null;
    target.rlHandpickPlan = null;
    target.tvAdvanceTrain = null;

    // Every remembered view loses its listener, which otherwise holds a reference to the fragment,
    // so no click can reach it after unbinding.
    rlMakePlanView.setOnClickListener(null);
    rlMakePlanView = null;
    tvPlanNameView.setOnClickListener(null);
    tvPlanNameView = null;
    tvAdvanceTrainView.setOnClickListener(null);
    tvAdvanceTrainView = null;
    ivPlanSetView.setOnClickListener(null);
    ivPlanSetView = null;
    ivPlanScheduleView.setOnClickListener(null);
    ivPlanScheduleView = null;
    tvPlanMoreView.setOnClickListener(null);
    tvPlanMoreView = null;
  }
}
