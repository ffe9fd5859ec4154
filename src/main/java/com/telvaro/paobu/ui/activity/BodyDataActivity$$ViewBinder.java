/*
 * Connects BodyDataActivity's layout to its fields. bind looks up each required view in source by
 * id, casts it into the matching field of target, and gives eight of them a click listener that
 * forwards to target.onClick. unbind clears the same nine fields, so the activity must not touch
 * them before bind or after unbind.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

/**
 * The binder is typed on T, so the same code can serve BodyDataActivity and its subclasses;
 * ButterKnife.bind(this) in the activity reaches it through the $$ViewBinder naming.
 */
public class BodyDataActivity$$ViewBinder<T extends BodyDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the layout lacks this
    // id, so every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_body_birthday, "field 'tvBodyBirthday' and method 'onClick'");
    target.tvBodyBirthday = finder.castView(view, R.id.tv_body_birthday, "field 'tvBodyBirthday'");
    // Debouncing listeners drop a rapid repeated tap. All eight click targets route to the single
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_sex, "field 'tvBodySex' and method 'onClick'");
    target.tvBodySex = finder.castView(view, R.id.tv_body_sex, "field 'tvBodySex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_height, "field 'tvBodyHeight' and method 'onClick'");
    target.tvBodyHeight = finder.castView(view, R.id.tv_body_height, "field 'tvBodyHeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_now_weight, "field 'tvBodyNowWeight' and method 'onClick'");
    target.tvBodyNowWeight = finder.castView(view, R.id.tv_body_now_weight, "field 'tvBodyNowWeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight' and method 'onClick'");
    target.tvBodyGoalWeight = finder.castView(view, R.id.tv_body_goal_weight, "field 'tvBodyGoalWeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_body_sport_time, "field 'tvBodySportTime' and method 'onClick'");
    target.tvBodySportTime = finder.castView(view, R.id.tv_body_sport_time, "field 'tvBodySportTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The switch is only looked up and stored; unlike the other eight views it gets no click
    // listener here.
    view = finder.findRequiredView(source, R.id.switch_body_hrc, "field 'switchBodyHrc'");
    target.switchBodyHrc = finder.castView(view, R.id.switch_body_hrc, "field 'switchBodyHrc'");
    view = finder.findRequiredView(source, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel' and method 'onClick'");
    target.btnBodyDataCancel = finder.castView(view, R.id.btn_body_data_cancel, "field 'btnBodyDataCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm' and method 'onClick'");
    target.btnBodyDataConfirm = finder.castView(view, R.id.btn_body_data_confirm, "field 'btnBodyDataConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls exactly the fields bind filled, so the activity keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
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
