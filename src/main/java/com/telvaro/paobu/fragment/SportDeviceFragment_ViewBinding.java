/*
 * Connects SportDeviceFragment to its inflated layout: the constructor looks up eight views by id,
 * stores them in the fragment's fields and sends clicks on R.id.rl_device to the fragment's
 * onClick. unbind undoes both steps and may run once only.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SportDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; null once unbound.
   */
  private SportDeviceFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewRlDevice;

  @UiThread
  public SportDeviceFragment_ViewBinding(final SportDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.tvNormalDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_normal_device_model, "field 'tvNormalDeviceModel'", TextView.class);
    target.tvNormalDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_normal_device_tips, "field 'tvNormalDeviceTips'", TextView.class);
    target.rcvPlan = Utils.findRequiredViewAsType(source, R.id.rcv_plan, "field 'rcvPlan'", RecyclerView.class);
    target.rlHandpickPlan = Utils.findRequiredViewAsType(source, R.id.rl_handpick_plan, "field 'rlHandpickPlan'", RelativeLayout.class);
    target.rcvAction = Utils.findRequiredViewAsType(source, R.id.rcv_action, "field 'rcvAction'", RecyclerView.class);
    target.rlRecommendAction = Utils.findRequiredViewAsType(source, R.id.rl_recommend_aciton, "field 'rlRecommendAction'", RelativeLayout.class);
    // Looked up only for its listener; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_device, "method 'onClick'");
    viewRlDevice = view;
    // The debouncing listener drops repeat clicks that follow too quickly, so onClick is not
    // started twice by one double tap.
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
    SportDeviceFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view is gone.
    target.tvDeviceName = null;
    target.ivDevice = null;
    target.tvNormalDeviceModel = null;
    target.tvNormalDeviceTips = null;
    target.rcvPlan = null;
    target.rlHandpickPlan = null;
    target.rcvAction = null;
    target.rlRecommendAction = null;

    // Removing the listener drops the inner class's reference to the fragment.
    viewRlDevice.setOnClickListener(null);
    viewRlDevice = null;
  }
}
