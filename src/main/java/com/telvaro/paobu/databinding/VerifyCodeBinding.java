/*
 * Binds the xui_layout_verify_code layout: a RelativeLayout root holding a PwdEditText and a
 * LinearLayout container, both exposed as final fields. Inflating a new view and binding an
 * existing root both go through bind. bind looks up the two ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.verify.PwdEditText;

public final class VerifyCodeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final PwdEditText etInput;

  @androidx.annotation.NonNull
  public final LinearLayout llContainer;

  private VerifyCodeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull PwdEditText etInput,
      @androidx.annotation.NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llContainer = llContainer;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater; parent supplies
    // layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.xui_layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VerifyCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // If et_input is found but ll_container is not, the break leaves id at R.id.ll_container, so
    // the message names that resource.
    missingId: {
      id = R.id.et_input;
      PwdEditText input = (PwdEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new VerifyCodeBinding((RelativeLayout) rootView, input, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
