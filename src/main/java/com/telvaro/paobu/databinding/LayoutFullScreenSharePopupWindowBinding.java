/*
 * Holds the root LinearLayout and six required text views of a full-screen share panel, one for
 * each share target, using ViewBinding. inflate inflates detached, adds the root to the parent
 * only on request, and passes it to bind. bind checks the six ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find. Because every child is required, a
 * layout that lacks any of these ids cannot be bound at all.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * 全屏悬浮分享操作面板的视图绑定类
 */
public final class LayoutFullScreenSharePopupWindowBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id tv_share_to_firend through the constructor parameter
   * tvShareToFirend.
   */
  @androidx.annotation.NonNull
  public final TextView tvShareToFriend;

  @androidx.annotation.NonNull
  public final TextView tvShareToPhoto;

  @androidx.annotation.NonNull
  public final TextView tvShareToQq;

  @androidx.annotation.NonNull
  public final TextView tvShareToQzone;

  @androidx.annotation.NonNull
  public final TextView tvShareToSina;

  @androidx.annotation.NonNull
  public final TextView tvShareToWechat;

  /**
   * Receives the six views in the same order that bind passes them; the first parameter goes to
   * tvShareToFriend.
   */
  private LayoutFullScreenSharePopupWindowBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvShareToFirend,
      @androidx.annotation.NonNull TextView tvShareToPhoto, @androidx.annotation.NonNull TextView tvShareToQq,
      @androidx.annotation.NonNull TextView tvShareToQzone,
      @androidx.annotation.NonNull TextView tvShareToSina,
      @androidx.annotation.NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.tvShareToFriend = tvShareToFirend;
    this.tvShareToPhoto = tvShareToPhoto;
    this.tvShareToQq = tvShareToQq;
    this.tvShareToQzone = tvShareToQzone;
    this.tvShareToSina = tvShareToSina;
    this.tvShareToWechat = tvShareToWechat;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutFullScreenSharePopupWindowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutFullScreenSharePopupWindowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent with false lets the inflater derive layout params from the parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.layout_full_screen_share_popup_window, parent, false);
    if (attachToParent) {
      // This is the only place the view is attached. If attachToParent is true and parent is null,
      // this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutFullScreenSharePopupWindowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both the photo and the QQ views are absent, the photo id is reported.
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutFullScreenSharePopupWindowBinding((LinearLayout) rootView, tvShareToFirend,
          tvShareToPhoto, tvShareToQq, tvShareToQzone, tvShareToSina, tvShareToWechat);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
