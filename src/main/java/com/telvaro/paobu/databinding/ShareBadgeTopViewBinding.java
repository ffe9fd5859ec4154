/*
 * Wraps a share-card layout (R.layout.layout_share_badge_top_view) with a LinearLayout root,
 * holding eight child views plus a nested ShareBottomViewBinding for the section with ID bottom.
 * inflate builds the tree and calls bind. bind looks up each child in a fixed order and constructs
 * the binding only when all are found; otherwise it throws, naming the first missing ID.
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
import com.telvaro.paobu.defineView.CircleImageView;

public final class ShareBadgeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Not a view but a binding over the subtree with ID bottom, created in bind from that view.
   */
  @NonNull
  public final ShareBottomViewBinding bottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ShareBadgeTopViewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ShareBottomViewBinding bottom, @NonNull ImageView image, @NonNull ImageView logo,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.image = image;
    this.logo = logo;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBadgeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBadgeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as elsewhere: the parent only supplies LayoutParams, and attaching, when
    // requested, is done by addView, so the return value is always this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_badge_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBadgeTopViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The bottom section is found as a plain View and then handed to
      // ShareBottomViewBinding.bind; that call is not guarded here, so anything it throws passes
      // through before image and the later views are looked up.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      ShareBottomViewBinding bindingBottom = ShareBottomViewBinding.bind(bottom);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than a missing-ID message.
      return new ShareBadgeTopViewBinding((LinearLayout) rootView, avatar, bindingBottom, image,
          logo, tvDesc, tvDetail, tvName, tvTime, tvTitle);
    }
    // Only the IDs looked up in this method reach this message. For example, if tv_time is absent,
    // id is R.id.tv_time and the message ends in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
