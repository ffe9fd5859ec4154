/*
 * Binds the menu toolbar layout, whose root is a Toolbar holding a centered title, an arrow image,
 * a left ActionMenuView and a right title. inflate creates the root unattached and adds it to the
 * parent only on request. bind looks up the four children in order and stops with a
 * NullPointerException naming the first id it cannot find. The toolbar field and getRoot both
 * return the root view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.telvaro.paobu.R;

public final class LayoutMenuToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ActionMenuView leftMenu;

  @NonNull
  public final TextView rightTitle;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the toolbar without
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutMenuToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView centerTitle,
      @NonNull ImageView ivArrow, @NonNull ActionMenuView leftMenu, @NonNull TextView rightTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.leftMenu = leftMenu;
    this.rightTitle = rightTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires it to be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is center_title, iv_arrow, left_menu, right_title. If center_title is present
      // but iv_arrow is not, id holds iv_arrow when the block exits, so the exception names it.
      id = R.id.center_title;
      TextView centerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.left_menu;
      ActionMenuView leftMenu = (ActionMenuView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root is taken as the toolbar rather than looked up; a root that is not a Toolbar fails
      // here with a ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutMenuToolbarBinding((Toolbar) rootView, centerTitle, ivArrow, leftMenu,
          rightTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
