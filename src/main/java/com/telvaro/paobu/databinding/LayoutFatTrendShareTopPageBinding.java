/*
 * Binds the views of layout_fat_trend_share_top_page. inflate builds that layout and passes its
 * root to bind, which looks up the avatar, time and user-name views by id. A missing id produces a
 * NullPointerException that names the first one not found. The root must be a LinearLayout; it is
 * returned by getRoot and also stored as llShareContainer, so both refer to the same view.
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
import com.telvaro.paobu.defineView.CircleImageView;

public final class LayoutFatTrendShareTopPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Same object as rootView, filled in bind by casting the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private LayoutFatTrendShareTopPageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llShareContainer,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llShareContainer = llShareContainer;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFatTrendShareTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFatTrendShareTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.layout_fat_trend_share_top_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFatTrendShareTopPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No null check and no change to id here; a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout llShareContainer = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutFatTrendShareTopPageBinding((LinearLayout) rootView, ivAvatar,
          llShareContainer, tvTime, tvUserName);
    }
    // id holds the last lookup's id, which is the one that returned null, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
