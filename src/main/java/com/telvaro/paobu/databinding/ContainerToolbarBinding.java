/*
 * Wraps a LinearLayout root that holds a FrameLayout container and an included toolbar, and gives
 * typed access to both. bind looks up each required child by id, turns the toolbar view into its
 * own ToolbarBinding2, and throws if either child is absent. inflate builds the view tree from the
 * activity_star_coach layout and then hands it to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ContainerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private ContainerToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the labeled block jumps to the shared error path while id still names
    // the view that was not found. For example, a null toolbar leaves id = R.id.toolbar, and the
    // exception message names that resource.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new ContainerToolbarBinding((LinearLayout) rootView, layoutContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_star_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
