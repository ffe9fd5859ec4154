/*
 * Holds typed views of R.layout.layout_share_new_bottom_page, a LinearLayout root with a QR code
 * image and top and bottom containers. inflate builds the tree and passes it to bind. bind finds
 * three children by id, throws on the first missing one, and uses the root itself as the share
 * container.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ShareBottomPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llTopView;

  private ShareBottomPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llShareContainer, @NonNull LinearLayout llTopView) {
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
  public static ShareBottomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_share_new_bottom_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view for the message after
    // the block.
    missingId: {
      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      // llShareContainer is the root view itself, not a child. It needs no lookup, cannot be
      // missing, and is the same object getRoot returns.
      LinearLayout llShareContainer = (LinearLayout) rootView;

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException.
      return new ShareBottomPageBinding((LinearLayout) rootView, imgQrCode, llBottomView,
          llShareContainer, llTopView);
    }
    // Names the first missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
