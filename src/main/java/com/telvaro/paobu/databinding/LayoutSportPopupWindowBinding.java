/*
 * Holds the two text views of layout_sport_popup_window. The inflate overloads produce the view
 * tree, and bind fills the fields. bind throws a NullPointerException naming tv_popup_add_device
 * or tv_popup_scan, whichever is absent and checked first.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class LayoutSportPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupAddDevice;

  @NonNull
  public final TextView tvPopupScan;

  private LayoutSportPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupAddDevice, @NonNull TextView tvPopupScan) {
    this.rootView = rootView;
    this.tvPopupAddDevice = tvPopupAddDevice;
    this.tvPopupScan = tvPopupScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutSportPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_popup_window, parent, false);
    // With a parent, the root is added as the parent's last child after inflation. bind still
    // receives the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_popup_add_device;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      TextView tvPopupAddDevice = rootView.findViewById(id);
      if (tvPopupAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_popup_scan;
      TextView tvPopupScan = rootView.findViewById(id);
      if (tvPopupScan == null) {
        break missingId;
      }

      return new LayoutSportPopupWindowBinding((LinearLayout) rootView, tvPopupAddDevice,
          tvPopupScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
