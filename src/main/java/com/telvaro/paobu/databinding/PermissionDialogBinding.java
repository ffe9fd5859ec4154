/*
 * Binds the layout_permission layout and exposes its title, two content text views, and negative
 * and positive text views as non-null fields. All three entry points follow one path: inflate
 * delegates to inflateAndAttach, which inflates, optionally attaches and then calls bind. bind
 * looks up each view in order and builds the instance only when all five exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * 权限对话框
 *
 */
public final class PermissionDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsNegative;

  @NonNull
  public final TextView tvTipsPositive;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSecondContent, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsNegative, @NonNull TextView tvTipsPositive) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSecondContent = tvSecondContent;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsNegative = tvTipsNegative;
    this.tvTipsPositive = tvTipsPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout parameters
    // taken from a parent.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    // parent is nullable, but it must be non-null when attachToParent is true because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return PermissionDialogBinding.bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup outside the labeled block so the failure branch can
    // report it. For example, if tv_tips_content is missing, the two earlier lookups succeed, id
    // stays at R.id.tv_tips_content, and that resource name is thrown.
    int id;
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_negative;
      TextView tvTipsNegative = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNegative == null) {
        break missingId;
      }

      id = R.id.tv_tips_positive;
      TextView tvTipsPositive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPositive == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a LinearLayout, or
      // this cast fails with ClassCastException.
      return new PermissionDialogBinding((LinearLayout) rootView, tvDialogTitle, tvSecondContent,
          tvTipsContent, tvTipsNegative, tvTipsPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
