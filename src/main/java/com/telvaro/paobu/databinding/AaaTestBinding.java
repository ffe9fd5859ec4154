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
 * A view binding class for the layout "aaa_test", providing type-safe access to views by ID.
 */
public final class AaaTestBinding implements ViewBinding {
  /**
   * The root view this binding is bound to. Generally the highest level
   * {@link android.view.ViewGroup} in a layout. To obtain this from code, use
   * {@link ViewBinding#getRoot()}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; instances come only from bind. The layout has no views with IDs to hold.
   */
  private AaaTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaTestBinding inflate(@NonNull LayoutInflater inflater) {
    return AaaTestBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static AaaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so root is the layout's own root even when parent is given. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.aaa_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AaaTestBinding.bind(root);
  }

  @NonNull
  public static AaaTestBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout root is accepted. Any other view type throws ClassCastException.
    return new AaaTestBinding((ConstraintLayout) rootView);
  }
}
