/*
 * Gives typed access to the firmware-upgrade loading dialog layout. inflate builds the view tree
 * and hands it to bind, which finds the image and progress bar by ID and keeps them, with the
 * LinearLayout root, in final fields. A missing ID fails in bind with a NullPointerException that
 * names it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class LoadingViewUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpgradeFirmDialog;

  @NonNull
  public final ProgressBar pbUpgradeFirmDialog;

  private LoadingViewUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpgradeFirmDialog, @NonNull ProgressBar pbUpgradeFirmDialog) {
    this.rootView = rootView;
    this.ivUpgradeFirmDialog = ivUpgradeFirmDialog;
    this.pbUpgradeFirmDialog = pbUpgradeFirmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewUpgradeDialogBinding bind(@NonNull View rootView) {
    // Tracks the latest ID searched for, so a break leaves it naming the first view not found.
    int id;
    missingId: {
      id = R.id.iv_upgrade_firm_dialog;
      ImageView ivUpgradeFirmDialog = rootView.findViewById(id);
      if (ivUpgradeFirmDialog == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_firm_dialog;
      ProgressBar pbUpgradeFirmDialog = rootView.findViewById(id);
      if (pbUpgradeFirmDialog == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new LoadingViewUpgradeDialogBinding((LinearLayout) rootView, ivUpgradeFirmDialog,
          pbUpgradeFirmDialog);
    }
    // For example, if pb_upgrade_firm_dialog is absent, the message ends with that ID's full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
