/*
 * Connects PlanSetActivity's view fields and click handler to a view tree. The constructor looks
 * up each required view by id, casts it into the matching activity field, and routes clicks on the
 * switch, time row, quit button and back button to target.onClick. unbind reverses this and can
 * run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PlanSetActivity_ViewBinding implements Unbinder {
  private PlanSetActivity target;

  /**
   * Views kept so that unbind can remove their click listeners after the activity fields are
   * nulled.
   */
  private View remindOpenView;
  private View remindTimeView;
  private View exitPlanView;
  private View backView;

  @UiThread
  public PlanSetActivity_ViewBinding(PlanSetActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSetActivity_ViewBinding(final PlanSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_remind_open, "field 'ivRemindOpen' and method 'onClick'");
    target.ivRemindOpen = Utils.castView(view, R.id.iv_remind_open, "field 'ivRemindOpen'", ImageView.class);
    remindOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remind_time, "field 'rlRemindTime' and method 'onClick'");
    target.rlRemindTime = Utils.castView(view, R.id.rl_remind_time, "field 'rlRemindTime'", RelativeLayout.class);
    remindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_plan, "field 'tvExitPlan' and method 'onClick'");
    target.tvExitPlan = Utils.castView(view, R.id.tv_exit_plan, "field 'tvExitPlan'", TextView.class);
    exitPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; it is looked up only to attach its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    PlanSetActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRemindOpen = null;
    target.tvRemindTime = null;
    target.rlRemindTime = null;
    target.tvExitPlan = null;

    // Listeners are removed so the views no longer call into the released activity.
    remindOpenView.setOnClickListener(null);
    remindOpenView = null;
    remindTimeView.setOnClickListener(null);
    remindTimeView = null;
    exitPlanView.setOnClickListener(null);
    exitPlanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
