/*
 * Binds the seven text views whose ids begin with tv_share_to to final fields under a LinearLayout
 * root. Callers get an instance from either inflate overload, which inflates the layout and passes
 * its root to bind, or from bind on a tree that already exists. bind looks up each id in a fixed
 * order and stops at the first missing one, naming it in a NullPointerException. The binding is
 * built only when all seven are found.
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

import com.telvaro.paobu.R;

public final class LayoutShareToDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareToCancel;

  @NonNull
  public final TextView tvShareToFirend;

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

  private LayoutShareToDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareToCancel, @NonNull TextView tvShareToFirend,
      @NonNull TextView tvShareToPhoto, @NonNull TextView tvShareToQq,
      @NonNull TextView tvShareToQzone, @NonNull TextView tvShareToSina,
      @NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.tvShareToCancel = tvShareToCancel;
    this.tvShareToFirend = tvShareToFirend;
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutShareToDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareToDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches explicitly afterwards. Inflating with true would make
    // LayoutInflater return the parent, and bind would then receive the parent instead of the new
    // root.
    View root = inflater.inflate(R.layout.layout_share_to_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareToDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one error path, reached with break, while a full
    // set of views returns from inside it. Reaching the code after the block therefore means id
    // holds the view that was not found.
    missingId: {
      id = R.id.tv_share_to_cancel;
      TextView tvShareToCancel = rootView.findViewById(id);
      if (tvShareToCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_to_firend;
      TextView tvShareToFirend = rootView.findViewById(id);
      if (tvShareToFirend == null) {
        break missingId;
      }

      id = R.id.tv_share_to_photo;
      TextView tvShareToPhoto = rootView.findViewById(id);
      if (tvShareToPhoto == null) {
        break missingId;
      }

      id = R.id.tv_share_to_qq;
      TextView tvShareToQq = rootView.findViewById(id);
      if (tvShareToQq == null) {
        break missingId;
      }

      id = R.id.tv_share_to_qzone;
      TextView tvShareToQzone = rootView.findViewById(id);
      if (tvShareToQzone == null) {
        break missingId;
      }

      id = R.id.tv_share_to_sina;
      TextView tvShareToSina = rootView.findViewById(id);
      if (tvShareToSina == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechat;
      TextView tvShareToWechat = rootView.findViewById(id);
      if (tvShareToWechat == null) {
        break missingId;
      }

      return new LayoutShareToDialogBinding((LinearLayout) rootView, tvShareToCancel, tvShareToFirend,
          tvShareToPhoto, tvShareToQq, tvShareToQzone, tvShareToSina, tvShareToWechat);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, such as a
    // name ending in id/tv_share_to_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
