/*
 * Binds the item_fat_compare_layout layout into final public fields: a LinearLayout root with two
 * images, an inner LinearLayout and four text views. inflate and inflateWithParent both inflate
 * the layout and pass its root to bind. bind finds each required view in a fixed order and either
 * constructs the binding or throws, naming the id it could not find. Each binding holds only the
 * views of the root it was built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FatCompareItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to LinearLayout, so binding a view of
   * any other class fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView difImage;

  @androidx.annotation.NonNull
  public final ImageView equalImage;

  @androidx.annotation.NonNull
  public final LinearLayout difLayout;

  @androidx.annotation.NonNull
  public final TextView data1Text;

  @androidx.annotation.NonNull
  public final TextView data2Text;

  @androidx.annotation.NonNull
  public final TextView difText;

  @androidx.annotation.NonNull
  public final TextView itemText;

  private FatCompareItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivDif, @androidx.annotation.NonNull ImageView ivEqual,
      @androidx.annotation.NonNull LinearLayout llDif, @androidx.annotation.NonNull TextView tvData1,
      @androidx.annotation.NonNull TextView tvData2, @androidx.annotation.NonNull TextView tvDif,
      @androidx.annotation.NonNull TextView tvItem) {
    this.rootView = rootView;
    this.difImage = ivDif;
    this.equalImage = ivEqual;
    this.difLayout = llDif;
    this.data1Text = tvData1;
    this.data2Text = tvData2;
    this.difText = tvDif;
    this.itemText = tvItem;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FatCompareItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached;
    // callers attach it themselves.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FatCompareItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is done by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_fat_compare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FatCompareItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checks run from iv_dif to tv_item. If, say, ll_dif is absent, the two image lookups have
      // already succeeded, id is R.id.ll_dif at the break, and the message names ll_dif.
      id = R.id.iv_dif;
      ImageView ivDif = ViewBindings.findChildViewById(rootView, id);
      if (ivDif == null) {
        break missingId;
      }

      id = R.id.iv_equal;
      ImageView ivEqual = ViewBindings.findChildViewById(rootView, id);
      if (ivEqual == null) {
        break missingId;
      }

      id = R.id.ll_dif;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException, not with the missing-view message.
      LinearLayout llDif = ViewBindings.findChildViewById(rootView, id);
      if (llDif == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_dif;
      TextView tvDif = ViewBindings.findChildViewById(rootView, id);
      if (tvDif == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new FatCompareItemBinding((LinearLayout) rootView, ivDif, ivEqual, llDif, tvData1,
          tvData2, tvDif, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
