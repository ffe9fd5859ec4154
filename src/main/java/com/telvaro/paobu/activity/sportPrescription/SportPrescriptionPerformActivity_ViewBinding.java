/*
 * Looks up the perform screen's views, stores them in the activity's bound fields and sends taps
 * on eight views to its single onClick through debouncing listeners. The constructor must run
 * after the content view is set, because every lookup is required and fails when an id is missing.
 * Views that only carry a click listener are kept in this object's own fields, so unbind can
 * detach their listeners and null every reference. After unbind, the binding cannot be used again.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.telvaro.paobu.R;

public class SportPrescriptionPerformActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SportPrescriptionPerformActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View tvStateView;
  private View btnBackView;
  private View tvReportView;
  private View ivPreScheduleView;
  private View ivPreSetView;
  private View llBreakfastDetailView;
  private View llLunchDetailView;
  private View llDinnerDetailView;

  @UiThread
  public SportPrescriptionPerformActivity_ViewBinding(SportPrescriptionPerformActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportPrescriptionPerformActivity_ViewBinding(final SportPrescriptionPerformActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view has a
    // different type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvPlanCompletion = Utils.findRequiredViewAsType(source, R.id.tv_plan_completion, "field 'tvPlanCompletion'", TextView.class);
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
    target.rcvMyTrain = Utils.findRequiredViewAsType(source, R.id.rcv_my_train, "field 'rcvMyTrain'", RecyclerView.class);
    // tv_state is both a bound field and a click target, so it is found once, cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    // DebouncingOnClickListener drops a tap that comes right after another one, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_schedule, "method 'onClick'");
    ivPreScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_set, "method 'onClick'");
    ivPreSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breakfast_detail, "method 'onClick'");
    llBreakfastDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lunch_detail, "method 'onClick'");
    llLunchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dinner_detail, "method 'onClick'");
    llDinnerDetailView = view;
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
    SportPrescriptionPerformActivity target = this.target;
    // A second call throws instead of working on the cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the guard above catches any later call.
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.centerTitle = null;
    target.tvPlanCompletion = null;
    target.rcvDate = null;
    target.rcvMyTrain = null;
    target.tvState = null;

    // Removing the listeners stops later taps from reaching an activity whose view fields are now
    // null.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    ivPreScheduleView.setOnClickListener(null);
    ivPreScheduleView = null;
    ivPreSetView.setOnClickListener(null);
    ivPreSetView = null;
    llBreakfastDetailView.setOnClickListener(null);
    llBreakfastDetailView = null;
    llLunchDetailView.setOnClickListener(null);
    llLunchDetailView = null;
    llDinnerDetailView.setOnClickListener(null);
    llDinnerDetailView = null;
  }
}
