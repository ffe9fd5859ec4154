/*
 * Binds the empty-state layout for the plan list, a ConstraintLayout root with one image and one
 * description text. inflate creates the layout, optionally adds it to a parent and delegates to
 * bind, which requires both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutPlanListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvInfoDesc;

  private LayoutPlanListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; addView below does the attaching,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_plan_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // img_info is checked first, so when both views are missing the message names img_info.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPlanListEmptyBinding((ConstraintLayout) rootView, imgInfo, tvInfoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
