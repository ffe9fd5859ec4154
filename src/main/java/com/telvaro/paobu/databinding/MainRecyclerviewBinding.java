/*
 * Binds the layout_main_recyclerview layout: a LinearLayout root with a MaterialButton, a
 * HorizontalRecycleView and a title TextView. inflate builds the views and passes the root to
 * bind. bind requires the three children by ID, in the order button, horizontal list, title, and
 * throws naming the first one absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;

public final class MainRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final HorizontalRecycleView horizonRecyclerView;

  @NonNull
  public final TextView mainTitle;

  private MainRecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull HorizontalRecycleView horizonRecyclerView, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.button = button;
    this.horizonRecyclerView = horizonRecyclerView;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_main_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break carries the missing view's ID to the
    // exception below.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.horizon_recyclerView;
      // findChildViewById casts its result to the declared type, so a view with this ID but
      // another class fails with ClassCastException here rather than returning null.
      HorizontalRecycleView horizonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new MainRecyclerviewBinding((LinearLayout) rootView, button, horizonRecyclerView,
          mainTitle);
    }
    // The numeric ID is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
