/*
 * Binds the layout_history_detail_navigation_bar layout: a RelativeLayout root with back, photo
 * and share ImageButtons and an inner RelativeLayout bar. inflate creates the view tree and passes
 * the root to bind. bind requires each child by ID and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class HistoryDetailNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final ImageButton shareButton;

  /**
   * This is a child found under the root and is distinct from rootView, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * Parameters named after the layout IDs are stored in the fields at the same position, for
   * example the back button parameter goes to backButton.
   */
  private HistoryDetailNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnBackHistoryDetailIndoor,
      @NonNull ImageButton ibtnPhotoHistoryDetailIndoor,
      @NonNull ImageButton ibtnShareHistoryDetailIndoor,
      @NonNull RelativeLayout rlNavigationBarHistoryIndoor) {
    this.rootView = rootView;
    this.backButton = ibtnBackHistoryDetailIndoor;
    this.photoButton = ibtnPhotoHistoryDetailIndoor;
    this.shareButton = ibtnShareHistoryDetailIndoor;
    this.navigationBar = rlNavigationBarHistoryIndoor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the flag. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_detail_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view for the
    // error below. Checks run in the order back, photo, share, then the bar.
    missingId: {
      id = R.id.ibtn_back_history_detail_indoor;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ibtn_photo_history_detail_indoor;
      ImageButton photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.ibtn_share_history_detail_indoor;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rl_navigation_bar_history_indoor;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new HistoryDetailNavigationBarBinding((RelativeLayout) rootView, backButton,
          photoButton, shareButton, navigationBar);
    }
    // The message carries the resource name in the form package:id/entry, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
