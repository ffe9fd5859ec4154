/*
 * Holds typed references to the views of the dialog_heartrunning_tip layout: title, content, a
 * checkable tip, cancel and confirm texts, and a bottom LinearLayout. Both inflate overloads end
 * in bind, which looks up all six children by id and throws if any is absent. The field names
 * differ from the layout ids: ll_bottom, tv_cancel, tv_confirm, tv_content, tv_tip_check and
 * tv_title land in bottomLayout, cancelText, confirmText, contentText, tipCheckBox and titleText.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.william.gradient.GradientTextView;

public final class HeartRunningTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final GradientTextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CheckedTextView tipCheckBox;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are named after the layout ids and stored under the renamed fields. Adding a
   * view means changing the fields, this parameter list and the lookup and call in bind together.
   */
  private HeartRunningTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView tvCancel, @NonNull GradientTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull CheckedTextView tvTipCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = llBottom;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.contentText = tvContent;
    this.tipCheckBox = tvTipCheck;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRunningTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRunningTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. If attachToParent is
    // true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.dialog_heartrunning_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRunningTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // When the block is left, id still holds the first id that was not found, and only that one is
    // reported. Later ids are not checked.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      GradientTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_check;
      CheckedTextView tvTipCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new HeartRunningTipBinding((LinearLayout) rootView, llBottom, tvCancel, tvConfirm,
          tvContent, tvTipCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
