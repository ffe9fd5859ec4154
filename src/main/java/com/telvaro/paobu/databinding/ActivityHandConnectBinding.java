/*
 * Wraps the device-connection layout, a LinearLayout root holding a back image, a list, a nested
 * LinearLayout and three text views, in an object with typed public fields. Both inflate overloads
 * call bind. bind checks the children in a fixed order and either returns the binding or throws
 * for the first absent id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Entry point for accessing ActivityHandConnectBinding.
 */
public final class ActivityHandConnectBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ListView listView1;

  /**
   * A LinearLayout found inside the root, separate from the root itself, which only getRoot
   * exposes.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llCurlink;

  @androidx.annotation.NonNull
  public final TextView tvCanConnectDevice;

  @androidx.annotation.NonNull
  public final TextView tvCurdevice;

  @androidx.annotation.NonNull
  public final TextView windowTileText;

  private ActivityHandConnectBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull ListView listView1,
      @androidx.annotation.NonNull LinearLayout llCurlink,
      @androidx.annotation.NonNull TextView tvCanConnectDevice, @androidx.annotation.NonNull TextView tvCurdevice,
      @androidx.annotation.NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listView1 = listView1;
    this.llCurlink = llCurlink;
    this.tvCanConnectDevice = tvCanConnectDevice;
    this.tvCurdevice = tvCurdevice;
    this.windowTileText = windowTileText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityHandConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityHandConnectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; addView below attaches the root only when asked, using the
    // parent's layout params.
    View root = inflater.inflate(R.layout.activity_hand_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityHandConnectBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The six lookups run in field order; if iv_back is missing, the exception names it and the
    // later ids are not checked at all.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.ll_curlink;
      LinearLayout llCurlink = ViewBindings.findChildViewById(rootView, id);
      if (llCurlink == null) {
        break missingId;
      }

      id = R.id.tv_can_connect_device;
      TextView tvCanConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCanConnectDevice == null) {
        break missingId;
      }

      id = R.id.tv_curdevice;
      TextView tvCurdevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurdevice == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityHandConnectBinding((LinearLayout) rootView, ivBack, listView1, llCurlink,
          tvCanConnectDevice, tvCurdevice, windowTileText);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
