/*
 * Binds the dialog_teenager_tips layout, whose root must be a ConstraintLayout, to five required
 * children: one ImageView and four TextViews. inflate never lets the inflater attach; it adds the
 * root to parent itself when asked and then calls bind. bind looks each child up by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class TeenagerTipsDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBaohu;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvSetting;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private TeenagerTipsDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivBaohu, @androidx.annotation.NonNull TextView tvConfirm,
      @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvSetting,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBaohu = ivBaohu;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TeenagerTipsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TeenagerTipsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while parent still provides layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_teenager_tips, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws only after the root has been added
    // to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TeenagerTipsDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break jumps past the return to the error path with id left at the id that failed; the
    // lookup order is iv_baohu, tv_confirm, tv_content, tv_setting, tv_title.
    missingId: {
      id = R.id.iv_baohu;
      ImageView ivBaohu = ViewBindings.findChildViewById(rootView, id);
      if (ivBaohu == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new TeenagerTipsDialogBinding((ConstraintLayout) rootView, ivBaohu, tvConfirm,
          tvContent, tvSetting, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
