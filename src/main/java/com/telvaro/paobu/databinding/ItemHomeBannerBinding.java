/*
 * Binds a layout that holds one RoundImageView under a RelativeLayout root. inflate inflates the
 * layout and hands it to bind, which fails fast if the image view is absent, so the single field
 * is never null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivItemHomeBanner;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemHomeBanner) {
    this.rootView = rootView;
    this.ivItemHomeBanner = ivItemHomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; passing true there with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw always means iv_item_home_banner was not found
    // under the given root.
    missingId: {
      id = R.id.iv_item_home_banner;
      RoundImageView ivItemHomeBanner = rootView.findViewById(id);
      if (ivItemHomeBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, ivItemHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
