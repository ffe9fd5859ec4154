/*
 * Binds the layout_navigation_bar_home_page layout to typed fields: a RelativeLayout root, two
 * image buttons, one image view and three text views. inflate creates the view tree and passes it
 * to bind, and bind can also be called on a tree built elsewhere. bind looks up all six IDs in a
 * fixed order and calls the constructor only once all six are found. Because of that, every public
 * field of a constructed instance refers to a real view in that tree.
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

import com.telvaro.paobu.R;

@SuppressWarnings("all")
public final class LayoutNavigationBarHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnNavigationBack;

  @NonNull
  public final ImageButton ibtnNavigationBar;

  @NonNull
  public final ImageView ivNaviagtionBarRight;

  @NonNull
  public final TextView tvMainNavigationBar;

  @NonNull
  public final TextView tvNavigationBar;

  @NonNull
  public final TextView tvNavigationBarCenter;

  /**
   * Private, so instances only come from bind, after each of the six views has passed its null
   * check.
   */
  private LayoutNavigationBarHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNavigationBack, @NonNull ImageButton ibtnNavigationBar,
      @NonNull ImageView ivNaviagtionBarRight, @NonNull TextView tvMainNavigationBar,
      @NonNull TextView tvNavigationBar, @NonNull TextView tvNavigationBarCenter) {
    this.rootView = rootView;
    this.ibtnNavigationBack = ibtnNavigationBack;
    this.ibtnNavigationBar = ibtnNavigationBar;
    this.ivNaviagtionBarRight = ivNaviagtionBarRight;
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
  public static LayoutNavigationBarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a given parent only lends its layout parameters.
    // Attaching, when asked, is done by the addView below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation_bar_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBarHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so on a break it still holds the ID that failed. Only the
    // first missing view in check order is reported: if both ibtn_navigation_back and
    // tv_navigation_bar are absent, the message names ibtn_navigation_back.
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

      id = R.id.iv_naviagtion_bar_right;
      ImageView ivNaviagtionBarRight = rootView.findViewById(id);
      if (ivNaviagtionBarRight == null) {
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

      id = R.id.tv_navigation_bar_center;
      TextView tvNavigationBarCenter = rootView.findViewById(id);
      if (tvNavigationBarCenter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutNavigationBarHomePageBinding((RelativeLayout) rootView, ibtnNavigationBack,
          ibtnNavigationBar, ivNaviagtionBarRight, tvMainNavigationBar, tvNavigationBar,
          tvNavigationBarCenter);
    }
    // getResourceName turns the numeric ID into its "package:id/entry" text, for example ending in
    // id/tv_navigation_bar_center, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
