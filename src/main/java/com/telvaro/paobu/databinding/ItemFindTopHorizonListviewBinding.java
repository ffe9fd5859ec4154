/*
 * Gives typed access to the image and text views of one inflated row layout. inflate builds the
 * layout and passes its root to bind, and bind can also be called directly on a view that is
 * already inflated. bind finds every required child before the private constructor runs, so each
 * field is set once and none is null.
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

public final class ItemFindTopHorizonListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFindTop;

  @NonNull
  public final TextView tvItemFindTop;

  private ItemFindTopHorizonListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemFindTop, @NonNull TextView tvItemFindTop) {
    this.rootView = rootView;
    this.ivItemFindTop = ivItemFindTop;
    this.tvItemFindTop = tvItemFindTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTopHorizonListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTopHorizonListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and attaching happens below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_top_horizon_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTopHorizonListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. If
    // the image is found but the text view is not, the message carries the resource name of
    // tv_item_find_top.
    missingId: {
      id = R.id.iv_item_find_top;
      ImageView ivItemFindTop = rootView.findViewById(id);
      if (ivItemFindTop == null) {
        break missingId;
      }

      id = R.id.tv_item_find_top;
      TextView tvItemFindTop = rootView.findViewById(id);
      if (tvItemFindTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemFindTopHorizonListviewBinding((RelativeLayout) rootView, ivItemFindTop,
          tvItemFindTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
