/*
 * Wraps the comm_basefragment_background layout, whose root LinearLayout is also exposed as
 * backgroundLayout, so both fields refer to the same view. inflate inflates without attaching and
 * adds the root to the parent only when asked. bind checks for null and builds the binding from
 * the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * A view binding class for XML layout files that can be directly inflated or
 * bound to those layout files using the static
 * {@link CommBasefragmentBackgroundBinding#inflate(LayoutInflater)},
 * {@link CommBasefragmentBackgroundBinding#inflate(LayoutInflater, ViewGroup, boolean)}, and
 * {@link CommBasefragmentBackgroundBinding#bind(View)} methods.
 */
public final class CommBasefragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  private CommBasefragmentBackgroundBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout rlDailogFragmentBackground) {
    this.rootView = rootView;
    this.backgroundLayout = rlDailogFragmentBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBasefragmentBackgroundBinding inflate(@NonNull final LayoutInflater inflater) {
    return CommBasefragmentBackgroundBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CommBasefragmentBackgroundBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout's
    // own view; a null parent with attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.comm_basefragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CommBasefragmentBackgroundBinding.bind(root);
  }

  @NonNull
  public static CommBasefragmentBackgroundBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the background layout; a root that is not a LinearLayout fails here with
    // ClassCastException.
    final LinearLayout rlDailogFragmentBackground = (LinearLayout) rootView;

    return new CommBasefragmentBackgroundBinding((LinearLayout) rootView,
        rlDailogFragmentBackground);
  }
}
