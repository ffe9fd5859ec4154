/*
 * Turns the fragment_about_us layout into a typed object: inflate builds the view tree and passes
 * its root to bind, which looks up four CustomItemView children by id and stores them with the
 * root. A binding exists only when all four views are found and the root is a LinearLayout;
 * otherwise bind throws. Callers show getRoot and reach each item through the public fields.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class AboutUsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemView aboutUsAgreement;

  @NonNull
  public final CustomItemView aboutUsPhone;

  @NonNull
  public final CustomItemView aboutUsPrivacy;

  @NonNull
  public final CustomItemView aboutUsVersion;

  private AboutUsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civAboutUsAgreement, @NonNull CustomItemView civAboutUsPhone,
      @NonNull CustomItemView civAboutUsPrivacy, @NonNull CustomItemView civAboutUsVersion) {
    this.rootView = rootView;
    this.aboutUsAgreement = civAboutUsAgreement;
    this.aboutUsPhone = civAboutUsPhone;
    this.aboutUsPrivacy = civAboutUsPrivacy;
    this.aboutUsVersion = civAboutUsVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // gets the right view; parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_about_us_agreement;
      CustomItemView aboutUsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAgreement == null) {
        break missingId;
      }

      id = R.id.civ_about_us_phone;
      CustomItemView aboutUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPhone == null) {
        break missingId;
      }

      id = R.id.civ_about_us_privacy;
      CustomItemView aboutUsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacy == null) {
        break missingId;
      }

      id = R.id.civ_about_us_version;
      CustomItemView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AboutUsFragmentBinding((LinearLayout) rootView, aboutUsAgreement, aboutUsPhone,
          aboutUsPrivacy, aboutUsVersion);
    }
    // id still holds the first lookup that failed, e.g. civ_about_us_phone when the agreement view
    // exists but the phone view does not; the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
