/*
 * Binds the camera_ui_container layout: a RelativeLayout root with capture, close, flash and
 * switch controls and a tips text. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and throws on the first one it cannot find. So a binding that does get built
 * has every public field non-null, and callers read those final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.privelio.pictureselector.view.PlayView;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PlayView captureView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView flashView;

  @NonNull
  public final ImageButton switchButton;

  @NonNull
  public final TextView tipsText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CameraUiContainerBinding(@NonNull RelativeLayout rootView, @NonNull PlayView btnCapture,
      @NonNull ImageButton btnClose, @NonNull ImageView btnFlash, @NonNull ImageButton btnSwitch,
      @NonNull TextView tvTips) {
    this.root = rootView;
    this.captureView = btnCapture;
    this.closeButton = btnClose;
    this.flashView = btnFlash;
    this.switchButton = btnSwitch;
    this.tipsText = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. For example, if btn_close is missing, id equals R.id.btn_close and the flash, switch
    // and tips lookups never run.
    missingId: {
      id = R.id.btn_capture;
      PlayView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here.
      return new CameraUiContainerBinding((RelativeLayout) rootView, btnCapture, btnClose, btnFlash,
          btnSwitch, tvTips);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
