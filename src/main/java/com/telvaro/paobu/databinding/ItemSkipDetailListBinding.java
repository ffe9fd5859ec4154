/*
 * Holds the two images and two texts of the item_skip_detail_list layout under a RelativeLayout
 * root. A caller either inflates the layout with one of the inflate overloads or passes an
 * existing view to bind. Either way bind resolves all four children by id and returns a holder
 * only when none is missing. Otherwise it throws NullPointerException naming the first absent id.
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

public final class ItemSkipDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSingleOne;

  @NonNull
  public final ImageView ivSkipDetailList;

  @NonNull
  public final TextView tvContentSkipDetailList;

  @NonNull
  public final TextView tvTitleSkipDetailList;

  private ItemSkipDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSingleOne, @NonNull ImageView ivSkipDetailList,
      @NonNull TextView tvContentSkipDetailList, @NonNull TextView tvTitleSkipDetailList) {
    this.rootView = rootView;
    this.ivSingleOne = ivSingleOne;
    this.ivSkipDetailList = ivSkipDetailList;
    this.tvContentSkipDetailList = tvContentSkipDetailList;
    this.tvTitleSkipDetailList = tvTitleSkipDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself, not the parent. Attaching
    // happens separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skip_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the id first lets the code after the labelled block report exactly which lookup
      // failed. For example, if only iv_skip_detail_list is absent, id holds that id at the break.
      id = R.id.iv_single_one;
      ImageView ivSingleOne = rootView.findViewById(id);
      if (ivSingleOne == null) {
        break missingId;
      }

      id = R.id.iv_skip_detail_list;
      ImageView ivSkipDetailList = rootView.findViewById(id);
      if (ivSkipDetailList == null) {
        break missingId;
      }

      id = R.id.tv_content_skip_detail_list;
      TextView tvContentSkipDetailList = rootView.findViewById(id);
      if (tvContentSkipDetailList == null) {
        break missingId;
      }

      id = R.id.tv_title_skip_detail_list;
      TextView tvTitleSkipDetailList = rootView.findViewById(id);
      if (tvTitleSkipDetailList == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSkipDetailListBinding((RelativeLayout) rootView, ivSingleOne, ivSkipDetailList,
          tvContentSkipDetailList, tvTitleSkipDetailList);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
