/*
 * Binds layout_coach_more, whose LinearLayout root carries one MaterialButton, and exposes that
 * button as btnMore. inflate builds the view tree and hands it to bind, which fails at once if the
 * button is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;

public final class CoachMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  private CoachMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_coach_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachMoreBinding bind(@NonNull View rootView) {
    int id = R.id.btn_more;
    MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
    // A layout without btn_more cannot be bound; the exception carries the resource name of the
    // missing id.
    if (btnMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CoachMoreBinding((LinearLayout) rootView, btnMore);
  }
}
