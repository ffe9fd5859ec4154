/*
 * Connects BodyDataActivity's fields to views in its layout, sends their clicks to the activity's
 * onClick method, and undoes both on unbind. The constructor looks up each required view by id and
 * casts it into the activity's field. For each clickable view it also keeps a private reference
 * and installs a debouncing listener that calls target.onClick with the clicked view. unbind may
 * run only once: it clears the activity's fields, then uses the private references to remove every
 * listener it installed.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BodyDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private BodyDataActivity target;

  /**
   * The private View fields keep the clickable views so unbind can still detach their listeners
   * after the activity's own fields have been nulled.
   */
  private View viewBodyBirthday;

  private View viewBodySex;

  private View viewBodyHeight;

  private View viewBodyNowWeight;

  private View viewBodyGoalWeight;

  private View viewBodySportTime;

  private View viewBodyDataCancel;

  private View viewBodyDataConfirm;

  @UiThread
  public BodyDataActivity_ViewBinding(BodyDataActivity target) {
    // Binds against the window's decor view, so every id is searched for across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyDataActivity_ViewBinding(final BodyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_body_birthday, "field 'tvBodyBirthday' and method 'onClick'");
    target.tvBodyBirthday = Utils.castView(view, R.id.tv_body_birthday, "field 'tvBodyBirthday'", TextView.class);
    viewBodyBirthday = view;
    // Each clickable view gets its own listener, but all of them forward to the same
    // target.onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_sex, "field 'tvBodySex' and method 'onClick'");
    target.tvBodySex = Utils.castView(view, R.id.tv_body_sex, "field 'tvBodySex'", TextView.class);
    viewBodySex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_height, "field 'tvBodyHeight' and method 'onClick'");
    target.tvBodyHeight = Utils.castView(view, R.id.tv_body_height, "field 'tvBodyHeight'", TextView.class);
    viewBodyHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_now_weight, "field 'tvBodyNowWeight' and method 'onClick'");
    target.tvBodyNowWeight = Utils.castView(view, R.id.tv_body_now_weight, "field 'tvBodyNowWeight'", TextView.class);
    viewBodyNowWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight' and method 'onClick'");
    target.tvBodyGoalWeight = Utils.castView(view, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight'", TextView.class);
    viewBodyGoalWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_sport_time, "field 'tvBodySportTime' and method 'onClick'");
    target.tvBodySportTime = Utils.castView(view, R.id.tv_body_sport_time, "field 'tvBodySportTime'", TextView.class);
    viewBodySportTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch is bound without a click listener, so it needs no private reference and unbind
    // only clears the activity's field.
    target.switchBodyHrc = Utils.findRequiredViewAsType(source, R.id.switch_body_hrc, "field 'switchBodyHrc'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel' and method 'onClick'");
    target.btnBodyDataCancel = Utils.castView(view, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel'", Button.class);
    viewBodyDataCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm' and method 'onClick'");
    target.btnBodyDataConfirm = Utils.castView(view, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm'", Button.class);
    viewBodyDataConfirm = view;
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
    BodyDataActivity target = this.target;
    // A second call finds target null and throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBodyBirthday = null;
    target.tvBodySex = null;
    target.tvBodyHeight = null;
    target.tvBodyNowWeight = null;
    target.tvBodyGoalWeight = null;
    target.tvBodySportTime = null;
    target.switchBodyHrc = null;
    target.btnBodyDataCancel = null;
    target.btnBodyDataConfirm = null;

    // Listeners are detached through the private references because the activity's fields were
    // already nulled above.
    viewBodyBirthday.setOnClickListener(null);
    viewBodyBirthday = null;
    viewBodySex.setOnClickListener(null);
    viewBodySex = null;
    viewBodyHeight.setOnClickListener(null);
    viewBodyHeight = null;
    viewBodyNowWeight.setOnClickListener(null);
    viewBodyNowWeight = null;
    viewBodyGoalWeight.setOnClickListener(null);
    viewBodyGoalWeight = null;
    viewBodySportTime.setOnClickListener(null);
    viewBodySportTime = null;
    viewBodyDataCancel.setOnClickListener(null);
    viewBodyDataCancel = null;
    viewBodyDataConfirm.setOnClickListener(null);
    viewBodyDataConfirm = null;
  }
}
