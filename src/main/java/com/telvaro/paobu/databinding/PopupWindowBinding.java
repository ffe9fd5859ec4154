/*
 * View binding for layout_popup_window, holding a RelativeLayout root and four child views.
 * inflate always inflates without attaching and adds the root to the parent by hand if asked. It
 * then calls bind, which looks up btn_pick_photo, btn_select_picture_cancel, btn_take_camera and
 * pop_layout in that order. The first one not found stops the lookup, and its resource name goes
 * into a NullPointerException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PopupWindowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnSelectPictureCancel;

  @NonNull
  public final TextView btnTakeCamera;

  @NonNull
  public final LinearLayout popLayout;

  private PopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPickPhoto,
      @NonNull TextView btnSelectPictureCancel, @NonNull TextView btnTakeCamera,
      @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnSelectPictureCancel = btnSelectPictureCancel;
    this.btnTakeCamera = btnTakeCamera;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the popup root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_popup_window, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.btn_pick_photo;
      TextView btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_select_picture_cancel;
      TextView btnSelectPictureCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPictureCancel == null) {
        break missingId;
      }

      id = R.id.btn_take_camera;
      TextView btnTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root is cast to RelativeLayout here.
      return new PopupWindowBinding((RelativeLayout) rootView, btnPickPhoto,
          btnSelectPictureCancel, btnTakeCamera, popLayout);
    }
    // id names the failing view. For example, if btn_take_camera is absent, the first two lookups
    // succeed and the message names btn_take_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
