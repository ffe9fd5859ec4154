/*
 * Wraps a LinearLayout inflated from layout_tab_sort_item and exposes its single TextView, tvTab.
 * inflate builds the view and passes it to bind, which returns a binding or throws an exception
 * naming the id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutTabSortItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvTab;

  private LayoutTabSortItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTabSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTabSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked. Parent must not be null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutTabSortItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the exception below with id still set to R.id.tv_tab, so the
    // message names that view.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutTabSortItemBinding((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
