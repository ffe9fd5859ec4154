/*
 * Binds the item_blue_search_list layout, rooted in a LinearLayout, to one ImageView and one
 * TextView. inflate defers to bind, which finds iv_connected and then tv_device_name. It either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * A view binding for the layout resource {@code item_blue_search_list.xml}
 * with the root view provided as a {@code LinearLayout}.
 */
public final class ItemBlueSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectedIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * Private so instances come only from bind, which has already checked both views for null.
   */
  private ItemBlueSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnected, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.connectedIcon = ivConnected;
    this.deviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterward,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blue_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueSearchListBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, a
    // layout without tv_device_name passes the first check, breaks at the second, and the message
    // reports tv_device_name.
    missingId: {
      id = R.id.iv_connected;
      ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemBlueSearchListBinding((LinearLayout) rootView, ivConnected, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
