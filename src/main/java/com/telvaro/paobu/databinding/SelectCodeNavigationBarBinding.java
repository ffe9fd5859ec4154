/*
 * View binding for a navigation bar layout with two image buttons and three text views under a
 * relative layout root. inflateWithParent inflates the layout without attaching it, optionally
 * adds the root to the parent, and hands it to bind. bind looks up the five children one after
 * another, each only after the previous one was found. It then either builds the binding from all
 * five or throws a NullPointerException naming the id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SelectCodeNavigationBarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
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

  private SelectCodeNavigationBarBinding(@NonNull RelativeLayout rootView,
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
  public static SelectCodeNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static SelectCodeNavigationBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the new root, which bind requires.
    View root = inflater.inflate(R.layout.layout_select_code_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCodeNavigationBarBinding bind(@NonNull View rootView) {
    // id of the view looked up last, reported when it is missing
    int missingId = R.id.ibtn_navigation_back;
    ImageButton ibtnNavigationBack = ViewBindings.findChildViewById(rootView, R.id.ibtn_navigation_back);
    // Each nesting level advances missingId just before its own lookup. For example, if both image
    // buttons are found but tv_main_navigation_bar is absent, the exception names
    // tv_main_navigation_bar and the two later ids are never checked.
    if (ibtnNavigationBack != null) {
      missingId = R.id.ibtn_navigation_bar;
      ImageButton ibtnNavigationBar = ViewBindings.findChildViewById(rootView, R.id.ibtn_navigation_bar);
      if (ibtnNavigationBar != null) {
        missingId = R.id.tv_main_navigation_bar;
        TextView tvMainNavigationBar = ViewBindings.findChildViewById(rootView, R.id.tv_main_navigation_bar);
        if (tvMainNavigationBar != null) {
          missingId = R.id.tv_navigation_bar;
          TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, R.id.tv_navigation_bar);
          if (tvNavigationBar != null) {
            missingId = R.id.tv_navigation_bar_center;
            TextView tvNavigationBarCenter = ViewBindings.findChildViewById(rootView, R.id.tv_navigation_bar_center);
            if (tvNavigationBarCenter != null) {
              // The cast assumes the root of this layout is a RelativeLayout.
              return new SelectCodeNavigationBarBinding((RelativeLayout) rootView, ibtnNavigationBack,
                  ibtnNavigationBar, tvMainNavigationBar, tvNavigationBar, tvNavigationBarCenter);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
