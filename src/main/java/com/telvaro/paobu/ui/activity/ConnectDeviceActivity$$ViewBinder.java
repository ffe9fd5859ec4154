/*
 * Connects ConnectDeviceActivity's view fields to its layout and routes its button clicks. bind
 * looks up each required view by id in the source, casts it to the field's widget type and stores
 * it on the target. For five buttons it also installs a listener that forwards to the target's
 * single onClick, which tells them apart by view id. unbind later clears the same thirteen fields.
 * bind must run after the layout is set, because a missing view or a view of another type makes
 * the lookup fail.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

/**
 * T lets the same binder serve ConnectDeviceActivity or any subclass, since it only touches fields
 * declared on that class.
 */
public class ConnectDeviceActivity$$ViewBinder<T extends ConnectDeviceActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so the view variable is reused for
    // each clickable widget.
    view = (View) finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = (ImageButton) finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single expression.
    target.tvNavigationTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'"), R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = (View) finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'onClick'");
    target.ibtnNavigationBarRight = (ImageButton) finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'"), R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.rlNavigationBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_navigation_bar, "field 'rlNavigationBar'"), R.id.rl_navigation_bar, "field 'rlNavigationBar'");
    target.tvConnectTreadmill = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'"), R.id.tv_connect_treadmill, "field 'tvConnectTreadmill'");
    target.tvConnectedTreadmill = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'"), R.id.tv_connected_treadmill, "field 'tvConnectedTreadmill'");
    view = (View) finder.findRequiredView(source, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill' and method 'onClick'");
    target.btnConnectTreadmill = (Button) finder.castView(view, R.id.btn_connect_treadmill, "field 'btnConnectTreadmill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConnectHeartRateRing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'"), R.id.tv_connect_heart_rate_ring, "field 'tvConnectHeartRateRing'");
    target.tvConnectedRing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_connected_ring, "field 'tvConnectedRing'"), R.id.tv_connected_ring, "field 'tvConnectedRing'");
    view = (View) finder.findRequiredView(source, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing' and method 'onClick'");
    target.btnConnectHeartRing = (Button) finder.castView(view, R.id.btn_connect_heart_ring, "field 'btnConnectHeartRing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_start_training, "field 'btnStartTraining' and method 'onClick'");
    target.btnStartTraining = (Button) finder.castView(view, R.id.btn_start_training, "field 'btnStartTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlConnectHeartRate is bound so that onCreate can show or hide the heart-rate row according
    // to connectType.
    target.rlConnectHeartRate = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_connect_heart_rate, "field 'rlConnectHeartRate'"), R.id.rl_connect_heart_rate, "field 'rlConnectHeartRate'");
  }

  /**
   * Clears only the field references, so the activity stops holding the views; the click listeners
   * set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.rlNavigationBar = null;
    target.tvConnectTreadmill = null;
    target.tvConnectedTreadmill = null;
    target.btnConnectTreadmill = null;
    target.tvConnectHeartRateRing = null;
    target.tvConnectedRing = null;
    target.btnConnectHeartRing = null;
    target.btnStartTraining = null;
    target.rlConnectHeartRate = null;
  }
}
