/*
 * Gives typed access to R.layout.activity_container, whose root is itself the FrameLayout exposed
 * as fragmentContent. No child lookup is done, so bind only checks for null and casts the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // Checked by hand because no findViewById call follows to fail on null, and casting null would
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and fragmentContent are the same object, so getRoot and fragmentContent give one
    // FrameLayout.
    FrameLayout fragmentContent = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, fragmentContent);
  }
}
