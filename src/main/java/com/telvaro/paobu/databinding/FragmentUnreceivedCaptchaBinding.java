/*
 * Wraps the fragment_unreceived_captcha layout, whose binding exposes only its LinearLayout root
 * and no child views. Because bind performs no ID lookups, it cannot fail on missing views. Its
 * only checks are the explicit null test and the cast to LinearLayout.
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

public final class FragmentUnreceivedCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUnreceivedCaptchaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreceivedCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreceivedCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unreceived_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreceivedCaptchaBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at runtime, because the NonNull annotation alone does not
    // stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentUnreceivedCaptchaBinding((LinearLayout) rootView);
  }
}
