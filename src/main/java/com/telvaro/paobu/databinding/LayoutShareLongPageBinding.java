/*
 * Holds typed references to the views of layout_share_long_page. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the QR image and the top and bottom
 * containers by id, and throws if any of them is absent. The share container is not looked up;
 * bind takes the root itself for it, so llShareContainer and getRoot return the same LinearLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class LayoutShareLongPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child id.
   */
  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llTopView;

  private LayoutShareLongPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llShareContainer,
      @NonNull LinearLayout llTopView) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.llBottomView = llBottomView;
    this.llShareContainer = llShareContainer;
    this.llTopView = llTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLongPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLongPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. The view is added in the next step, and only when asked.
    View root = inflater.inflate(R.layout.layout_share_long_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLongPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgQrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      // The root itself serves as the share container, so it needs no lookup or null check. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llShareContainer = (LinearLayout) rootView;

      id = R.id.llTopView;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      return new LayoutShareLongPageBinding((LinearLayout) rootView, imgQrCode, llBottomView,
          llShareContainer, llTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
