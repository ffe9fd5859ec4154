/*
 * Binds the scan-connect screen's views into ScanConnectActivity and routes taps on the back icon,
 * the hand-connect button and the supported-device text to one onClick method. The activity uses
 * this one method for all three, so it has to tell them apart by view ID. Unlike the plain scan
 * screen, this binding has no scanner view, and it adds a plain view field named immer. The
 * binding holds the three clickable views itself so that unbind can detach their listeners after
 * the activity's fields are cleared. As with any Unbinder, bind once after the layout is set and
 * call unbind at most once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class ScanConnectActivity_ViewBinding implements Unbinder {
  private ScanConnectActivity target;

  private View ivScanBackView;

  private View btnScanHandConnectView;

  /**
   * Third clickable view, stored for the same reason as the other two: unbind needs it after
   * target.tvScanSupportDevice is nulled.
   */
  private View tvScanSupportDeviceView;

  @UiThread
  public ScanConnectActivity_ViewBinding(ScanConnectActivity target) {
    // The decor view holds the whole window, so every ID must exist somewhere in the layout set
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanConnectActivity_ViewBinding(final ScanConnectActivity target, View source) {
    this.target = target;

    View view;
    // scanLine is bound as a plain View with no cast, so any view type with that ID is accepted.
    target.scanLine = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    ivScanBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScanPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'", TextView.class);
    target.rlScanNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_scan_navigation_bar, "field 'rlScanNavigationBar'", RelativeLayout.class);
    target.tvScanConnectDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'", TextView.class);
    target.tvScanHandConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClick'");
    target.btnScanHandConnect = Utils.castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'", Button.class);
    btnScanHandConnectView = view;
    // All three listeners call the same onClick; the tapped view is passed through so the activity
    // can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound untyped like scanLine; it has no listener and so needs no stored reference here.
    target.immer = Utils.findRequiredView(source, R.id.view_immer, "field 'immer'");
    view = Utils.findRequiredView(source, R.id.tv_scan_support_device, "field 'tvScanSupportDevice' and method 'onClick'");
    target.tvScanSupportDevice = Utils.castView(view, R.id.tv_scan_support_device, "field 'tvScanSupportDevice'", TextView.class);
    tvScanSupportDeviceView = view;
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
    ScanConnectActivity target = this.target;
    // Throws on a repeated call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanLine = null;
    target.ivScanBack = null;
    target.tvScanPageTitle = null;
    target.rlScanNavigationBar = null;
    target.tvScanConnectDeviceTips = null;
    target.tvScanHandConnectTips = null;
    target.btnScanHandConnect = null;
    target.immer = null;
    target.tvScanSupportDevice = null;

    // Listeners are removed after the fields are cleared; this works because this class holds its
    // own references to these three views.
    ivScanBackView.setOnClickListener(null);
    ivScanBackView = null;
    btnScanHandConnectView.setOnClickListener(null);
    btnScanHandConnectView = null;
    tvScanSupportDeviceView.setOnClickListener(null);
    tvScanSupportDeviceView = null;
  }
}
