/*
 * Generated ButterKnife binder for ScanConnectActivity. bind looks each view up by id in source,
 * casts it and stores it in one of the activity's package-private fields, so the layout must
 * contain every id or binding fails. The back icon and the manual-connect button also get
 * debounced click listeners. Both listeners forward to the activity's single onClick, which
 * branches on the view id, and unbind clears the fields again.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanConnectActivity$$ViewBinder<T extends com.telvaro.paobu.ui.activity.ScanConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing, or, in castView,
    // when the view has a different type.
    view = finder.findRequiredView(source, R.id.zxing_scanner_view, "field 'zxingScannerView'");
    target.zxingScannerView = (ZXingScannerView) finder.castView(view, R.id.zxing_scanner_view, "field 'zxingScannerView'");
    view = finder.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    // scanLine is kept as a plain View, so no cast is needed.
    target.scanLine = view;
    view = finder.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
    target.ivScanBack = (ImageView) finder.castView(view, R.id.iv_scan_back, "field 'ivScanBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'");
    target.tvScanPageTitle = (TextView) finder.castView(view, R.id.tv_scan_page_title, "field 'tvScanPageTitle'");
    view = finder.findRequiredView(source, R.id.rl_scan_navigation_bar, "field 'rlScanNavigationBar'");
    target.rlScanNavigationBar = (RelativeLayout) finder.castView(view, R.id.rl_scan_navigation_bar, "field 'rlScanNavigationBar'");
    view = finder.findRequiredView(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'");
    target.tvScanConnectDeviceTips = (TextView) finder.castView(view, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'");
    view = finder.findRequiredView(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'");
    target.tvScanHandConnectTips = (TextView) finder.castView(view, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'");
    view = finder.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClick'");
    target.btnScanHandConnect = (Button) finder.castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.zxingScannerView = null;
    target.scanLine = null;
    target.ivScanBack = null;
    target.tvScanPageTitle = null;
    target.rlScanNavigationBar = null;
    target.tvScanConnectDeviceTips = null;
    target.tvScanHandConnectTips = null;
    target.btnScanHandConnect = null;
  }
}
