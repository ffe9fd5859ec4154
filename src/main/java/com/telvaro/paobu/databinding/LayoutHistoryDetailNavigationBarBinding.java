/*
 * Wraps the history-detail navigation bar layout, keeping typed references to its RelativeLayout
 * root, three ImageButtons and a RelativeLayout found by id. Callers get a binding from either
 * inflate overload, which both hand off to bind, or by calling bind on an already inflated tree.
 * bind checks the four ids in the order back, photo, share, bar and stops at the first one
 * missing. That id then becomes the message of a NullPointerException, so no half-filled binding
 * is ever returned.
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

import com.telvaro.paobu.R;

public final class LayoutHistoryDetailNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnBackHistoryDetailIndoor;

  @NonNull
  public final ImageButton ibtnPhotoHistoryDetailIndoor;

  @NonNull
  public final ImageButton ibtnShareHistoryDetailIndoor;

  /**
   * This is looked up by id rather than taken as the root, but findViewById also checks the view
   * it is called on, so it may be the same object as rootView if the root carries that id.
   */
  @NonNull
  public final RelativeLayout rlNavigationBarHistoryIndoor;

  private LayoutHistoryDetailNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnBackHistoryDetailIndoor,
      @NonNull ImageButton ibtnPhotoHistoryDetailIndoor,
      @NonNull ImageButton ibtnShareHistoryDetailIndoor,
      @NonNull RelativeLayout rlNavigationBarHistoryIndoor) {
    this.rootView = rootView;
    this.ibtnBackHistoryDetailIndoor = ibtnBackHistoryDetailIndoor;
    this.ibtnPhotoHistoryDetailIndoor = ibtnPhotoHistoryDetailIndoor;
    this.ibtnShareHistoryDetailIndoor = ibtnShareHistoryDetailIndoor;
    this.rlNavigationBarHistoryIndoor = rlNavigationBarHistoryIndoor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the bar's own root. Attaching happens below
    // only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_history_detail_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDetailNavigationBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, the share button is absent, id still holds its id when the break runs, and the
    // exception reports that name. The bar lookup is never reached.
    missingId: {
      id = R.id.ibtn_back_history_detail_indoor;
      ImageButton ibtnBackHistoryDetailIndoor = rootView.findViewById(id);
      if (ibtnBackHistoryDetailIndoor == null) {
        break missingId;
      }

      id = R.id.ibtn_photo_history_detail_indoor;
      ImageButton ibtnPhotoHistoryDetailIndoor = rootView.findViewById(id);
      if (ibtnPhotoHistoryDetailIndoor == null) {
        break missingId;
      }

      id = R.id.ibtn_share_history_detail_indoor;
      ImageButton ibtnShareHistoryDetailIndoor = rootView.findViewById(id);
      if (ibtnShareHistoryDetailIndoor == null) {
        break missingId;
      }

      id = R.id.rl_navigation_bar_history_indoor;
      RelativeLayout rlNavigationBarHistoryIndoor = rootView.findViewById(id);
      if (rlNavigationBarHistoryIndoor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new LayoutHistoryDetailNavigationBarBinding((RelativeLayout) rootView,
          ibtnBackHistoryDetailIndoor, ibtnPhotoHistoryDetailIndoor,
          ibtnShareHistoryDetailIndoor, rlNavigationBarHistoryIndoor);
    }
    // The integer id is converted to its resource name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
