/*
 * Gives typed access to the about-us layout: a LinearLayout root holding three CustomItemView
 * rows. Both inflate overloads load the layout and then defer to bind. bind finds each row by id
 * in a fixed order and builds the immutable holder only when all three are present; otherwise it
 * throws, naming the first id it could not find.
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
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemView civAboutUsPhone;

  @NonNull
  public final CustomItemView civAboutUsPrivacy;

  @NonNull
  public final CustomItemView civAboutUsVersion;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civAboutUsPhone, @NonNull CustomItemView civAboutUsPrivacy,
      @NonNull CustomItemView civAboutUsVersion) {
    this.rootView = rootView;
    this.civAboutUsPhone = civAboutUsPhone;
    this.civAboutUsPrivacy = civAboutUsPrivacy;
    this.civAboutUsVersion = civAboutUsVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards, so bind
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. If civ_about_us_privacy is absent, the message names that
      // id and civ_about_us_version is never searched.
      id = R.id.civ_about_us_phone;
      CustomItemView civAboutUsPhone = rootView.findViewById(id);
      if (civAboutUsPhone == null) {
        break missingId;
      }

      id = R.id.civ_about_us_privacy;
      CustomItemView civAboutUsPrivacy = rootView.findViewById(id);
      if (civAboutUsPrivacy == null) {
        break missingId;
      }

      id = R.id.civ_about_us_version;
      CustomItemView civAboutUsVersion = rootView.findViewById(id);
      if (civAboutUsVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, civAboutUsPhone,
          civAboutUsPrivacy, civAboutUsVersion);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
