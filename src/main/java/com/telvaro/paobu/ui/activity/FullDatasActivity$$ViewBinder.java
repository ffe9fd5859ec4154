/*
 * Connects the activity's layout to its view fields in bind and detaches them in unbind. bind
 * looks up each id in the source through the finder, casts the view to the field's declared type
 * and stores it on the target. The stop text and the unlock layout also get click listeners that
 * forward to target.onClick. unbind sets the same thirteen fields back to null, mirroring bind
 * field for field.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class FullDatasActivity$$ViewBinder<T extends FullDatasActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent, so every
   * one of these views must exist in the layout the source holds; castView then does the cast to
   * the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_kilometer, "field 'tvKilometer'");
    target.tvKilometer = finder.castView(view, R.id.tv_kilometer, "field 'tvKilometer'");
    view = finder.findRequiredView(source, R.id.ll_km, "field 'llKm'");
    target.llKm = finder.castView(view, R.id.ll_km, "field 'llKm'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'");
    target.tvSpeed = finder.castView(view, R.id.tv_speed, "field 'tvSpeed'");
    view = finder.findRequiredView(source, R.id.ll_speed, "field 'llSpeed'");
    target.llSpeed = finder.castView(view, R.id.ll_speed, "field 'llSpeed'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
    target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
    view = finder.findRequiredView(source, R.id.ll_cal, "field 'llCal'");
    target.llCal = finder.castView(view, R.id.ll_cal, "field 'llCal'");
    view = finder.findRequiredView(source, R.id.tv_hr, "field 'tvHr'");
    target.tvHr = finder.castView(view, R.id.tv_hr, "field 'tvHr'");
    view = finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = finder.castView(view, R.id.tv_stop, "field 'tvStop'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Routed to the same onClick as tvStop; that method switches on the view id and has a case
    // only for tv_stop, so a tap here runs no branch there.
    view = finder.findRequiredView(source, R.id.ll_unlock, "field 'llUnlock' and method 'onClick'");
    target.llUnlock = finder.castView(view, R.id.ll_unlock, "field 'llUnlock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sport_datas, "field 'rlSportDatas'");
    target.rlSportDatas = finder.castView(view, R.id.rl_sport_datas, "field 'rlSportDatas'");
  }

  /**
   * Nulls every field set in bind so the activity stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
    target.tvKilometer = null;
    target.llKm = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvStep = null;
    target.tvSpeed = null;
    target.llSpeed = null;
    target.tvCal = null;
    target.llCal = null;
    target.tvHr = null;
    target.tvStop = null;
    target.llUnlock = null;
    target.rlSportDatas = null;
  }
}
