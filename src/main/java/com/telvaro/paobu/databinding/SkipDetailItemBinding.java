/*
 * Wraps the item_skip_detail_list layout: a RelativeLayout root with two ImageViews and two
 * TextViews. inflate builds the hierarchy and passes it to bind. bind looks up the four children
 * and returns a holder of final references, or throws naming the first id it could not find.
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

public final class SkipDetailItemBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, which ensures all four views were found under
   * rootView.
   */
  private SkipDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSingleOne,
      @NonNull ImageView ivSkipDetailList, @NonNull TextView tvContentSkipDetailList,
      @NonNull TextView tvTitleSkipDetailList) {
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
  public static SkipDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this method gets the RelativeLayout root itself back for
    // bind. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_skip_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_single_one;
      ImageView ivSingleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleOne == null) {
        break missingId;
      }

      id = R.id.iv_skip_detail_list;
      ImageView ivSkipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipDetailList == null) {
        break missingId;
      }

      id = R.id.tv_content_skip_detail_list;
      TextView tvContentSkipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSkipDetailList == null) {
        break missingId;
      }

      id = R.id.tv_title_skip_detail_list;
      TextView tvTitleSkipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSkipDetailList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, the type getRoot returns.
      return new SkipDetailItemBinding((RelativeLayout) rootView, ivSingleOne, ivSkipDetailList,
          tvContentSkipDetailList, tvTitleSkipDetailList);
    }
    // For example, if both ImageViews are found but tv_content_skip_detail_list is not, id holds
    // that id here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
