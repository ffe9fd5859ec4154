/*
 * Gives typed access to the views of the activity_hw_auth layout, which are four image views and
 * four text views under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * finds each view by id, stops at the first one that is absent and throws an exception naming it,
 * so every field of a returned binding is non-null.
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

import com.telvaro.paobu.R;

public final class ActivityHwAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHw;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivSh;

  @NonNull
  public final TextView tvRemoveLink;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvSyncSucceed;

  @NonNull
  public final TextView windowTileText;

  private ActivityHwAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHw, @NonNull ImageView ivJt, @NonNull ImageView ivSh,
      @NonNull TextView tvRemoveLink, @NonNull TextView tvSync, @NonNull TextView tvSyncSucceed,
      @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHw = ivHw;
    this.ivJt = ivJt;
    this.ivSh = ivSh;
    this.tvRemoveLink = tvRemoveLink;
    this.tvSync = tvSync;
    this.tvSyncSucceed = tvSyncSucceed;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hw_auth, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwAuthBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // The views are checked in this order, so the exception reports the earliest missing id, not
    // all of them.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hw;
      ImageView ivHw = rootView.findViewById(id);
      if (ivHw == null) {
        break missingId;
      }

      id = R.id.iv_jt;
      ImageView ivJt = rootView.findViewById(id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_sh;
      ImageView ivSh = rootView.findViewById(id);
      if (ivSh == null) {
        break missingId;
      }

      id = R.id.tv_remove_link;
      TextView tvRemoveLink = rootView.findViewById(id);
      if (tvRemoveLink == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = rootView.findViewById(id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_sync_succeed;
      TextView tvSyncSucceed = rootView.findViewById(id);
      if (tvSyncSucceed == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = rootView.findViewById(id);
      if (windowTileText == null) {
        break missingId;
      }

      // Unlike the lookups, the cast to LinearLayout happens only after every view has been found.
      // A root of another type therefore fails here with ClassCastException, not with the
      // missing-view exception.
      return new ActivityHwAuthBinding((LinearLayout) rootView, ivBack, ivHw, ivJt, ivSh,
          tvRemoveLink, tvSync, tvSyncSucceed, windowTileText);
    }
    // The message names the first absent view only, for example "com.telvaro.paobu:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_sync and windowTileText are both missing, the break happens at tv_sync, so only
    // ":id/tv_sync" appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
