/*
 * Binds the fragment_bind_mobile layout with plain view binding: a LinearLayout root, two image
 * buttons, a button, three edit texts, an image, two text views, and an included navigation bar
 * wrapped in its own binding. inflate always inflates detached and attaches by hand. bind then
 * looks up every view by id in a fixed order and builds the object only when all are present. If a
 * lookup fails, the id of the first missing view is turned into its resource name and thrown in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentBindMobileBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields and exposed only through getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton btnBindMobileCleanCaptcha;

  @androidx.annotation.NonNull
  public final ImageButton btnBindMobileCleanMobile;

  @androidx.annotation.NonNull
  public final Button btnBindMobileConfirm;

  @androidx.annotation.NonNull
  public final EditText etBindMobileCaptcha;

  @androidx.annotation.NonNull
  public final EditText etBindMobileNumber;

  @androidx.annotation.NonNull
  public final EditText etGraphCaptcha;

  /**
   * Holds a nested binding rather than a view; it is built from the included layout's root during
   * bind.
   */
  @androidx.annotation.NonNull
  public final LayoutNavigationBarBinding includeBindMobile;

  @androidx.annotation.NonNull
  public final ImageView ivGraphCaptcha;

  @androidx.annotation.NonNull
  public final TextView tvBindMobile;

  @androidx.annotation.NonNull
  public final TextView tvBindMobileGetCaptcha;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBindMobileBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton btnBindMobileCleanCaptcha,
      @androidx.annotation.NonNull ImageButton btnBindMobileCleanMobile,
      @androidx.annotation.NonNull Button btnBindMobileConfirm,
      @androidx.annotation.NonNull EditText etBindMobileCaptcha,
      @androidx.annotation.NonNull EditText etBindMobileNumber,
      @androidx.annotation.NonNull EditText etGraphCaptcha,
      @androidx.annotation.NonNull LayoutNavigationBarBinding includeBindMobile,
      @androidx.annotation.NonNull ImageView ivGraphCaptcha, @androidx.annotation.NonNull TextView tvBindMobile,
      @androidx.annotation.NonNull TextView tvBindMobileGetCaptcha) {
    this.rootView = rootView;
    this.btnBindMobileCleanCaptcha = btnBindMobileCleanCaptcha;
    this.btnBindMobileCleanMobile = btnBindMobileCleanMobile;
    this.btnBindMobileConfirm = btnBindMobileConfirm;
    this.etBindMobileCaptcha = etBindMobileCaptcha;
    this.etBindMobileNumber = etBindMobileNumber;
    this.etGraphCaptcha = etGraphCaptcha;
    this.includeBindMobile = includeBindMobile;
    this.ivGraphCaptcha = ivGraphCaptcha;
    this.tvBindMobile = tvBindMobile;
    this.tvBindMobileGetCaptcha = tvBindMobileGetCaptcha;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentBindMobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentBindMobileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself rather than
    // parent, while parent still supplies layout params. Getting parent back instead would make
    // the LinearLayout cast in bind fail whenever parent is another type.
    View root = inflater.inflate(R.layout.fragment_bind_mobile, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBindMobileBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bind_mobile_clean_captcha;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent.
      ImageButton btnBindMobileCleanCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnBindMobileCleanCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_bind_mobile_clean_mobile;
      ImageButton btnBindMobileCleanMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnBindMobileCleanMobile == null) {
        break missingId;
      }

      id = R.id.btn_bind_mobile_confirm;
      Button btnBindMobileConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBindMobileConfirm == null) {
        break missingId;
      }

      id = R.id.et_bind_mobile_captcha;
      EditText etBindMobileCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etBindMobileCaptcha == null) {
        break missingId;
      }

      id = R.id.et_bind_mobile_number;
      EditText etBindMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBindMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_graph_captcha;
      EditText etGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.include_bind_mobile;
      // The include is found as a plain View and then handed to LayoutNavigationBarBinding.bind. That
      // call does its own lookups and can throw for views missing inside the include.
      View includeBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (includeBindMobile == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the include surfaces ahead of
      // a missing iv_graph_captcha or any later view.
      LayoutNavigationBarBinding binding_includeBindMobile = LayoutNavigationBarBinding.bind(includeBindMobile);

      id = R.id.iv_graph_captcha;
      ImageView ivGraphCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_get_captcha;
      TextView tvBindMobileGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileGetCaptcha == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentBindMobileBinding((LinearLayout) rootView, btnBindMobileCleanCaptcha,
          btnBindMobileCleanMobile, btnBindMobileConfirm, etBindMobileCaptcha, etBindMobileNumber,
          etGraphCaptcha, binding_includeBindMobile, ivGraphCaptcha, tvBindMobile,
          tvBindMobileGetCaptcha);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into package:type/name text, so a missing tv_bind_mobile is reported by name rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
