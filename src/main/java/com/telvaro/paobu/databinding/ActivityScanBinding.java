/*
 * Wraps an inflated scan layout so its views can be used as typed fields, without repeated
 * lookups. Either inflate method creates the view tree and passes it to bind, which finds eight
 * required views by ID and stores them with the root. bind returns a binding only if every lookup
 * succeeds. Otherwise it throws, naming the first ID it could not find.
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

import com.telvaro.paobu.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts it to RelativeLayout, so
   * other root types fail there.
   */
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

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanHandConnect,
      @NonNull ImageView ivScanBack, @NonNull RelativeLayout rlScanNavigationBar,
      @NonNull View scanLine, @NonNull TextView tvScanConnectDeviceTips,
      @NonNull TextView tvScanHandConnectTips, @NonNull TextView tvScanPageTitle,
      @NonNull ZXingScannerView zxingScannerView) {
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
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent-based layout params and is attached nowhere; the
    // caller places getRoot where it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root rather
    // than the parent, which is what bind needs; the parent is still passed so layout params are
    // generated for it. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block; only when all eight views are found does
    // control reach the return.
    missingId: {
      id = R.id.btn_scan_hand_connect;
      Button btnScanHandConnect = rootView.findViewById(id);
      if (btnScanHandConnect == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = rootView.findViewById(id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.rl_scan_navigation_bar;
      RelativeLayout rlScanNavigationBar = rootView.findViewById(id);
      if (rlScanNavigationBar == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tv_scan_connect_device_tips;
      TextView tvScanConnectDeviceTips = rootView.findViewById(id);
      if (tvScanConnectDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_hand_connect_tips;
      TextView tvScanHandConnectTips = rootView.findViewById(id);
      if (tvScanHandConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_page_title;
      TextView tvScanPageTitle = rootView.findViewById(id);
      if (tvScanPageTitle == null) {
        break missingId;
      }

      id = R.id.zxing_scanner_view;
      ZXingScannerView zxingScannerView = rootView.findViewById(id);
      if (zxingScannerView == null) {
        break missingId;
      }

      // Passes a non-RelativeLayout root through to a ClassCastException here, even when every
      // child view was found.
      return new ActivityScanBinding((RelativeLayout) rootView, btnScanHandConnect, ivScanBack,
          rlScanNavigationBar, scanLine, tvScanConnectDeviceTips, tvScanHandConnectTips,
          tvScanPageTitle, zxingScannerView);
    }
    // Turns the numeric ID into its resource name. For example, a missing scan line gives a
    // message ending in that view's resource name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
