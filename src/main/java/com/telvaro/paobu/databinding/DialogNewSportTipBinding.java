/*
 * Holds references to the nine required children of the dialog_new_sport_tip layout and its
 * LinearLayout root. These include the custom GradientTextView confirm view and the PrefixTextView
 * content view. inflate builds the tree and hands it to bind. bind resolves every id in
 * declaration order and either returns a complete holder or throws for the first missing one, so
 * no field is ever left null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PrefixTextView;
import com.william.gradient.GradientTextView;

public final class DialogNewSportTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the center_line id satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final GradientTextView tvConfirm;

  @NonNull
  public final PrefixTextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSubcontent;

  @NonNull
  public final TextView tvTitle;

  private DialogNewSportTipBinding(@NonNull LinearLayout rootView, @NonNull View centerLine,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBottom, @NonNull TextView tvCancel,
      @NonNull GradientTextView tvConfirm, @NonNull PrefixTextView tvContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvSubcontent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvSubcontent = tvSubcontent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSportTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSportTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated. Attachment is decided by
    // the explicit addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_sport_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSportTipBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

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
      // Custom view types are matched by id and then checked by the implicit cast. A plain
      // TextView with tv_confirm would throw ClassCastException rather than the missing-view
      // exception.
      GradientTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PrefixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_subcontent;
      TextView tvSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcontent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot declares.
      return new DialogNewSportTipBinding((LinearLayout) rootView, centerLine, ivTitle, llBottom,
          tvCancel, tvConfirm, tvContent, tvCountDown, tvSubcontent, tvTitle);
    }
    // getResourceName gives the "package:id/entry" form, for example
    // "com.telvaro.paobu:id/tv_title" when tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. For example, tv_cancel is named when both tv_cancel
    // and tv_title are missing, because the lookups run in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
