/*
 * Wraps the item_skip_bind_list layout, rooted at a RelativeLayout, holding that root plus five
 * ImageViews and two TextViews found inside it. inflate creates the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and either returns a binding with all
 * seven children present or throws for the first one missing. The private constructor makes bind
 * the only way to obtain an instance.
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

/**
 * ViewBinding for R.layout.item_skip_bind_list.
 */
public final class ItemSkipBindListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSingleFour;

  @NonNull
  public final ImageView ivSingleOne;

  @NonNull
  public final ImageView ivSingleThree;

  @NonNull
  public final ImageView ivSingleTwo;

  @NonNull
  public final ImageView ivSkipBindList;

  @NonNull
  public final TextView tvMacSkipBindList;

  @NonNull
  public final TextView tvNameSkipBindList;

  private ItemSkipBindListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSingleFour, @NonNull ImageView ivSingleOne,
      @NonNull ImageView ivSingleThree, @NonNull ImageView ivSingleTwo,
      @NonNull ImageView ivSkipBindList, @NonNull TextView tvMacSkipBindList,
      @NonNull TextView tvNameSkipBindList) {
    this.rootView = rootView;
    this.ivSingleFour = ivSingleFour;
    this.ivSingleOne = ivSingleOne;
    this.ivSingleThree = ivSingleThree;
    this.ivSingleTwo = ivSingleTwo;
    this.ivSkipBindList = ivSkipBindList;
    this.tvMacSkipBindList = tvMacSkipBindList;
    this.tvNameSkipBindList = tvNameSkipBindList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; the manual addView attaches it when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skip_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipBindListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this fixed order, so when several views are missing the error names only
    // the first of them, starting with iv_single_four.
    missingId: {
      id = R.id.iv_single_four;
      ImageView ivSingleFour = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleFour == null) {
        break missingId;
      }

      id = R.id.iv_single_one;
      ImageView ivSingleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleOne == null) {
        break missingId;
      }

      id = R.id.iv_single_three;
      ImageView ivSingleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleThree == null) {
        break missingId;
      }

      id = R.id.iv_single_two;
      ImageView ivSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTwo == null) {
        break missingId;
      }

      id = R.id.iv_skip_bind_list;
      ImageView ivSkipBindList = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipBindList == null) {
        break missingId;
      }

      id = R.id.tv_mac_skip_bind_list;
      TextView tvMacSkipBindList = ViewBindings.findChildViewById(rootView, id);
      if (tvMacSkipBindList == null) {
        break missingId;
      }

      id = R.id.tv_name_skip_bind_list;
      TextView tvNameSkipBindList = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSkipBindList == null) {
        break missingId;
      }

      // Unlike the plan item binding, this class exposes the root through no public field; it is
      // reachable only through getRoot.
      return new ItemSkipBindListBinding((RelativeLayout) rootView, ivSingleFour, ivSingleOne,
          ivSingleThree, ivSingleTwo, ivSkipBindList, tvMacSkipBindList, tvNameSkipBindList);
    }
    // id still holds the failed lookup's resource id, and it is turned into a readable resource
    // name so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
