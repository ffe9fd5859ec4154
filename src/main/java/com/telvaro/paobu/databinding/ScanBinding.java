/*
 * Gives typed access to the views of the activity_scan layout, including a ZXingScannerView, a
 * scan line and a hand-connect button. The inflate overloads create the layout and hand its root
 * to bind. bind looks up each required view by id and builds the immutable holder only when all
 * eight are found. A missing view makes bind throw with that view's resource name, so the layout
 * and this class must keep the same ids.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScanHandConnect;

  @NonNull
  public final ImageView ivScanBack;

  @NonNull
  public final RelativeLayout rlScanNavigationBar;

  @NonNull
  public final View scanLine;

  @NonNull
  public final TextView tvScanConnectDeviceTips;

  @NonNull
  public final TextView tvScanHandConnectTips;

  @NonNull
  public final TextView tvScanPageTitle;

  @NonNull
  public final ZXingScannerView zxingScannerView;

  private ScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanHandConnect,
      @NonNull ImageView ivScanBack, @NonNull RelativeLayout rlScanNavigationBar, @NonNull View scanLine,
      @NonNull TextView tvScanConnectDeviceTips, @NonNull TextView tvScanHandConnectTips,
      @NonNull TextView tvScanPageTitle, @NonNull ZXingScannerView zxingScannerView) {
    this.rootView = rootView;
    this.btnScanHandConnect = btnScanHandConnect;
    this.ivScanBack = ivScanBack;
    this.rlScanNavigationBar = rlScanNavigationBar;
    this.scanLine = scanLine;
    this.tvScanConnectDeviceTips = tvScanConnectDeviceTips;
    this.tvScanHandConnectTips = tvScanHandConnectTips;
    this.tvScanPageTitle = tvScanPageTitle;
    this.zxingScannerView = zxingScannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Views are searched below rootView in a fixed order, and the search stops at the first null,
    // so only the first missing id is reported even if several views are absent.
    missingId: {
      id = R.id.btn_scan_hand_connect;
      Button btnScanHandConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnScanHandConnect == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.rl_scan_navigation_bar;
      RelativeLayout rlScanNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlScanNavigationBar == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tv_scan_connect_device_tips;
      TextView tvScanConnectDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanConnectDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_hand_connect_tips;
      TextView tvScanHandConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHandConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_page_title;
      TextView tvScanPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPageTitle == null) {
        break missingId;
      }

      id = R.id.zxing_scanner_view;
      ZXingScannerView zxingScannerView = ViewBindings.findChildViewById(rootView, id);
      if (zxingScannerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ScanBinding((RelativeLayout) rootView, btnScanHandConnect, ivScanBack,
          rlScanNavigationBar, scanLine, tvScanConnectDeviceTips, tvScanHandConnectTips,
          tvScanPageTitle, zxingScannerView);
    }
    // Reached only through a break, and id still holds the last id tried; for example, it is
    // R.id.scan_line when the first three views exist but the scan line does not.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
