package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BodyDataActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class BodyDataActivity_ViewBinding implements Unbinder {
  private BodyDataActivity target;

  @UiThread
  public BodyDataActivity_ViewBinding(BodyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyDataActivity_ViewBinding(final BodyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every bound field is non-null after
    // bind.
    view = Utils.findRequiredView(source, R.id.tv_body_birthday, "field 'tvBodyBirthday' and method 'onClick'");
    target.tvBodyBirthday = Utils.castView(view, R.id.tv_body_birthday, "field 'tvBodyBirthday'", TextView.class);
    // All clickable views share target.onClick, which picks the action by view id. The debouncing
    // listener drops a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_sex, "field 'tvBodySex' and method 'onClick'");
    target.tvBodySex = Utils.castView(view, R.id.tv_body_sex, "field 'tvBodySex'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_height, "field 'tvBodyHeight' and method 'onClick'");
    target.tvBodyHeight = Utils.castView(view, R.id.tv_body_height, "field 'tvBodyHeight'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_now_weight, "field 'tvBodyNowWeight' and method 'onClick'");
    target.tvBodyNowWeight = Utils.castView(view, R.id.tv_body_now_weight, "field 'tvBodyNowWeight'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight' and method 'onClick'");
    target.tvBodyGoalWeight = Utils.castView(view, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_sport_time, "field 'tvBodySportTime' and method 'onClick'");
    target.tvBodySportTime = Utils.castView(view, R.id.tv_body_sport_time, "field 'tvBodySportTime'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The switch gets no click listener; its checked state is read when the run screen is started.
    target.switchBodyHrc = Utils.findRequiredViewAsType(source, R.id.switch_body_hrc, "field 'switchBodyHrc'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel' and method 'onClick'");
    target.btnBodyDataCancel = Utils.castView(view, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm' and method 'onClick'");
    target.btnBodyDataConfirm = Utils.castView(view, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BodyDataActivity target = this.target;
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
  
  }
}
