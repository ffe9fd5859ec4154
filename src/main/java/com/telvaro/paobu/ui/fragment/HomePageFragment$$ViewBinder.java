/*
 * Binds three clickable tiles of the home page layout into the matching HomePageFragment fields
 * and routes their clicks to its onClick. bind() must run after the layout is inflated, and
 * unbind() releases the fields again.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error. The same found view is cast into the field and given a listener, so
    // field and click target are always the same view.
    view = finder.findRequiredView(source, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill' and method 'onClick'");
    target.rlHeartControlTreadmill = finder.castView(view, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill'");
    // DebouncingOnClickListener drops clicks that follow another too quickly, which keeps a double
    // tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill' and method 'onClick'");
    target.rlNormalTreadmill = finder.castView(view, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet' and method 'onClick'");
    target.rlWifiAliNet = finder.castView(view, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling the fields lets the views be collected once the fragment's view is destroyed.
   */
  @Override public void unbind(T target) {
    target.rlHeartControlTreadmill = null;
    target.rlNormalTreadmill = null;
    target.rlWifiAliNet = null;
  }
}
