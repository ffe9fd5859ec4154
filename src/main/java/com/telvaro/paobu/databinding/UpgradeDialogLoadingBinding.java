/*
 * Wraps the loading_view_upgrade_dialog layout, a LinearLayout holding an icon and a progress bar,
 * and exposes both as typed fields. inflate builds the tree and passes the root to bind. bind
 * looks up the icon and then the progress bar and throws with the missing id's resource name if
 * either lookup fails; otherwise it returns an instance whose fields stay fixed.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class UpgradeDialogLoadingBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under R.id.iv_upgrade_firm_dialog, and upgradeProgressBar under
   * R.id.pb_upgrade_firm_dialog; the field names do not follow the ids.
   */
  @androidx.annotation.NonNull
  public final ImageView upgradeIcon;

  @androidx.annotation.NonNull
  public final ProgressBar upgradeProgressBar;

  private UpgradeDialogLoadingBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivUpgradeFirmDialog,
      @androidx.annotation.NonNull ProgressBar pbUpgradeFirmDialog) {
    this.rootLayout = rootView;
    this.upgradeIcon = ivUpgradeFirmDialog;
    this.upgradeProgressBar = pbUpgradeFirmDialog;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static UpgradeDialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UpgradeDialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the layout root is returned even when a parent is
    // given; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.loading_view_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UpgradeDialogLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both views are absent the reported id is
      // iv_upgrade_firm_dialog.
      id = R.id.iv_upgrade_firm_dialog;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_firm_dialog;
      ProgressBar upgradeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressBar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the layout root to be a
      // LinearLayout.
      return new UpgradeDialogLoadingBinding((LinearLayout) rootView, upgradeIcon, upgradeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
