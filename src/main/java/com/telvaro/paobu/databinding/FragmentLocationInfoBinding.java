/*
 * Wraps the fragment_location_info layout, whose LinearLayout root is the only view it keeps.
 * inflate builds the view tree and hands it to bind, which checks for null and casts.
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

public final class FragmentLocationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLocationInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching happens next if
    // requested.
    View root = inflater.inflate(R.layout.fragment_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationInfoBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null root would pass the cast
    // and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new FragmentLocationInfoBinding((LinearLayout) rootView);
  }
}
