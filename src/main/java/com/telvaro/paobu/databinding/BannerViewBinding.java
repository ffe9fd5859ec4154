/*
 * Binds the banner layout, a RelativeLayout holding a LinearLayout of dots and a
 * FixScrollerViewPager, to two typed fields. inflate creates the tree from
 * R.layout.layout_banner_view, and bind resolves both children by id. It throws a
 * NullPointerException that names the first one not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.banner.FixScrollerViewPager;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final FixScrollerViewPager bannerViewPage;

  private BannerViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerDots,
      @NonNull FixScrollerViewPager bannerViewPage) {
    this.rootView = rootView;
    this.bannerDots = bannerDots;
    this.bannerViewPage = bannerViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout parameters without attaching. Attaching happens
    // next only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.banner_dots;
      // banner_dots is looked up first, so if both children are absent only banner_dots is named
      // in the error.
      LinearLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.banner_view_page;
      FixScrollerViewPager bannerViewPage = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new BannerViewBinding((RelativeLayout) rootView, bannerDots, bannerViewPage);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
