/*
 * Wraps the layout_permission_tips layout in a view binding that holds its ConstraintLayout root
 * and two text views, a tips text and a title text. inflate builds the layout and hands the root
 * to bind. bind finds each child by id and throws if one is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PermissionTipsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private PermissionTipsBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView tvTips,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tipsText = tvTips;
    this.titleText = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PermissionTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PermissionTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters. The view
    // is then added by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PermissionTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PermissionTipsBinding((ConstraintLayout) rootView, tipsText, titleText);
    }
    // id still holds the last id tried, so the message names the missing view. For example, if
    // tv_tips is found but the title is not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
