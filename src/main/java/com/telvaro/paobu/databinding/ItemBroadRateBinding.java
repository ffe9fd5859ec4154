/*
 * Exposes the image and two text views of the item_broad_rate layout as final fields behind a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the three children in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find.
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

import com.telvaro.paobu.R;

public final class ItemBroadRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemBroad;

  @NonNull
  public final TextView tvItemBroadContent;

  @NonNull
  public final TextView tvItemBroadTitle;

  private ItemBroadRateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemBroad,
      @NonNull TextView tvItemBroadContent, @NonNull TextView tvItemBroadTitle) {
    this.rootView = rootView;
    this.ivItemBroad = ivItemBroad;
    this.tvItemBroadContent = tvItemBroadContent;
    this.tvItemBroadTitle = tvItemBroadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the inflated layout itself. Attaching
    // happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_broad_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If tv_item_broad_title is missing, the two lookups before it succeed, id holds that ID, and
    // the break lands on the throw below.
    missingId: {
      id = R.id.iv_item_broad;
      ImageView ivItemBroad = rootView.findViewById(id);
      if (ivItemBroad == null) {
        break missingId;
      }

      id = R.id.tv_item_broad_content;
      TextView tvItemBroadContent = rootView.findViewById(id);
      if (tvItemBroadContent == null) {
        break missingId;
      }

      id = R.id.tv_item_broad_title;
      TextView tvItemBroadTitle = rootView.findViewById(id);
      if (tvItemBroadTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemBroadRateBinding((RelativeLayout) rootView, ivItemBroad, tvItemBroadContent,
          tvItemBroadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name that getResourceName returns for the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
