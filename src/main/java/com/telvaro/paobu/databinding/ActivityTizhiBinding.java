package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * A view binding class for XML layout files that can be directly inflated or
 * bound to those layout files using the static
 * {@link ActivityTizhiBinding#inflate(LayoutInflater)}, {@link
 * ActivityTizhiBinding#inflate(LayoutInflater, ViewGroup, boolean)}, and
 * {@link ActivityTizhiBinding#bind(View)} methods.
 */
public final class ActivityTizhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTizhiBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTizhiBinding inflate(@NonNull final LayoutInflater inflater) {
    return ActivityTizhiBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhiBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false keeps root as the layout's own view rather than the parent, while still
    // using the parent for layout params.
    final View root = inflater.inflate(R.layout.activity_tizhi, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityTizhiBinding.bind(root);
  }

  @NonNull
  public static ActivityTizhiBinding bind(@NonNull final View rootView) {
    // @NonNull is not enforced at run time, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityTizhiBinding((ConstraintLayout) rootView);
  }
}
