/*
 * Holds the root RelativeLayout and three required children of the open-GPS dialog layout (a
 * cancel button, a confirm button and a title text), using ViewBinding. inflate inflates detached,
 * adds the root to the parent only on request, and passes it to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * 系统Gps开关Dialog视图绑定类
 */
public final class LayoutDialogOpenGpsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnDialogConnectCancel;

  @androidx.annotation.NonNull
  public final Button btnDialogConnectConfirm;

  @androidx.annotation.NonNull
  public final TextView tvGpsDialogTitle;

  private LayoutDialogOpenGpsBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull Button btnDialogConnectCancel,
      @androidx.annotation.NonNull Button btnDialogConnectConfirm,
      @androidx.annotation.NonNull TextView tvGpsDialogTitle) {
    this.rootView = rootView;
    this.btnDialogConnectCancel = btnDialogConnectCancel;
    this.btnDialogConnectConfirm = btnDialogConnectConfirm;
    this.tvGpsDialogTitle = tvGpsDialogTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutDialogOpenGpsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutDialogOpenGpsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_open_gps, parent, false);
    if (attachToParent) {
      // The adding happens here rather than in inflate. If attachToParent is true and parent is
      // null, this throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs on the result in both cases, so a layout missing a required child fails at inflate
    // time.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutDialogOpenGpsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.btn_dialog_connect_cancel;
      Button btnDialogConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnectCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_connect_confirm;
      Button btnDialogConnectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gps_dialog_title;
      TextView tvGpsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutDialogOpenGpsBinding((RelativeLayout) rootView, btnDialogConnectCancel,
          btnDialogConnectConfirm, tvGpsDialogTitle);
    }
    // Resolves the id to its resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
