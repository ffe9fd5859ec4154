/*
 * Holds the root LinearLayout and three required children of a single-button dialog layout (a
 * button, a message text and a title text), using ViewBinding. inflate always inflates detached,
 * adds the root to the parent only on request, and then hands it to bind. bind finds each child by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * 通用单按钮Dialog的视图绑定类
 */
public final class LayoutCommonSingleDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnCommonSingleDialog;

  @androidx.annotation.NonNull
  public final TextView tvCommonDialogMsg;

  @androidx.annotation.NonNull
  public final TextView tvCommonDialogTitle;

  private LayoutCommonSingleDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button btnCommonSingleDialog,
      @androidx.annotation.NonNull TextView tvCommonDialogMsg,
      @androidx.annotation.NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.btnCommonSingleDialog = btnCommonSingleDialog;
    this.tvCommonDialogMsg = tvCommonDialogMsg;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutCommonSingleDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutCommonSingleDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from the parent,
    // while the adding is left to the next step.
    View root = inflater.inflate(R.layout.layout_common_single_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutCommonSingleDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.btn_common_single_dialog;
      Button btnCommonSingleDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonSingleDialog == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_msg;
      TextView tvCommonDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutCommonSingleDialogBinding((LinearLayout) rootView, btnCommonSingleDialog,
          tvCommonDialogMsg, tvCommonDialogTitle);
    }
    // Turns the numeric id into its resource name (package:type/name) so that the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
