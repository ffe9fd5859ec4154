/*
 * Wraps the view tree of the firm-upgrade layout, keeping typed references to its LinearLayout
 * root and four TextViews so callers need no lookups of their own. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that is already inflated. A binding is built
 * only when every child is found; otherwise bind throws and names the first id it could not find.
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

import com.telvaro.paobu.R;

public final class LayoutFirmUpgradeBinding implements ViewBinding {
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

  private LayoutFirmUpgradeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not fitted to any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is done by hand below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_firm_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirmUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The labeled
    // block sends every missing view to the one shared error path below.
    missingId: {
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

      id = R.id.tv_firm_upgrade_version;
      TextView tvFirmUpgradeVersion = rootView.findViewById(id);
      if (tvFirmUpgradeVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a tree whose root is another view
      // type throws ClassCastException even if all four ids are found.
      return new LayoutFirmUpgradeBinding((LinearLayout) rootView, tvFirmUpgradeModel,
          tvFirmUpgradeName, tvFirmUpgradeOperate, tvFirmUpgradeVersion);
    }
    // getResourceName turns the failing integer id into its full resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
