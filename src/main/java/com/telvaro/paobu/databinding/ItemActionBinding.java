/*
 * View binding for the action item layout, whose root LinearLayout holds a round image and a
 * title. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * passes the new root to bind. bind looks up each child by id and fails with the resource name of
 * the first lookup that returns null. itemLayout and getRoot refer to the same view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemActionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final RoundImageView itemIcon;

  @androidx.annotation.NonNull
  public final LinearLayout itemLayout;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  private ItemActionBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RoundImageView ivItemAction,
      @androidx.annotation.NonNull LinearLayout llItemAction,
      @androidx.annotation.NonNull TextView tvItemTitle) {
    this.root = rootView;
    this.itemIcon = ivItemAction;
    this.itemLayout = llItemAction;
    this.itemTitle = tvItemTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemActionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand afterwards because inflating with attach true would return the
    // parent, not this layout's root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemActionBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_item_action;
      RoundImageView ivItemAction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivItemAction == null) {
        break missingId;
      }

      // The item layout is the root itself, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llItemAction = (LinearLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemActionBinding((LinearLayout) rootView, ivItemAction, llItemAction,
          tvItemTitle);
    }
    // At this point id still holds the id of the failed lookup; for example, it is
    // R.id.tv_item_title when the image was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
