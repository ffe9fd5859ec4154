/*
 * Gives typed access to a layout holding a map view, two image views and a title text. inflate
 * builds the tree from the layout resource and passes it to bind, which finds each child by ID in
 * a fixed order. The four children and the LinearLayout root are kept in final fields. The first
 * ID that is not found stops bind with a NullPointerException naming it.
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

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

public final class NewBdmapviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the imported map library. If the view found under this ID has another
   * class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MapView amapOutdoor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView windowTileText;

  private NewBdmapviewBinding(@NonNull LinearLayout rootView, @NonNull MapView amapOutdoor,
      @NonNull ImageView ivClose, @NonNull ImageView ivPosition,
      @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.amapOutdoor = amapOutdoor;
    this.ivClose = ivClose;
    this.ivPosition = ivPosition;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBdmapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBdmapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the next step. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.new_bdmapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBdmapviewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.amap_outdoor;
      MapView amapOutdoor = rootView.findViewById(id);
      if (amapOutdoor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = rootView.findViewById(id);
      if (windowTileText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new NewBdmapviewBinding((LinearLayout) rootView, amapOutdoor, ivClose, ivPosition,
          windowTileText);
    }
    // For example, if iv_position is absent, id still holds R.id.iv_position, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
