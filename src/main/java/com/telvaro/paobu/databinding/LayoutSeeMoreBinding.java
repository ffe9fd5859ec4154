/*
 * Wraps the layout_see_more layout, a LinearLayout root holding one MaterialButton with id
 * btn_more. inflate builds the tree and passes it to bind. bind returns a binding only if that
 * button is found; otherwise it throws a NullPointerException naming the id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;

/**
 * @noinspection ALL
 */
public final class LayoutSeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton moreButton;

  private LayoutSeeMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore) {
    this.rootView = rootView;
    this.moreButton = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root itself afterwards, so bind gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      // A view with this id that is not a MaterialButton fails here with a ClassCastException.
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutSeeMoreBinding((LinearLayout) rootView, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
