/*
 * Holds typed references to a dialog layout with a RelativeLayout root: two buttons, a check box,
 * and title and subtitle text views. Both inflate overloads end in bind, which looks up all five
 * children in a fixed order. bind builds the binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class DialogPlanTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox ckPlan;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the resource ID names, while fields use other names. For example,
   * btnDialogCancel is stored as btnCancel and ckPlanDialog as ckPlan.
   */
  private DialogPlanTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogConfirm, @NonNull CheckBox ckPlanDialog, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnCancel = btnDialogCancel;
    this.btnConfirm = btnDialogConfirm;
    this.ckPlan = ckPlanDialog;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPlanTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_plan_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before the lookup, so a break leaves id at the absent view. For example,
    // if ck_plan_dialog is missing, both button lookups succeed and the message names
    // ck_plan_dialog.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.ck_plan_dialog;
      CheckBox ckPlanDialog = ViewBindings.findChildViewById(rootView, id);
      if (ckPlanDialog == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new DialogPlanTipBinding((RelativeLayout) rootView, btnDialogCancel, btnDialogConfirm,
          ckPlanDialog, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
