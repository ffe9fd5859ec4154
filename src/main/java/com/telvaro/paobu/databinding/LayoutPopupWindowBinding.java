/*
 * Binds the layout_popup_window layout to typed fields: a RelativeLayout root, three text views
 * and an inner LinearLayout. inflate creates the view tree and always finishes by calling bind,
 * which can also be used on an existing tree. bind looks up the four views by ID and only builds
 * an instance when all are found, otherwise it throws with the missing view's name.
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

import com.telvaro.paobu.R;

@SuppressWarnings("all")
public final class LayoutPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPickPhoto;

  @NonNull
  public final TextView btnSelectPictureCancel;

  @NonNull
  public final TextView btnTakeCamera;

  /**
   * Found with findViewById on the root like the text views, so it can sit at any depth under the
   * root.
   */
  @NonNull
  public final LinearLayout popLayout;

  private LayoutPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPickPhoto,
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
  public static LayoutPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run btn_pick_photo, btn_select_picture_cancel, btn_take_camera, then pop_layout. id
    // keeps the ID being tried, so a break reports the first missing view in that order.
    missingId: {
      id = R.id.btn_pick_photo;
      TextView btnPickPhoto = rootView.findViewById(id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_select_picture_cancel;
      TextView btnSelectPictureCancel = rootView.findViewById(id);
      if (btnSelectPictureCancel == null) {
        break missingId;
      }

      id = R.id.btn_take_camera;
      TextView btnTakeCamera = rootView.findViewById(id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutPopupWindowBinding((RelativeLayout) rootView, btnPickPhoto,
          btnSelectPictureCancel, btnTakeCamera, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
