/*
 * Wraps the splash layout in a view binding. The two inflate overloads inflate the layout and pass
 * the root to bind. bind looks up three required child views by ID and returns them with the root
 * as a RelativeLayout. If any of them is absent, it throws with that view's resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout mRootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDetail;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
      @NonNull TextView tvCountDown, @NonNull TextView tvDetail) {
    this.mRootView = rootView;
    this.ivSplash = ivSplash;
    this.tvCountDown = tvCountDown;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never inflated straight into the parent, so root is always the layout's own
    // top view; attaching is done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block with id still holding the ID it was looking
    // for, so the error names the first absent view in lookup order.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, ivSplash, tvCountDown, tvDetail);
    }
    // The resource name (package, type and entry) is turned into the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
