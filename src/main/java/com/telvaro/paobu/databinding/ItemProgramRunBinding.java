/*
 * Wraps the item_program_run layout, whose LinearLayout root holds one required ImageView. inflate
 * creates the views and passes the root to bind, which looks up that single view and either builds
 * the binding or throws naming the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * The constructor is private, so bind is the only path to an instance, and every instance has a
 * non-null ivLogo.
 */
public final class ItemProgramRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLogo;

  private ItemProgramRunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo) {
    this.root = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProgramRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. Attaching is done
    // by addView below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramRunBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemProgramRunBinding((LinearLayout) rootView, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported by its resource name, for example "com.telvaro.paobu:id/iv_logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
