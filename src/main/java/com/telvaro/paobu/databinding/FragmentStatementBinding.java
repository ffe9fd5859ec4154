/*
 * Wraps the view tree inflated from the fragment_statement layout and exposes its LinearLayout
 * root and two required buttons as final fields, so callers skip repeated lookups. Both inflate
 * overloads parse the layout and pass the root to bind. bind looks up each button by ID and builds
 * the instance, or fails with the name of the first missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatementHave;

  @NonNull
  public final Button btnStatementNone;

  private FragmentStatementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStatementHave, @NonNull Button btnStatementNone) {
    this.rootView = rootView;
    this.btnStatementHave = btnStatementHave;
    this.btnStatementNone = btnStatementNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is
    // done separately through addView, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the block leaves the
    // failing ID for the error message below.
    missingId: {
      id = R.id.btn_statement_have;
      Button btnStatementHave = rootView.findViewById(id);
      if (btnStatementHave == null) {
        break missingId;
      }

      id = R.id.btn_statement_none;
      Button btnStatementNone = rootView.findViewById(id);
      if (btnStatementNone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new FragmentStatementBinding((LinearLayout) rootView, btnStatementHave,
          btnStatementNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
