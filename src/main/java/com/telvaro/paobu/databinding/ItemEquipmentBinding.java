/*
 * Binds the item_equipment layout, exposing two status images, a name text, an inner LinearLayout
 * and a divider view. inflate creates the tree and delegates to bind, which checks each id in turn
 * and throws on the first one absent. A constructed binding therefore always holds five non-null
 * children plus the root.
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

public final class ItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Looked up by id under the root rather than taken from the root, as the row bindings that reuse
   * their root do.
   */
  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemEquipmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llEquipment, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLoading = ivLoading;
    this.llEquipment = llEquipment;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five ids are tried in field order, ending with view_line, and the error reports only
      // the first one absent.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemEquipmentBinding((LinearLayout) rootView, ivCheck, ivLoading, llEquipment,
          tvName, viewLine);
    }
    // Turns the numeric id into its resource name, such as com.telvaro.paobu:id/tv_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
