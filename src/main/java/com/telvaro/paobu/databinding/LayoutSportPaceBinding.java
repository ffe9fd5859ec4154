/*
 * Binds layout_sport_pace, whose root is a LinearLayout holding one required RecyclerView. inflate
 * builds the tree and calls bind, which either returns the binding or throws, naming the missing
 * id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutSportPaceBinding implements ViewBinding {
  /**
   * Called root here, unlike rootView in the other bindings, and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Holds the view found under R.id.recyclerView. The field name and the layout id differ, so
   * there is no id named paceRecycler to search the layout for.
   */
  @androidx.annotation.NonNull
  public final RecyclerView paceRecycler;

  private LayoutSportPaceBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.paceRecycler = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LayoutSportPaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutSportPaceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root itself, which the cast in bind requires.
    View root = inflater.inflate(R.layout.layout_sport_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutSportPaceBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // With a single lookup, R.id.recyclerView is the only id that can reach the error path.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSportPaceBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
