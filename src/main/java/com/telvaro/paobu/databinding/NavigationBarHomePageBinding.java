/*
 * Binds the layout_navigation_bar_home_page layout: a RelativeLayout root with two ImageButtons, a
 * right-hand ImageView and three TextViews used as titles. inflate builds the views and passes the
 * root to bind. bind requires each of the six children by ID and throws, naming the first one it
 * cannot find. The public fields use shorter names than the layout IDs, so callers work with
 * fields such as centerTitle rather than the ID names.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class NavigationBarHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navigationBackButton;

  @NonNull
  public final ImageButton navigationBarButton;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Three title TextViews exist; this one is found by R.id.tv_main_navigation_bar.
   */
  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final TextView centerTitle;

  /**
   * Parameters follow the layout IDs and land in the fields at the same position:
   * ivNaviagtionBarRight becomes rightIcon, tvMainNavigationBar becomes mainTitle, tvNavigationBar
   * becomes navigationTitle and tvNavigationBarCenter becomes centerTitle.
   */
  private NavigationBarHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNavigationBack, @NonNull ImageButton ibtnNavigationBar,
      @NonNull ImageView ivNaviagtionBarRight, @NonNull TextView tvMainNavigationBar,
      @NonNull TextView tvNavigationBar, @NonNull TextView tvNavigationBarCenter) {
    this.rootView = rootView;
    this.navigationBackButton = ibtnNavigationBack;
    this.navigationBarButton = ibtnNavigationBar;
    this.rightIcon = ivNaviagtionBarRight;
    this.mainTitle = tvMainNavigationBar;
    this.navigationTitle = tvNavigationBar;
    this.centerTitle = tvNavigationBarCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attachment happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_bar_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break reports the first missing child. Checks
    // run back button, bar button, right icon, then the three titles.
    missingId: {
      id = R.id.ibtn_navigation_back;
      ImageButton ibtnNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar;
      ImageButton ibtnNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBar == null) {
        break missingId;
      }

      // The ID is spelled iv_naviagtion_bar_right in the layout resources, and this lookup must
      // use that exact name.
      id = R.id.iv_naviagtion_bar_right;
      ImageView ivNaviagtionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviagtionBarRight == null) {
        break missingId;
      }

      id = R.id.tv_main_navigation_bar;
      TextView tvMainNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvMainNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar_center;
      TextView tvNavigationBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBarCenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new NavigationBarHomePageBinding((RelativeLayout) rootView, ibtnNavigationBack,
          ibtnNavigationBar, ivNaviagtionBarRight, tvMainNavigationBar, tvNavigationBar,
          tvNavigationBarCenter);
    }
    // The message shows the resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
