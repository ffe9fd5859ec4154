/*
 * Holds direct references to the twelve required child views of the dialog_firm_upgrade layout,
 * plus its RelativeLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind looks up each view by id in a fixed order and then either builds the holder with all of
 * them or throws, naming the first id it could not find. Instances carry no state beyond these
 * final references, so a holder is valid only for the tree it was bound to.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LoadingView;

public final class DialogFirmUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingUpgradeDialogFirst;

  @NonNull
  public final LoadingView loadingUpgradeDialogSecond;

  @NonNull
  public final LoadingView loadingUpgradeDialogThird;

  @NonNull
  public final ProgressBar pbUpgradeFirm;

  @NonNull
  public final RelativeLayout rlUpgradeFirst;

  @NonNull
  public final RelativeLayout rlUpgradeSecond;

  @NonNull
  public final RelativeLayout rlUpgradeThird;

  @NonNull
  public final TextView tvUpgradeDialogFirst;

  @NonNull
  public final TextView tvUpgradeDialogPercent;

  @NonNull
  public final TextView tvUpgradeDialogSecond;

  @NonNull
  public final TextView tvUpgradeDialogThird;

  @NonNull
  public final TextView tvUpgradeDialogTitle;

  private DialogFirmUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingUpgradeDialogFirst,
      @NonNull LoadingView loadingUpgradeDialogSecond,
      @NonNull LoadingView loadingUpgradeDialogThird, @NonNull ProgressBar pbUpgradeFirm,
      @NonNull RelativeLayout rlUpgradeFirst, @NonNull RelativeLayout rlUpgradeSecond,
      @NonNull RelativeLayout rlUpgradeThird, @NonNull TextView tvUpgradeDialogFirst,
      @NonNull TextView tvUpgradeDialogPercent, @NonNull TextView tvUpgradeDialogSecond,
      @NonNull TextView tvUpgradeDialogThird, @NonNull TextView tvUpgradeDialogTitle) {
    this.rootView = rootView;
    this.loadingUpgradeDialogFirst = loadingUpgradeDialogFirst;
    this.loadingUpgradeDialogSecond = loadingUpgradeDialogSecond;
    this.loadingUpgradeDialogThird = loadingUpgradeDialogThird;
    this.pbUpgradeFirm = pbUpgradeFirm;
    this.rlUpgradeFirst = rlUpgradeFirst;
    this.rlUpgradeSecond = rlUpgradeSecond;
    this.rlUpgradeThird = rlUpgradeThird;
    this.tvUpgradeDialogFirst = tvUpgradeDialogFirst;
    this.tvUpgradeDialogPercent = tvUpgradeDialogPercent;
    this.tvUpgradeDialogSecond = tvUpgradeDialogSecond;
    this.tvUpgradeDialogThird = tvUpgradeDialogThird;
    this.tvUpgradeDialogTitle = tvUpgradeDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirmUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent generate LayoutParams for the root.
    // Attaching is done separately below, so the value passed to bind is always the inflated view
    // and never the parent.
    View root = inflater.inflate(R.layout.dialog_firm_upgrade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirmUpgradeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup assigns id first and breaks out on null. The first absent view in this order is
    // the one reported, and later ids are never checked.
    missingId: {
      id = R.id.loading_upgrade_dialog_first;
      // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
      LoadingView loadingUpgradeDialogFirst = ViewBindings.findChildViewById(rootView, id);
      if (loadingUpgradeDialogFirst == null) {
        break missingId;
      }

      id = R.id.loading_upgrade_dialog_second;
      LoadingView loadingUpgradeDialogSecond = ViewBindings.findChildViewById(rootView, id);
      if (loadingUpgradeDialogSecond == null) {
        break missingId;
      }

      id = R.id.loading_upgrade_dialog_third;
      LoadingView loadingUpgradeDialogThird = ViewBindings.findChildViewById(rootView, id);
      if (loadingUpgradeDialogThird == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_firm;
      // The generic return type lets the result be assigned to ProgressBar without a written cast.
      // A view of another class under this id fails with ClassCastException at the assignment
      // instead of taking the missing-id path.
      ProgressBar pbUpgradeFirm = ViewBindings.findChildViewById(rootView, id);
      if (pbUpgradeFirm == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_first;
      RelativeLayout rlUpgradeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeFirst == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_second;
      RelativeLayout rlUpgradeSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeSecond == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_third;
      RelativeLayout rlUpgradeThird = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeThird == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_first;
      TextView tvUpgradeDialogFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDialogFirst == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_percent;
      TextView tvUpgradeDialogPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDialogPercent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_second;
      TextView tvUpgradeDialogSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDialogSecond == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_third;
      TextView tvUpgradeDialogThird = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDialogThird == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_dialog_title;
      TextView tvUpgradeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other root type throws
      // ClassCastException here.
      return new DialogFirmUpgradeBinding((RelativeLayout) rootView, loadingUpgradeDialogFirst,
          loadingUpgradeDialogSecond, loadingUpgradeDialogThird, pbUpgradeFirm, rlUpgradeFirst,
          rlUpgradeSecond, rlUpgradeThird, tvUpgradeDialogFirst, tvUpgradeDialogPercent,
          tvUpgradeDialogSecond, tvUpgradeDialogThird, tvUpgradeDialogTitle);
    }
    // Reached only through a break. The String shares the label's name, but labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled holder keeps every public field non-null,
    // as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
