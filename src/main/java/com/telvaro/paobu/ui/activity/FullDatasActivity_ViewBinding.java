package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FullDatasActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class FullDatasActivity_ViewBinding implements Unbinder {
  private FullDatasActivity target;

  @UiThread
  public FullDatasActivity_ViewBinding(FullDatasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullDatasActivity_ViewBinding(final FullDatasActivity target, View source) {
    this.target = target;

    View view;
    target.tvKilometer = Utils.findRequiredViewAsType(source, R.id.tv_kilometer, "field 'tvKilometer'", TextView.class);
    target.llKm = Utils.findRequiredViewAsType(source, R.id.ll_km, "field 'llKm'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.llCal = Utils.findRequiredViewAsType(source, R.id.ll_cal, "field 'llCal'", LinearLayout.class);
    target.tvHr = Utils.findRequiredViewAsType(source, R.id.tv_hr, "field 'tvHr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unlock, "field 'llUnlock' and method 'onClick'");
    target.llUnlock = Utils.castView(view, R.id.ll_unlock, "field 'llUnlock'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlSportDatas = Utils.findRequiredViewAsType(source, R.id.rl_sport_datas, "field 'rlSportDatas'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FullDatasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
