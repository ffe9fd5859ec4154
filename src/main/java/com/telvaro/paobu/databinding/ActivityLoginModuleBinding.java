/*
 * Binds the login module layout, whose root is a ConstraintLayout holding one fragment container.
 * inflate always inflates without attaching and adds the root to the parent itself only when
 * asked, so otherwise the parent only supplies layout parameters. bind then checks that the
 * container exists and, if it does not, throws a NullPointerException naming the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telvaro.paobu.R;

public final class ActivityLoginModuleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView loginModuleContainer;

  private ActivityLoginModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flLoginModule) {
    this.rootView = rootView;
    this.loginModuleContainer = flLoginModule;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root from parent's layout params;
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fl_login_module;
      FragmentContainerView loginModuleContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginModuleContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root view fails with a
      // ClassCastException.
      return new ActivityLoginModuleBinding((ConstraintLayout) rootView, loginModuleContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
