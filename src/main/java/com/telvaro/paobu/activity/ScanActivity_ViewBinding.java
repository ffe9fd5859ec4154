/*
 * Looks up the scan screen's views under a root view, stores them in ScanActivity's fields, and
 * sends taps on the back icon and the hand-connect button to the activity's onClikc method. Each
 * lookup throws if the ID is absent or the view has the wrong type, and the message names the
 * field. The binding keeps the activity and both clickable views so that unbind can clear the
 * fields and detach the listeners. Construction must happen after the activity's layout is set,
 * and unbind may run only once.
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

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to it, since the activity's field is
   * nulled first.
   */
  private View ivScanBackView;

  private View btnScanHandConnectView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it is found once, cast for the field, then
    // stored here and given a listener.
    View view;
    target.zxingScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_scanner_view, "field 'zxingScannerView'", ZXingScannerView.class);
    target.scanLine = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClikc'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    ivScanBackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onClikc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    target.tvScanPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'", TextView.class);
    target.rlScanNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_scan_navigation_bar, "field 'rlScanNavigationBar'", RelativeLayout.class);
    target.tvScanConnectDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'", TextView.class);
    target.tvScanHandConnectTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClikc'");
    target.btnScanHandConnect = Utils.castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'", Button.class);
    btnScanHandConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingScannerView = null;
    target.scanLine = null;
    target.ivScanBack = null;
    target.tvScanPageTitle = null;
    target.rlScanNavigationBar = null;
    target.tvScanConnectDeviceTips = null;
    target.tvScanHandConnectTips = null;
    target.btnScanHandConnect = null;

    // The listeners reach the activity through the captured target, so removing them stops the
    // views from holding it.
    ivScanBackView.setOnClickListener(null);
    ivScanBackView = null;
    btnScanHandConnectView.setOnClickListener(null);
    btnScanHandConnectView = null;
  }
}
