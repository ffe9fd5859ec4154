/*
 * Connects PrescriptionScheduleActivity to its layout: each bound field is looked up in the source
 * view and assigned. The four clickable views (confirm, modify, cancel and back) forward their
 * clicks to the activity's onClick. References to those views are kept so unbind can detach their
 * listeners. unbind may succeed only once, and afterwards the activity's view fields are null.
 */
package com.telvaro.paobu.activity.sportPrescription;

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

public class PrescriptionScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private PrescriptionScheduleActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three view fields below.
   */
  private View confirmView;

  private View modifyView;

  private View cancelView;

  private View backView;

  @UiThread
  public PrescriptionScheduleActivity_ViewBinding(PrescriptionScheduleActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    PrescriptionScheduleActivity target = this.target;
    // A second call fails here instead of dereferencing the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDate = null;
    target.tvConfirm = null;
    target.ivModify = null;
    target.tvCancel = null;
    target.tvTrainDaySelect = null;
    target.tvWindowTitle = null;

    // Detaching each listener drops its captured reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public PrescriptionScheduleActivity_ViewBinding(final PrescriptionScheduleActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the layout, with the quoted text naming the field in the
    // message.
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so a
    // quick double tap on confirm cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify, "field 'ivModify' and method 'onClick'");
    target.ivModify = Utils.castView(view, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTrainDaySelect = Utils.findRequiredViewAsType(source, R.id.tv_train_day_select, "field 'tvTrainDaySelect'", TextView.class);
    target.tvWindowTitle = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'tvWindowTitle'", TextView.class);
    // The back button has no field; it is bound only so its click reaches onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
