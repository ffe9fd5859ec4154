/*
 * View binding for the fragment_firm_upgrade layout, whose root must be a RelativeLayout; it
 * exposes the included navigation bar through its own binding class, a container, a list and five
 * text views. inflate always inflates without attaching, optionally adds the root to the parent,
 * then hands it to bind. bind looks each required view up in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FirmUpgradeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included layout is held through its own binding class rather than as a plain View, so its
   * children are reached through this field.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeFirmUpgrade;

  @NonNull
  public final LinearLayout llFirmUpgrade;

  @NonNull
  public final ListView lvFirmUpgrade;

  @NonNull
  public final TextView tvFirmUpgradeModel;

  @NonNull
  public final TextView tvFirmUpgradeName;

  @NonNull
  public final TextView tvFirmUpgradeOperate;

  @NonNull
  public final TextView tvFirmUpgradeProcess;

  @NonNull
  public final TextView tvFirmUpgradeVersion;

  private FirmUpgradeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNavigationBarBinding includeFirmUpgrade, @NonNull LinearLayout llFirmUpgrade,
      @NonNull ListView lvFirmUpgrade, @NonNull TextView tvFirmUpgradeModel,
      @NonNull TextView tvFirmUpgradeName, @NonNull TextView tvFirmUpgradeOperate,
      @NonNull TextView tvFirmUpgradeProcess, @NonNull TextView tvFirmUpgradeVersion) {
    this.rootView = rootView;
    this.includeFirmUpgrade = includeFirmUpgrade;
    this.llFirmUpgrade = llFirmUpgrade;
    this.lvFirmUpgrade = lvFirmUpgrade;
    this.tvFirmUpgradeModel = tvFirmUpgradeModel;
    this.tvFirmUpgradeName = tvFirmUpgradeName;
    this.tvFirmUpgradeOperate = tvFirmUpgradeOperate;
    this.tvFirmUpgradeProcess = tvFirmUpgradeProcess;
    this.tvFirmUpgradeVersion = tvFirmUpgradeVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false still lets the parent supply layout params, and
    // the inflated root, not the parent, is returned; attaching is done separately below. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_firm_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmUpgradeFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // whose view was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.include_firm_upgrade;
      View includeFirmUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (includeFirmUpgrade == null) {
        break missingId;
      }
      // Only the include is wrapped in another binding; the remaining lookups store the found
      // views directly.
      LayoutNavigationBarBinding binding_includeFirmUpgrade = LayoutNavigationBarBinding.bind(includeFirmUpgrade);

      id = R.id.ll_firm_upgrade;
      LinearLayout llFirmUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llFirmUpgrade == null) {
        break missingId;
      }

      id = R.id.lv_firm_upgrade;
      ListView lvFirmUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lvFirmUpgrade == null) {
        break missingId;
      }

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

      id = R.id.tv_firm_upgrade_process;
      TextView tvFirmUpgradeProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeProcess == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_version;
      TextView tvFirmUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmUpgradeVersion == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new FirmUpgradeFragmentBinding((RelativeLayout) rootView, binding_includeFirmUpgrade,
          llFirmUpgrade, lvFirmUpgrade, tvFirmUpgradeModel, tvFirmUpgradeName, tvFirmUpgradeOperate,
          tvFirmUpgradeProcess, tvFirmUpgradeVersion);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing
    // tv_firm_upgrade_name yields a message ending in id/tv_firm_upgrade_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
