package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds HomePageFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill' and method 'onClick'");
    target.rlHeartControlTreadmill = Utils.castView(view, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill'", RelativeLayout.class);
    // Debounced, so a rapid double tap calls onClick once rather than starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill' and method 'onClick'");
    target.rlNormalTreadmill = Utils.castView(view, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet' and method 'onClick'");
    target.rlWifiAliNet = Utils.castView(view, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rlHeartControlTreadmill = null;
    target.rlNormalTreadmill = null;
    target.rlWifiAliNet = null;
  
  }
}
