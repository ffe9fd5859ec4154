/*
 * Holds typed references to the four text views of the firmware-upgrade layout (model, name,
 * operate and version) under a LinearLayout root. inflate builds the layout unattached, adds it to
 * the parent when asked, then calls bind. bind looks each view up by ID in turn and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * 固件升级
 */
public final class FirmUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirmUpgradeModel;

  @NonNull
  public final TextView tvFirmUpgradeName;

  @NonNull
  public final TextView tvFirmUpgradeOperate;

  @NonNull
  public final TextView tvFirmUpgradeVersion;

  /**
   * Reachable only from bind, so every field it stores has already been checked for null.
   */
  private FirmUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirmUpgradeModel, @NonNull TextView tvFirmUpgradeName,
      @NonNull TextView tvFirmUpgradeOperate, @NonNull TextView tvFirmUpgradeVersion) {
    this.rootView = rootView;
    this.tvFirmUpgradeModel = tvFirmUpgradeModel;
    this.tvFirmUpgradeName = tvFirmUpgradeName;
    this.tvFirmUpgradeOperate = tvFirmUpgradeOperate;
    this.tvFirmUpgradeVersion = tvFirmUpgradeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so addView below attaches it
    // once; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_firm_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.tv_firm_upgrade_model;
      TextView tvFirmUpgradeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeModel == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_name;
      TextView tvFirmUpgradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeName == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_operate;
      TextView tvFirmUpgradeOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeOperate == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_version;
      TextView tvFirmUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeVersion == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new FirmUpgradeBinding((LinearLayout) rootView, tvFirmUpgradeModel, tvFirmUpgradeName,
          tvFirmUpgradeOperate, tvFirmUpgradeVersion);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
