/*
 * Binds the item_share_card layout to typed references to its views. Three of these, center, left
 * and right, are each kept as the result of IncludedViewBinding.bind rather than as plain views.
 * The inflate methods inflate the layout and end in bind. bind finds each id in a fixed order,
 * binding each included view as soon as it is found, and throws a NullPointerException naming the
 * first id it cannot find.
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

import com.share.common.view.SquareRelativeLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ShareCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of IncludedViewBinding.bind for the view with id center, not that view; left
   * and right are built the same way.
   */
  @NonNull
  public final IncludedViewBinding center;

  @NonNull
  public final CircleImageView photoShareCard;

  @NonNull
  public final ImageView shareCard;

  @NonNull
  public final IncludedViewBinding left;

  @NonNull
  public final IncludedViewBinding right;

  @NonNull
  public final SquareRelativeLayout rlShareCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateShareCard;

  @NonNull
  public final TextView tvNicknameShareCard;

  private ShareCardItemBinding(@NonNull LinearLayout rootView, @NonNull IncludedViewBinding center,
      @NonNull CircleImageView photoShareCard, @NonNull ImageView shareCard,
      @NonNull IncludedViewBinding left, @NonNull IncludedViewBinding right,
      @NonNull SquareRelativeLayout rlShareCard, @NonNull TextView title,
      @NonNull TextView tvDateShareCard, @NonNull TextView tvNicknameShareCard) {
    this.rootView = rootView;
    this.center = center;
    this.photoShareCard = photoShareCard;
    this.shareCard = shareCard;
    this.left = left;
    this.right = right;
    this.rlShareCard = rlShareCard;
    this.title = title;
    this.tvDateShareCard = tvDateShareCard;
    this.tvNicknameShareCard = tvNicknameShareCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root for bind; when attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order below, so missing both left and title reports left.
    missingId: {
      id = R.id.center;
      // Found as a plain View because only IncludedViewBinding.bind is applied to it.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // Called as soon as center is found, so anything this call throws surfaces before the
      // remaining lookups run.
      IncludedViewBinding binding_center = IncludedViewBinding.bind(center);

      id = R.id.iv_photo_share_card;
      CircleImageView photoShareCard = ViewBindings.findChildViewById(rootView, id);
      if (photoShareCard == null) {
        break missingId;
      }

      id = R.id.iv_share_card;
      ImageView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      IncludedViewBinding binding_left = IncludedViewBinding.bind(left);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      IncludedViewBinding binding_right = IncludedViewBinding.bind(right);

      id = R.id.rl_share_card;
      SquareRelativeLayout rlShareCard = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date_share_card;
      TextView tvDateShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShareCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_share_card;
      TextView tvNicknameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameShareCard == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type throws ClassCastException
      // only after every lookup and included-view bind has completed.
      return new ShareCardItemBinding((LinearLayout) rootView, binding_center, photoShareCard,
          shareCard, binding_left, binding_right, rlShareCard, title, tvDateShareCard,
          tvNicknameShareCard);
    }
    // Gives a name in the form com.telvaro.paobu:id/center for the message. An unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
