/*
 * Builds a binding for layout_share_all_dialog by looking up eight TextViews under a LinearLayout
 * root; there are no variables or observers. inflate never lets LayoutInflater attach the view,
 * adds it to the parent itself when asked, and then defers to bind. bind fails fast on the first
 * id it cannot find.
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

public final class LayoutShareAllDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareToCancel;

  @NonNull
  public final TextView tvShareToDynamic;

  @NonNull
  public final TextView tvShareToFriend;

  @NonNull
  public final TextView tvShareToPhoto;

  @NonNull
  public final TextView tvShareToQq;

  @NonNull
  public final TextView tvShareToQzone;

  @NonNull
  public final TextView tvShareToSina;

  @NonNull
  public final TextView tvShareToWechat;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutShareAllDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareToCancel, @NonNull TextView tvShareToDynamic,
      @NonNull TextView tvShareToFirend, @NonNull TextView tvShareToPhoto,
      @NonNull TextView tvShareToQq, @NonNull TextView tvShareToQzone,
      @NonNull TextView tvShareToSina, @NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.tvShareToCancel = tvShareToCancel;
    this.tvShareToDynamic = tvShareToDynamic;
    this.tvShareToFriend = tvShareToFirend;
    this.tvShareToPhoto = tvShareToPhoto;
    this.tvShareToQq = tvShareToQq;
    this.tvShareToQzone = tvShareToQzone;
    this.tvShareToSina = tvShareToSina;
    this.tvShareToWechat = tvShareToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind must receive. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_share_all_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAllDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the return to the throw below, with id
    // still holding the id just tried. A complete set returns from inside the block.
    missingId: {
      id = R.id.tv_share_to_cancel;
      TextView tvShareToCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_to_dynamic;
      TextView tvShareToDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToDynamic == null) {
        break missingId;
      }

      id = R.id.tv_share_to_firend;
      TextView tvShareToFirend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToFirend == null) {
        break missingId;
      }

      id = R.id.tv_share_to_photo;
      TextView tvShareToPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToPhoto == null) {
        break missingId;
      }

      id = R.id.tv_share_to_qq;
      TextView tvShareToQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToQq == null) {
        break missingId;
      }

      id = R.id.tv_share_to_qzone;
      TextView tvShareToQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToQzone == null) {
        break missingId;
      }

      id = R.id.tv_share_to_sina;
      TextView tvShareToSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToSina == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechat;
      TextView tvShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutShareAllDialogBinding((LinearLayout) rootView, tvShareToCancel,
          tvShareToDynamic, tvShareToFirend, tvShareToPhoto, tvShareToQq, tvShareToQzone,
          tvShareToSina, tvShareToWechat);
    }
    // Example: if tv_share_to_qq is absent, the first four lookups succeed and id is
    // R.id.tv_share_to_qq at the break. The message then ends with that id's full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
