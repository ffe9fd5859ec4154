/*
 * Binds the views of the fragment_insterest layout, a RelativeLayout root holding a GridView and a
 * Button, to typed final fields. Both inflate overloads end in bind, which finds each child by ID
 * and throws if one is absent, so a returned binding never holds a null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentInsterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvInterestTag;

  @NonNull
  public final Button ibtnInterestTagSave;

  private FragmentInsterestBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvInterestTag, @NonNull Button ibtnInterestTagSave) {
    this.rootView = rootView;
    this.gvInterestTag = gvInterestTag;
    this.ibtnInterestTagSave = ibtnInterestTagSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so parent only supplies layout params; it is
    // added to parent in the next step if asked.
    View root = inflater.inflate(R.layout.fragment_insterest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsterestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the failing ID,
    // skipping the constructor; if only the button is missing, id is R.id.ibtn_interest_tag_save.
    missingId: {
      id = R.id.gv_interest_tag;
      GridView gvInterestTag = rootView.findViewById(id);
      if (gvInterestTag == null) {
        break missingId;
      }

      id = R.id.ibtn_interest_tag_save;
      Button ibtnInterestTagSave = rootView.findViewById(id);
      if (ibtnInterestTagSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentInsterestBinding((RelativeLayout) rootView, gvInterestTag,
          ibtnInterestTagSave);
    }
    // The numeric ID is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
