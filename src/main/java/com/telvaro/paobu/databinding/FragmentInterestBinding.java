/*
 * Binds the fragment_insterest layout: inflate builds the view tree and hands its root to bind.
 * bind looks up the tag grid and the save button once and keeps them in final fields, so callers
 * reach them without searching again. A binding exists only after bind succeeds; a missing
 * required view or a root that is not a RelativeLayout stops construction with an exception.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvInterestTag;

  @NonNull
  public final Button ibtnInterestTagSave;

  private FragmentInterestBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvInterestTag,
      @NonNull Button ibtnInterestTagSave) {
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
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the parent shape the root's layout params
    // without attaching it yet; attaching is done separately below, so bind always receives the
    // bare root.
    View root = inflater.inflate(R.layout.fragment_insterest, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_interest_tag;
      GridView gvInterestTag = ViewBindings.findChildViewById(rootView, id);
      if (gvInterestTag == null) {
        break missingId;
      }

      id = R.id.ibtn_interest_tag_save;
      Button ibtnInterestTagSave = ViewBindings.findChildViewById(rootView, id);
      if (ibtnInterestTagSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentInterestBinding((RelativeLayout) rootView, gvInterestTag,
          ibtnInterestTagSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
