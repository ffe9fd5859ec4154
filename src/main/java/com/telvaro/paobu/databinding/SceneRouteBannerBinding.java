/*
 * View binding for item_scene_route_banner with a LinearLayout root, exposing a second
 * LinearLayout, a logo ImageView and two TextViews. inflate and inflateWithParent inflate the
 * layout and hand the root to bind. bind looks up the four children in a fixed order and, if one
 * is absent, throws naming the first missing id. A binding object is therefore created only when
 * all four exist.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * 布局layout: item_scene_route_banner.xml
 */
public final class SceneRouteBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blurredView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBannerDistance;

  @NonNull
  public final TextView tvBannerTitle;

  private SceneRouteBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blurredView, @NonNull ImageView ivLogo,
      @NonNull TextView tvBannerDistance, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.blurredView = blurredView;
    this.ivLogo = ivLogo;
    this.tvBannerDistance = tvBannerDistance;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneRouteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static SceneRouteBannerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_route_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneRouteBannerBinding bind(@NonNull View rootView) {
    LinearLayout blurredView;
    // Tracks the id being looked up; after a failed check it still holds that id for the error
    // message.
    int id = R.id.blurred_view;
    blurredView = ViewBindings.findChildViewById(rootView, R.id.blurred_view);
    if (blurredView != null) {
      ImageView ivLogo;
      id = R.id.iv_logo;
      ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo != null) {
        TextView tvBannerDistance;
        id = R.id.tv_banner_distance;
        tvBannerDistance = ViewBindings.findChildViewById(rootView, R.id.tv_banner_distance);
        if (tvBannerDistance != null) {
          TextView tvBannerTitle;
          id = R.id.tv_banner_title;
          tvBannerTitle = ViewBindings.findChildViewById(rootView, R.id.tv_banner_title);
          if (tvBannerTitle != null) {
            // The root is cast to LinearLayout here, so binding a view whose root is another type
            // fails with a ClassCastException after all four lookups succeed.
            return new SceneRouteBannerBinding((LinearLayout) rootView, blurredView, ivLogo,
                tvBannerDistance, tvBannerTitle);
          }
        }
      }
    }
    // Reached only when one of the nested checks found null; the name is resolved through the root
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
