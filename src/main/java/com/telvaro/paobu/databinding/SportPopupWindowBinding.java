/*
 * Binds the layout_sport_popup_window layout, whose LinearLayout root holds two text views, one
 * for adding a device and one for scanning. inflate builds the tree and passes it to bind, which
 * finds each child by ID in order and stops at the first one that is absent. That absence is
 * reported as a NullPointerException carrying the resource name held in id.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SportPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupAddDevice;

  @NonNull
  public final TextView tvPopupScan;

  private SportPopupWindowBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static SportPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the layout root; addView
    // attaches it afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPopupWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_popup_add_device;
      TextView tvPopupAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_popup_scan;
      TextView tvPopupScan = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupScan == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new SportPopupWindowBinding((LinearLayout) rootView, tvPopupAddDevice, tvPopupScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
