/*
 * Looks up each view of the scan screen by its resource id and stores it in the matching field of
 * the ScanActivity instance. It routes clicks on the manual-connect button and the back image to
 * that activity's onClikc, and unbind clears the same seven fields. bind must run after the layout
 * has been set, because every lookup is required and fails when its id is absent from the view
 * tree.
 */
package com.telvaro.paobu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect' and method 'onClikc'");
    target.btnScanHandConnect = finder.<Button>castView(view, R.id.btn_scan_hand_connect, "field 'btnScanHandConnect'");
    // DebouncingOnClickListener ignores taps that follow one another too closely, so a quick
    // double tap calls onClikc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClikc'");
    target.ivScanBack = finder.<ImageView>castView(view, R.id.iv_scan_back, "field 'ivScanBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zxing_scanner_view, "field 'zxingScannerView'");
    target.zxingScannerView = finder.<ZXingScannerView>castView(view, R.id.zxing_scanner_view, "field 'zxingScannerView'");
    // scanLine is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.scan_line, "field 'scanLine'");
    target.scanLine = view;
    view = finder.findRequiredView(source, R.id.tv_scan_page_title, "field 'tvScanPageTitle'");
    target.tvScanPageTitle = finder.<TextView>castView(view, R.id.tv_scan_page_title, "field 'tvScanPageTitle'");
    view = finder.findRequiredView(source, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'");
    target.tvScanConnectDeviceTips = finder.<TextView>castView(view, R.id.tv_scan_connect_device_tips, "field 'tvScanConnectDeviceTips'");
    view = finder.findRequiredView(source, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'");
    target.tvScanHandConnectTips = finder.<TextView>castView(view, R.id.tv_scan_hand_connect_tips, "field 'tvScanHandConnectTips'");
  }

  /**
   * Dropping the references lets the views be released with the activity; the click listeners set
   * in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnScanHandConnect = null;
    target.ivScanBack = null;
    target.zxingScannerView = null;
    target.scanLine = null;
    target.tvScanPageTitle = null;
    target.tvScanConnectDeviceTips = null;
    target.tvScanHandConnectTips = null;
  }
}
