/*
 * Binds the fragment_firm_upgrade layout, rooted in a RelativeLayout, to typed final fields, one
 * of which is itself a binding for an included navigation bar layout. Both inflate methods end in
 * bind, which looks up eight ids in a fixed order and returns an instance only when all are found,
 * otherwise throwing a NullPointerException naming the first missing id. The include is handled by
 * finding its root view and handing it to LayoutNavigationBarBinding.bind, so the nested binding
 * is built before any of the remaining lookups.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentFirmUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View: the include's root is found by its include id and
   * bound separately, so the bar's children are reached through this field's own members.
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

  private FragmentFirmUpgradeBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Shortcut with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_firm_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Lookups run in declaration order and the first miss skips to the throw after the block; e.g.
    // if ll_firm_upgrade and tv_firm_upgrade_version are both absent, only ll_firm_upgrade is
    // reported.
    missingId: {
      id = R.id.include_firm_upgrade;
      View includeFirmUpgrade = rootView.findViewById(id);
      if (includeFirmUpgrade == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the other views are checked, so anything it
      // throws surfaces ahead of a missing-view error for a later id.
      LayoutNavigationBarBinding binding_includeFirmUpgrade = LayoutNavigationBarBinding.bind(includeFirmUpgrade);

      id = R.id.ll_firm_upgrade;
      LinearLayout llFirmUpgrade = rootView.findViewById(id);
      if (llFirmUpgrade == null) {
        break missingId;
      }

      id = R.id.lv_firm_upgrade;
      ListView lvFirmUpgrade = rootView.findViewById(id);
      if (lvFirmUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_model;
      TextView tvFirmUpgradeModel = rootView.findViewById(id);
      if (tvFirmUpgradeModel == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_name;
      TextView tvFirmUpgradeName = rootView.findViewById(id);
      if (tvFirmUpgradeName == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_operate;
      TextView tvFirmUpgradeOperate = rootView.findViewById(id);
      if (tvFirmUpgradeOperate == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_process;
      TextView tvFirmUpgradeProcess = rootView.findViewById(id);
      if (tvFirmUpgradeProcess == null) {
        break missingId;
      }

      id = R.id.tv_firm_upgrade_version;
      TextView tvFirmUpgradeVersion = rootView.findViewById(id);
      if (tvFirmUpgradeVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type.
      return new FragmentFirmUpgradeBinding((RelativeLayout) rootView, binding_includeFirmUpgrade,
          llFirmUpgrade, lvFirmUpgrade, tvFirmUpgradeModel, tvFirmUpgradeName, tvFirmUpgradeOperate,
          tvFirmUpgradeProcess, tvFirmUpgradeVersion);
    }
    // Converts the id left by the failed lookup into its resource name so the message identifies
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
