/*
 * Gives typed access to the views of the item_action_share_card layout. A static inflate overload
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. Every field is final, so a binding never changes
 * after construction. The two included sections, left and right, are wrapped in TitleValueBinding
 * objects rather than held as plain views. If any required child is missing, bind throws instead
 * of returning a partial binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.common.view.SquareRelativeLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ItemActionShareCardBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind fills it by
   * casting the passed view to LinearLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout countCenter;

  @androidx.annotation.NonNull
  public final CircleImageView ivPhotoShareCard;

  @androidx.annotation.NonNull
  public final ImageView ivShareCard;

  /**
   * Wraps the included view with id left, so its inner views are reached through this nested
   * binding rather than through fields here.
   */
  @androidx.annotation.NonNull
  public final TitleValueBinding left;

  @androidx.annotation.NonNull
  public final TitleValueBinding right;

  @androidx.annotation.NonNull
  public final SquareRelativeLayout rlShareCard;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  @androidx.annotation.NonNull
  public final TextView tvDateShareCard;

  @androidx.annotation.NonNull
  public final TextView tvNicknameShareCard;

  @androidx.annotation.NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ItemActionShareCardBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout countCenter,
      @androidx.annotation.NonNull CircleImageView ivPhotoShareCard,
      @androidx.annotation.NonNull ImageView ivShareCard, @androidx.annotation.NonNull TitleValueBinding left,
      @androidx.annotation.NonNull TitleValueBinding right,
      @androidx.annotation.NonNull SquareRelativeLayout rlShareCard, @androidx.annotation.NonNull TextView title,
      @androidx.annotation.NonNull TextView tvCount, @androidx.annotation.NonNull TextView tvDateShareCard,
      @androidx.annotation.NonNull TextView tvNicknameShareCard, @androidx.annotation.NonNull TextView tvValue) {
    this.rootView = rootView;
    this.countCenter = countCenter;
    this.ivPhotoShareCard = ivPhotoShareCard;
    this.ivShareCard = ivShareCard;
    this.left = left;
    this.right = right;
    this.rlShareCard = rlShareCard;
    this.title = title;
    this.tvCount = tvCount;
    this.tvDateShareCard = tvDateShareCard;
    this.tvNicknameShareCard = tvNicknameShareCard;
    this.tvValue = tvValue;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemActionShareCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemActionShareCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachment happens separately below, and only when asked. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_action_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemActionShareCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported.
    // For example, if count_center is found but iv_photo_share_card is not, id still holds
    // R.id.iv_photo_share_card when the break happens.
    missingId: {
      id = R.id.count_center;
      LinearLayout countCenter = ViewBindings.findChildViewById(rootView, id);
      if (countCenter == null) {
        break missingId;
      }

      id = R.id.iv_photo_share_card;
      CircleImageView ivPhotoShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoShareCard == null) {
        break missingId;
      }

      id = R.id.iv_share_card;
      ImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // The include is found by its own id, and its inner views are resolved by
      // TitleValueBinding.bind, not by this method.
      TitleValueBinding binding_left = TitleValueBinding.bind(left);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      TitleValueBinding binding_right = TitleValueBinding.bind(right);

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast to LinearLayout, which throws
      // ClassCastException for a root of any other type.
      return new ItemActionShareCardBinding((LinearLayout) rootView, countCenter, ivPhotoShareCard,
          ivShareCard, binding_left, binding_right, rlShareCard, title, tvCount, tvDateShareCard,
          tvNicknameShareCard, tvValue);
    }
    // getResourceName gives the full name, such as com.telvaro.paobu:id/iv_photo_share_card, and
    // the failure is reported as a NullPointerException carrying that name instead of a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
