/*
 * Holds typed references to the banner pager, its dot strip, the list, the refresh layout, the
 * banner container and the empty-list container of the square fragment layout, whose root is cast
 * to RelativeLayout. A caller either inflates the layout through inflate, which then calls bind,
 * or passes an already inflated root to bind. bind looks up all six child views and either builds
 * the holder or throws for the first one it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * A view binding class for the layout `layout/fragment_square.xml`.
 */
public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager bannerFindPage;

  @NonNull
  public final LinearLayout llFindBannerDots;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final LinearLayout rlListNull;

  private FragmentSquareBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bannerFindPage,
      @NonNull LinearLayout llFindBannerDots, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBanner,
      @NonNull LinearLayout rlListNull) {
    this.rootView = rootView;
    this.bannerFindPage = bannerFindPage;
    this.llFindBannerDots = llFindBannerDots;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.rlListNull = rlListNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated root itself, which bind needs.
    // When attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding exactly that view's id. Lookups run in declaration order and stop at the first gap.
    missingId: {
      id = R.id.banner_find_page;
      ViewPager bannerFindPage = ViewBindings.findChildViewById(rootView, id);
      if (bannerFindPage == null) {
        break missingId;
      }

      id = R.id.ll_find_banner_dots;
      LinearLayout llFindBannerDots = ViewBindings.findChildViewById(rootView, id);
      if (llFindBannerDots == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_list_null;
      LinearLayout rlListNull = ViewBindings.findChildViewById(rootView, id);
      if (rlListNull == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout.
      return new FragmentSquareBinding((RelativeLayout) rootView, bannerFindPage,
          llFindBannerDots, rcvList, refreshLayout, rlBanner, rlListNull);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
