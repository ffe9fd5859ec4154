/*
 * View binding for fragment_unreceived_captcha; its root LinearLayout is the only view it
 * references. inflate builds the tree and passes it to bind, which only checks for null and casts.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class UnreceivedCaptchaBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  private UnreceivedCaptchaBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UnreceivedCaptchaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UnreceivedCaptchaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. The root is added
    // afterwards when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unreceived_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UnreceivedCaptchaBinding bind(@androidx.annotation.NonNull View rootView) {
    // Null is rejected with the message rootView. A root that is not a LinearLayout fails the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UnreceivedCaptchaBinding((LinearLayout) rootView);
  }
}
