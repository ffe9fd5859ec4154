/*
 * Binds the views of one item in the layout_list_player_recyclerview_item layout to final fields,
 * using plain view binding with no bindable variables. inflate creates the item view and passes it
 * to bind. bind looks up each required child by ID, casts the root view to RelativeLayout, and
 * builds the binding through the private constructor. If any required child is absent, bind throws
 * a NullPointerException naming the missing ID instead of returning a partial binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.ExpandLayout;

public final class ListPlayerRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ExpandLayout contentView;

  @NonNull
  public final CircleImageView headPortraitImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final FrameLayout listPlayerContainer;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout userLayout;

  private ListPlayerRecyclerviewItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView thumbImage, @NonNull CircleImageView headPortraitImage,
      @NonNull ImageView likeImage, @NonNull ImageView shareImage,
      @NonNull FrameLayout listPlayerContainer, @NonNull LinearLayout userLayout,
      @NonNull RelativeLayout contentRoot, @NonNull ExpandLayout contentView,
      @NonNull TextView likeText, @NonNull TextView nicknameText, @NonNull TextView shareText) {
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.headPortraitImage = headPortraitImage;
    this.likeImage = likeImage;
    this.shareImage = shareImage;
    this.listPlayerContainer = listPlayerContainer;
    this.userLayout = userLayout;
    this.contentRoot = contentRoot;
    this.contentView = contentView;
    this.likeText = likeText;
    this.nicknameText = nicknameText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return and reaches
    // the throw below. Successful lookups fall through to the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if tv_like is absent, the exception names tv_like.
      id = R.id.img_thumb;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      CircleImageView headPortraitImage = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerContainer == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root itself is the content root rather than a looked-up child, so a root that is not a
      // RelativeLayout throws ClassCastException here. This happens after the first six lookups
      // have succeeded.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      ExpandLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // contentRoot appears twice in this call, filling both the private root field and the public
      // contentRoot field.
      return new ListPlayerRecyclerviewItemBinding(contentRoot, thumbImage, headPortraitImage,
          likeImage, shareImage, listPlayerContainer, userLayout, contentRoot, contentView,
          likeText, nicknameText, shareText);
    }
    // Converts the failing numeric ID into its resource name, so the exception message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
