/*
 * Connects the fragment's view fields to a layout and sends clicks on five of those views to its
 * onClick method. bind looks up each id through the supplied Finder, casts the view to the field's
 * type and stores it. For the three navigation and connect buttons and the start button it also
 * attaches a DebouncingOnClickListener that forwards the clicked view to target.onClick. unbind
 * sets the same eleven fields back to null, so bind must run before any field is read and no field
 * may be used after unbind.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class ConnectDeviceFragment$$ViewBinder<T extends com.telvaro.paobu.ui.fragment.ConnectDeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source view, and the description
    // string names the field and method in that error, so a layout without this id fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // The debouncing listener drops rapid repeat clicks before they reach doClick, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views that only display text are looked up and cast in one expression, because they need no
    // listener and so no local reference.
    target.tvNavigationTitle = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'"), R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvNavigationRight = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'"), R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.tvConnectTreadmill = finder.castView(finder.findRequiredView(source, R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'"), R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'");
    view = finder.findRequiredView(source, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill' and method 'onClick'");
    target.btnConnectTreadmill = finder.castView(view, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvConnectHeartRateRing = finder.castView(finder.findRequiredView(source, R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'"), R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'");
    view = finder.findRequiredView(source, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing' and method 'onClick'");
    target.btnConnectHeartRing = finder.castView(view, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_start_training, "field 'btnStartTraining' and method 'onClick'");
    target.btnStartTraining = finder.castView(view, R.id.btn_start_training, "field 'btnStartTraining'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvConnectedTreadmill = finder.castView(finder.findRequiredView(source, R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'"), R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'");
    target.tvConnectedRing = finder.castView(finder.findRequiredView(source, R.id.tv_connected_ring, "field 'tvConnectedRing'"), R.id.tv_connected_ring, "field 'tvConnectedRing'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views, which go away
   * with the fragment's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.tvConnectTreadmill = null;
    target.btnConnectTreadmill = null;
    target.tvConnectHeartRateRing = null;
    target.btnConnectHeartRing = null;
    target.btnStartTraining = null;
    target.tvConnectedTreadmill = null;
    target.tvConnectedRing = null;
  }
}
