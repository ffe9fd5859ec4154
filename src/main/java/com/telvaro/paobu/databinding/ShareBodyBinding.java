/*
 * Binds the share page layout: a LinearLayout root that holds a QR code image, a name text, and
 * top and bottom sections. inflate adds the view to the parent only after inflating, then calls
 * bind. bind looks up the four children by id in order and throws NullPointerException naming the
 * first id it cannot find. shareContainer and the root are the same object, so getRoot() and
 * shareContainer can be used interchangeably.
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

public final class ShareBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter imgQrCode is stored in qrCodeImage. The field name differs from the view id, but
   * the value is the same view.
   */
  private ShareBodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout shareContainer,
      @NonNull LinearLayout topView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.qrCodeImage = imgQrCode;
    this.bottomView = bottomView;
    this.shareContainer = shareContainer;
    this.topView = topView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated root. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_share_body_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBodyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of the labeled block while id still holds the missing view's id,
    // which the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root view itself serves as the share container.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.llTopView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting rootView twice is harmless: both casts need the layout root to be a LinearLayout,
      // and both yield the same reference.
      return new ShareBodyBinding((LinearLayout) rootView, imgQrCode, bottomView, shareContainer,
          topView, nameText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
