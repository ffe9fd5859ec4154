/*
 * Keeps references to the five required children of the R.layout.item_skip_manager_list row: an
 * image plus text views named for delete, edit, mac and name. inflate creates the row unattached,
 * adds it to the parent only when asked, and passes it to bind. bind looks the children up in a
 * fixed order and stops at the first absent one, throwing a NullPointerException whose message
 * carries that child's resource name. It builds the binding on the RelativeLayout root only when
 * all five are found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SkipManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkipManagerList;

  @NonNull
  public final TextView tvDeleteSkipManagerList;

  @NonNull
  public final TextView tvEditSkipManagerList;

  @NonNull
  public final TextView tvMacSkipManagerList;

  @NonNull
  public final TextView tvNameSkipManagerList;

  private SkipManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSkipManagerList, @NonNull TextView tvDeleteSkipManagerList,
      @NonNull TextView tvEditSkipManagerList, @NonNull TextView tvMacSkipManagerList,
      @NonNull TextView tvNameSkipManagerList) {
    this.rootView = rootView;
    this.ivSkipManagerList = ivSkipManagerList;
    this.tvDeleteSkipManagerList = tvDeleteSkipManagerList;
    this.tvEditSkipManagerList = tvEditSkipManagerList;
    this.tvMacSkipManagerList = tvMacSkipManagerList;
    this.tvNameSkipManagerList = tvNameSkipManagerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipManagerItemBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value, the ID of the missing view, survives the
    // break.
    int id;
    missingId: {
      // The lookup order decides which error is reported. If both the image and the delete text
      // are missing, the message names iv_skip_manager_list because it is checked first.
      id = R.id.iv_skip_manager_list;
      ImageView ivSkipManagerList = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_delete_skip_manager_list;
      TextView tvDeleteSkipManagerList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_edit_skip_manager_list;
      TextView tvEditSkipManagerList = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_mac_skip_manager_list;
      TextView tvMacSkipManagerList = ViewBindings.findChildViewById(rootView, id);
      if (tvMacSkipManagerList == null) {
        break missingId;
      }

      id = R.id.tv_name_skip_manager_list;
      TextView tvNameSkipManagerList = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSkipManagerList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast requires a RelativeLayout at
      // the top of the layout.
      return new SkipManagerItemBinding((RelativeLayout) rootView, ivSkipManagerList,
          tvDeleteSkipManagerList, tvEditSkipManagerList, tvMacSkipManagerList,
          tvNameSkipManagerList);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkipManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the row root. Attaching is done separately below, so bind
    // always receives the row rather than the parent.
    View root = inflater.inflate(R.layout.item_skip_manager_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }
}
