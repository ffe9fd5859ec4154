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

/**
 * View binding for the find-page horizontal list item, whose RelativeLayout root holds one image
 * and one text view. inflate builds the layout and calls bind. bind looks up each required child
 * by id and either returns a binding holding them or throws if one is absent.
 */
public final class FindTopHorizonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFindTop;

  @NonNull
  public final TextView tvItemFindTop;

  private FindTopHorizonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemFindTop, @NonNull TextView tvItemFindTop) {
    this.rootView = rootView;
    this.ivItemFindTop = ivItemFindTop;
    this.tvItemFindTop = tvItemFindTop;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindTopHorizonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindTopHorizonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the item view itself rather than the
    // parent, while the parent still supplies layout params. Adding to the parent happens
    // afterwards.
    View root = inflater.inflate(R.layout.item_find_top_horizon_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindTopHorizonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_find_top;
      // Searches below the root for this id and returns null when nothing matches.
      ImageView ivItemFindTop = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFindTop == null) {
        break missingId;
      }

      id = R.id.tv_item_find_top;
      TextView tvItemFindTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFindTop == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new FindTopHorizonItemBinding((RelativeLayout) rootView, ivItemFindTop,
          tvItemFindTop);
    }
    // getResourceName returns the full package:type/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
