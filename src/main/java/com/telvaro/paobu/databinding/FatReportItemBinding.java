/*
 * Binds the item_fat_report_layout layout, whose root is a RelativeLayout, to seven typed child
 * views. The inflate methods inflate the layout and pass the root to bind, which finds each child
 * by id in order. It builds the binding only if every child exists, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FatReportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView difImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemDataText;

  @NonNull
  public final TextView itemUnitText;

  @NonNull
  public final TextView targetText;

  private FatReportItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView difImage,
      @NonNull ImageView itemImage, @NonNull LinearLayout dataLayout, @NonNull TextView itemText,
      @NonNull TextView itemDataText, @NonNull TextView itemUnitText,
      @NonNull TextView targetText) {
    this.rootView = rootView;
    this.difImage = difImage;
    this.itemImage = itemImage;
    this.dataLayout = dataLayout;
    this.itemText = itemText;
    this.itemDataText = itemDataText;
    this.itemUnitText = itemUnitText;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; when attaching
    // is asked for, the root is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fat_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatReportItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order below, so if tv_item and tv_target are both missing, the
    // message names tv_item.
    missingId: {
      id = R.id.iv_dif;
      ImageView difImage = ViewBindings.findChildViewById(rootView, id);
      if (difImage == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.tv_item_data;
      TextView itemDataText = ViewBindings.findChildViewById(rootView, id);
      if (itemDataText == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView itemUnitText = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitText == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new FatReportItemBinding((RelativeLayout) rootView, difImage, itemImage, dataLayout,
          itemText, itemDataText, itemUnitText, targetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
