package com.telvaro.paobu.activity.skip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SkippingActivity_ViewBinding implements Unbinder {
  private SkippingActivity target;

  private View stopView;
  private View backView;

  @UiThread
  public SkippingActivity_ViewBinding(SkippingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkippingActivity_ViewBinding(final SkippingActivity target, View source) {
    this.target = target;

    target.tvSkippingTitle = Utils.findRequiredViewAsType(source, R.id.tv_skipping_title, "field 'tvSkippingTitle'", TextView.class);
    target.tvSkippingConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_skipping_connect_status, "field 'tvSkippingConnectStatus'", TextView.class);
    target.tvSkippingBigDate = Utils.findRequiredViewAsType(source, R.id.tv_skipping_big_date, "field 'tvSkippingBigDate'", TextView.class);
    target.tvSkippingBigContent = Utils.findRequiredViewAsType(source, R.id.tv_skipping_big_content, "field 'tvSkippingBigContent'", TextView.class);
    target.tvOutdoorNormalDuration = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_duration, "field 'tvOutdoorNormalDuration'", TextView.class);
    target.tvOutdoorNormalCal = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_cal, "field 'tvOutdoorNormalCal'", TextView.class);
    target.tvOutdoorNormalPace = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_pace, "field 'tvOutdoorNormalPace'", TextView.class);
    target.tvOutdoorPaceNormalContent = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_pace_normal_content, "field 'tvOutdoorPaceNormalContent'", TextView.class);
    target.tvCountDownTimeSkipping = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time_skipping, "field 'tvCountDownTimeSkipping'", TextView.class);
    target.rlCountDownTimeSkipping = Utils.findRequiredViewAsType(source, R.id.rl_count_down_time_skipping, "field 'rlCountDownTimeSkipping'", RelativeLayout.class);
    target.tvSkippingDurationContent = Utils.findRequiredViewAsType(source, R.id.tv_skipping_duration_content, "field 'tvSkippingDurationContent'", TextView.class);
    target.llSkippingData = Utils.findRequiredViewAsType(source, R.id.ll_skipping_data, "field 'llSkippingData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_skipping_stop, "field 'ivSkippingStop' and method 'onClick'");
    target.ivSkippingStop = Utils.castView(view, R.id.iv_skipping_stop, "field 'ivSkippingStop'", ImageView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_skipping_back, "method 'onClick'");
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
    SkippingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkippingTitle = null;
    target.tvSkippingConnectStatus = null;
    target.tvSkippingBigDate = null;
    target.tvSkippingBigContent = null;
    target.tvOutdoorNormalDuration = null;
    target.tvOutdoorNormalCal = null;
    target.tvOutdoorNormalPace = null;
    target.tvOutdoorPaceNormalContent = null;
    target.tvCountDownTimeSkipping = null;
    target.rlCountDownTimeSkipping = null;
    target.tvSkippingDurationContent = null;
    target.llSkippingData = null;
    target.ivSkippingStop = null;

    stopView.setOnClickListener(null);
    stopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
