/*
 * Gives typed access to the five required views of layout_select_code_navigation_bar, a
 * RelativeLayout holding two image buttons and three text views. A caller either inflates the
 * resource through an inflate overload or hands an existing tree to bind; both paths end in bind,
 * which resolves the views by ID in declaration order. The first missing ID stops the lookup and
 * is reported by resource name in a NullPointerException, so a caller never gets an instance with
 * a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * This is used to access the resources in your layout without
 * needing to use findViewById.
 */
public final class LayoutSelectCodeNavigationBarBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnNavigationBack;

  @NonNull
  public final ImageButton ibtnNavigationBar;

  @NonNull
  public final TextView tvMainNavigationBar;

  @NonNull
  public final TextView tvNavigationBar;

  @NonNull
  public final TextView tvNavigationBarCenter;

  private LayoutSelectCodeNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNavigationBack, @NonNull ImageButton ibtnNavigationBar,
      @NonNull TextView tvMainNavigationBar, @NonNull TextView tvNavigationBar,
      @NonNull TextView tvNavigationBarCenter) {
    this.rootView = rootView;
    this.ibtnNavigationBack = ibtnNavigationBack;
    this.ibtnNavigationBar = ibtnNavigationBar;
    this.tvMainNavigationBar = tvMainNavigationBar;
    this.tvNavigationBar = tvNavigationBar;
    this.tvNavigationBarCenter = tvNavigationBarCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCodeNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCodeNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs; parent only
    // supplies layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_code_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCodeNavigationBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ibtn_navigation_back;
      ImageButton ibtnNavigationBack = rootView.findViewById(id);
      if (ibtnNavigationBack == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar;
      ImageButton ibtnNavigationBar = rootView.findViewById(id);
      if (ibtnNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_main_navigation_bar;
      TextView tvMainNavigationBar = rootView.findViewById(id);
      if (tvMainNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = rootView.findViewById(id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      // Last check; reaching the return below means all five lookups found their views.
      id = R.id.tv_navigation_bar_center;
      TextView tvNavigationBarCenter = rootView.findViewById(id);
      if (tvNavigationBarCenter == null) {
        break missingId;
      }

      return new LayoutSelectCodeNavigationBarBinding((RelativeLayout) rootView, ibtnNavigationBack,
          ibtnNavigationBar, tvMainNavigationBar, tvNavigationBar, tvNavigationBarCenter);
    }
    // Runs only after a break. Example: a layout that has both image buttons and
    // tv_main_navigation_bar but lacks tv_navigation_bar reports tv_navigation_bar, and
    // tv_navigation_bar_center is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
