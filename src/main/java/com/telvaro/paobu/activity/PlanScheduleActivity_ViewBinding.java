/*
 * Connects PlanScheduleActivity to its layout. The constructor finds the date grid, confirm label,
 * modify icon, cancel label, selection label and title by id, assigns them to the activity's
 * fields, and gives confirm, modify, cancel and back each a debouncing listener that calls the
 * activity's onClick. The four clickable views are also kept in this object so unbind can remove
 * their listeners after clearing the activity's fields. Calling unbind twice throws.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PlanScheduleActivity_ViewBinding implements Unbinder {
  private PlanScheduleActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners. The back button has
   * no matching field in the activity.
   */
  private View tvConfirmView;

  private View ivModifyView;

  private View tvCancelView;

  private View ivBackView;

  @UiThread
  public PlanScheduleActivity_ViewBinding(PlanScheduleActivity target) {
    // Searches from the window's decor view, so setContentView must have run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanScheduleActivity_ViewBinding(final PlanScheduleActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has the wrong type.
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
    View view;
    // The description names both the field and the method because this view is assigned to a field
    // and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps on confirm starts the next screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify, "field 'ivModify' and method 'onClick'");
    target.ivModify = Utils.castView(view, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    ivModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTrainDaySelect = Utils.findRequiredViewAsType(source, R.id.tv_train_day_select, "field 'tvTrainDaySelect'", TextView.class);
    target.tvWindowTitle = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'tvWindowTitle'", TextView.class);
    // The back button is only clicked, so it is found without being cast or stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanScheduleActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDate = null;
    target.tvConfirm = null;
    target.ivModify = null;
    target.tvCancel = null;
    target.tvTrainDaySelect = null;
    target.tvWindowTitle = null;

    // Listeners are removed through the views kept here, because the activity's own fields were
    // set to null above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivModifyView.setOnClickListener(null);
    ivModifyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
