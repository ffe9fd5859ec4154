/*
 * Typed binding for layout_share_to_dialog, a LinearLayout root holding seven TextViews. inflate
 * inflates without attaching, adds the root to a parent if asked, then calls bind. bind looks up
 * every TextView by id and builds the binding only if all are found; otherwise it throws with the
 * first missing id.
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

public final class ShareToDialogBinding implements ViewBinding {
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

  private ShareToDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareToCancel,
      @NonNull TextView tvShareToFirend, @NonNull TextView tvShareToPhoto,
      @NonNull TextView tvShareToQq, @NonNull TextView tvShareToQzone,
      @NonNull TextView tvShareToSina, @NonNull TextView tvShareToWechat) {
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

  @NonNull
  public static ShareToDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareToDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it instead, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_to_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareToDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call to the exception
    // below, which skips the remaining lookups.
    missingId: {
      // Each lookup assigns id first so that a break leaves id on the view that failed; for
      // example, if only tv_share_to_qq is absent, cancel, firend and photo succeed, id becomes
      // tv_share_to_qq and the message names it.
      id = R.id.tv_share_to_cancel;
      TextView tvShareToCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToCancel == null) {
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

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ShareToDialogBinding((LinearLayout) rootView, tvShareToCancel, tvShareToFirend,
          tvShareToPhoto, tvShareToQq, tvShareToQzone, tvShareToSina, tvShareToWechat);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
