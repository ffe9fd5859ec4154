/*
 * Wraps a menu-item layout, a LinearLayout root with an image and a title text, in an object with
 * typed public fields. Both inflate overloads call bind, which finds both children by id or
 * throws, naming the first one missing.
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

/**
 * Entry point for accessing LayoutMenuItemBinding.
 */
public final class LayoutMenuItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView menuImg;

  @androidx.annotation.NonNull
  public final TextView menuTitle;

  private LayoutMenuItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView menuImg, @androidx.annotation.NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.menuTitle = menuTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutMenuItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // menu_img is checked before menu_title, so if both are absent only menu_img is named.
    missingId: {
      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though both children
      // were found.
      return new LayoutMenuItemBinding((LinearLayout) rootView, menuImg, menuTitle);
    }
    // The id left from the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
