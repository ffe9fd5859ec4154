/*
 * Binds the new-version dialog layout, a LinearLayout root holding an inner LinearLayout, a
 * ProgressBar, cancel and confirm buttons, and three text views. inflate creates the tree and
 * calls bind. bind resolves all seven children by id in a fixed order and either builds the
 * binding or throws, naming the first id not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child by id, so it is a different view from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the layout-id names and map one-to-one, in the same order, onto the shorter
   * field names.
   */
  private LayoutNewVersionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewVersionDialog, @NonNull ProgressBar pbNewVersionDialog,
      @NonNull Button tvNewVersionDialogCancel, @NonNull Button tvNewVersionDialogConfirm,
      @NonNull TextView tvNewVersionDialogDownload, @NonNull TextView tvNewVersionDialogTips,
      @NonNull TextView tvNewVersionDialogTitle) {
    this.rootView = rootView;
    this.dialogLayout = llNewVersionDialog;
    this.dialogProgressBar = pbNewVersionDialog;
    this.cancelButton = tvNewVersionDialogCancel;
    this.confirmButton = tvNewVersionDialogConfirm;
    this.downloadText = tvNewVersionDialogDownload;
    this.tipsText = tvNewVersionDialogTips;
    this.titleText = tvNewVersionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, which needs a non-null parent, and a
    // null parent leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.layout_new_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewVersionDialogBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so after any break it still names the missing
    // one.
    int id;
    missingId: {
      id = R.id.ll_new_version_dialog;
      LinearLayout llNewVersionDialog = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersionDialog == null) {
        break missingId;
      }

      id = R.id.pb_new_version_dialog;
      ProgressBar pbNewVersionDialog = ViewBindings.findChildViewById(rootView, id);
      if (pbNewVersionDialog == null) {
        break missingId;
      }

      id = R.id.tv_new_version_dialog_cancel;
      // The lookup does not check the view's type, so a view with this id that is not a Button
      // surfaces as ClassCastException, not as the missing-view exception.
      Button tvNewVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_new_version_dialog_confirm;
      Button tvNewVersionDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_version_dialog_download;
      TextView tvNewVersionDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDialogDownload == null) {
        break missingId;
      }

      id = R.id.tv_new_version_dialog_tips;
      TextView tvNewVersionDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_new_version_dialog_title;
      TextView tvNewVersionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutNewVersionDialogBinding((LinearLayout) rootView, llNewVersionDialog,
          pbNewVersionDialog, tvNewVersionDialogCancel, tvNewVersionDialogConfirm,
          tvNewVersionDialogDownload, tvNewVersionDialogTips, tvNewVersionDialogTitle);
    }
    // Example: with the progress bar absent, the first lookup passes and the second breaks with id
    // set to R.id.pb_new_version_dialog. The message then carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
