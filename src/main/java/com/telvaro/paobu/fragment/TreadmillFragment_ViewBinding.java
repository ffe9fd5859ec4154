/*
 * Connects TreadmillFragment to its inflated layout through ButterKnife. The constructor looks up
 * each @BindView field by id, assigns it straight into the fragment, then attaches a debouncing
 * click listener to each of the five tiles, every one calling the fragment's single onClick(View).
 * The tile views are kept here so unbind can detach their listeners. unbind may run only once; it
 * clears the fragment's view fields and the listeners so the fragment no longer holds views from a
 * destroyed layout.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class TreadmillFragment_ViewBinding implements Unbinder {
  private TreadmillFragment target;

  private View heartControlView;

  private View normalTreadmillView;

  private View programTreadmillView;

  private View wifiAliNetView;

  private View sportTestView;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type, and the quoted field name goes into that error, so a layout that loses an id fails at
   * bind time.
   */
  @UiThread
  public TreadmillFragment_ViewBinding(final TreadmillFragment target, View source) {
    this.target = target;

    View view;
    target.tvHeartDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_heart_device_model, "field 'tvHeartDeviceModel'", TextView.class);
    target.tvHeartDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_heart_device_tips, "field 'tvHeartDeviceTips'", TextView.class);
    target.tvNormalDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_normal_device_model, "field 'tvNormalDeviceModel'", TextView.class);
    target.tvNormalDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_normal_device_tips, "field 'tvNormalDeviceTips'", TextView.class);
    target.tvProgramDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_program_device_model, "field 'tvProgramDeviceModel'", TextView.class);
    target.tvProgramTips = Utils.findRequiredViewAsType(source, R.id.tv_program_tips, "field 'tvProgramTips'", TextView.class);
    target.tvExamDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_exam_device_model, "field 'tvExamDeviceModel'", TextView.class);
    target.tvExamDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_exam_device_tips, "field 'tvExamDeviceTips'", TextView.class);
    target.rcvPlan = Utils.findRequiredViewAsType(source, R.id.rcv_plan, "field 'rcvPlan'", RecyclerView.class);
    target.rlHandpickPlan = Utils.findRequiredViewAsType(source, R.id.rl_handpick_plan, "field 'rlHandpickPlan'", RelativeLayout.class);
    target.rcvAction = Utils.findRequiredViewAsType(source, R.id.rcv_action, "field 'rcvAction'", RecyclerView.class);
    target.rlRecommendAction = Utils.findRequiredViewAsType(source, R.id.rl_recommend_aciton, "field 'rlRecommendAction'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_heart_control_treadmill, "method 'onClick'");
    heartControlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop pass, so
    // a fast double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped tile, so onClick's switch on getId picks the branch.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_normal_treadmill, "method 'onClick'");
    normalTreadmillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_program_treadmill, "method 'onClick'");
    programTreadmillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_ali_net, "method 'onClick'");
    wifiAliNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_test, "method 'onClick'");
    sportTestView = view;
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
    TreadmillFragment target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeartDeviceModel = null;
    target.tvHeartDeviceTips = null;
    target.tvNormalDeviceModel = null;
    target.tvNormalDeviceTips = null;
    target.tvProgramDeviceModel = null;
    target.tvProgramTips = null;
    target.tvExamDeviceModel = null;
    target.tvExamDeviceTips = null;
    target.rcvPlan = null;
    target.rlHandpickPlan = null;
    target.rcvAction = null;
    target.rlRecommendAction = null;
    target.scrollView = null;

    // Each anonymous listener holds target, so it is removed before the view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    heartControlView.setOnClickListener(null);
    heartControlView = null;
    normalTreadmillView.setOnClickListener(null);
    normalTreadmillView = null;
    programTreadmillView.setOnClickListener(null);
    programTreadmillView = null;
    wifiAliNetView.setOnClickListener(null);
    wifiAliNetView = null;
    sportTestView.setOnClickListener(null);
    sportTestView = null;
  }
}
