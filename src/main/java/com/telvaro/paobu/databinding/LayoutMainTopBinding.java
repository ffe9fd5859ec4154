/*
 * Binds the main top bar layout, whose RelativeLayout root carries a pop ImageButton, a
 * MaterialButton and a logo image. inflate passes the new root to bind, which resolves the three
 * children by id and throws on the first one missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton popButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView logo;

  /**
   * bind passes the same object as rootView and layoutHome, so getRoot() and homeLayout are one
   * view.
   */
  private LayoutMainTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnPop,
      @NonNull MaterialButton button, @NonNull RelativeLayout layoutHome, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.popButton = btnPop;
    this.button = button;
    this.homeLayout = layoutHome;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pop;
      ImageButton btnPop = ViewBindings.findChildViewById(rootView, id);
      if (btnPop == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The home layout is the root itself, so it needs no lookup and cannot be missing; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutHome = (RelativeLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new LayoutMainTopBinding((RelativeLayout) rootView, btnPop, button, layoutHome, logo);
    }
    // id holds the last lookup attempted, so the message names the absent view; for example, it is
    // R.id.logo when only the logo is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
