/*
 * Holds typed references to the views of the activity_scan_connect layout. These are a CameraX
 * PreviewView, a zxing ViewfinderView, a plain scan_line View, a Button, an ImageView, a
 * RelativeLayout and several TextViews, all under a RelativeLayout root. inflate always inflates
 * the layout detached, adds it to the parent if asked, and then hands it to bind. bind looks up
 * all eleven required children by ID in a fixed order and builds the binding only when every one
 * is found. The first absent child stops the lookup with a NullPointerException that names its
 * resource.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.telvaro.paobu.R;

public final class ActivityScanConnectBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts rootView to RelativeLayout, so
   * the layout must have that root type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnScanHandConnect;

  @NonNull
  public final ImageView ivScanBack;

  @NonNull
  public final PreviewView previewView;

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
  public final TextView tvScanSupportDevice;

  @NonNull
  public final View viewImmer;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnScanHandConnect, @NonNull ImageView ivScanBack,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlScanNavigationBar,
      @NonNull View scanLine, @NonNull TextView tvScanConnectDeviceTips,
      @NonNull TextView tvScanHandConnectTips, @NonNull TextView tvScanPageTitle,
      @NonNull TextView tvScanSupportDevice, @NonNull View viewImmer,
      @NonNull ViewfinderView viewfinderView) {
    this.root = rootView;
    this.btnScanHandConnect = btnScanHandConnect;
    this.ivScanBack = ivScanBack;
    this.previewView = previewView;
    this.rlScanNavigationBar = rlScanNavigationBar;
    this.scanLine = scanLine;
    this.tvScanConnectDeviceTips = tvScanConnectDeviceTips;
    this.tvScanHandConnectTips = tvScanHandConnectTips;
    this.tvScanPageTitle = tvScanPageTitle;
    this.tvScanSupportDevice = tvScanSupportDevice;
    this.viewImmer = viewImmer;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout gets no parent layout params and the attach branch
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes inflate return the layout's own top
    // view rather than parent, and bind needs that view. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_scan_connect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConnectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID for the exception message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.btn_scan_hand_connect;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      // Because lookups run in this order, the first missing view in the list is the one reported.
      Button btnScanHandConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnScanHandConnect == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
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

      id = R.id.tv_scan_support_device;
      TextView tvScanSupportDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSupportDevice == null) {
        break missingId;
      }

      id = R.id.view_immer;
      View viewImmer = ViewBindings.findChildViewById(rootView, id);
      if (viewImmer == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityScanConnectBinding((RelativeLayout) rootView, btnScanHandConnect,
          ivScanBack, previewView, rlScanNavigationBar, scanLine, tvScanConnectDeviceTips,
          tvScanHandConnectTips, tvScanPageTitle, tvScanSupportDevice, viewImmer, viewfinderView);
    }
    // getResourceName turns the numeric ID into a readable name. For example, a layout lacking
    // scan_line yields a name ending in id/scan_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
