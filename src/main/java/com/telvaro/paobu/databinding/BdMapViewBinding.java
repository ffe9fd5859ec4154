/*
 * Wraps the new_bdmapview layout in a binding whose fields are looked up once by ID: a
 * LinearLayout root holding a map view, close and locate icons, and a window title. The inflate
 * methods create the view tree and hand it to bind. Bind checks each required child in turn and
 * fails fast with the resource name of the first one that is absent.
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

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

public final class BdMapViewBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MapView mapView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * 定位按钮
   */
  @NonNull
  public final ImageView positionIcon;

  /**
   * 标题
   */
  @NonNull
  public final TextView windowTitle;

  private BdMapViewBinding(@NonNull LinearLayout rootLayout, @NonNull MapView mapView,
      @NonNull ImageView closeIcon, @NonNull ImageView positionIcon,
      @NonNull TextView windowTitle) {
    this.rootLayout = rootLayout;
    this.mapView = mapView;
    this.closeIcon = closeIcon;
    this.positionIcon = positionIcon;
    this.windowTitle = windowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BdMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.new_bdmapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdMapViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so breaking out of this block leaves id naming
    // the view that was not found. The checks run in a fixed order and only the first missing view
    // is reported.
    missingId: {
      id = R.id.amap_outdoor;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTitle = ViewBindings.findChildViewById(rootView, id);
      if (windowTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BdMapViewBinding((LinearLayout) rootView, mapView, closeIcon, positionIcon,
          windowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
