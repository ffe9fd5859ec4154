/*
 * Binds the activity_hw_auth layout, a LinearLayout root with four ImageViews and four TextViews,
 * to typed public fields. inflate creates the view tree and passes the root to bind. bind requires
 * all eight children by ID, in the order they are declared, and throws on the first one missing.
 * getRoot returns the LinearLayout for use as the content view.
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

public final class HwAuthBinding implements ViewBinding {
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

  /**
   * The field is named windowTitleText, but bind finds this view under the ID windowTileText and
   * the constructor stores it here.
   */
  @NonNull
  public final TextView windowTitleText;

  private HwAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
    this.windowTitleText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params during inflation; addView runs separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_hw_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups writes its ID into id first, and a null result breaks out with id
    // still naming that view. For example, a layout without tv_sync passes iv_back through
    // tv_remove_link, then reports tv_sync, leaving tv_sync_succeed and windowTileText unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hw;
      ImageView ivHw = ViewBindings.findChildViewById(rootView, id);
      if (ivHw == null) {
        break missingId;
      }

      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_sh;
      ImageView ivSh = ViewBindings.findChildViewById(rootView, id);
      if (ivSh == null) {
        break missingId;
      }

      id = R.id.tv_remove_link;
      TextView tvRemoveLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLink == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_sync_succeed;
      TextView tvSyncSucceed = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSucceed == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new HwAuthBinding((LinearLayout) rootView, ivBack, ivHw, ivJt, ivSh, tvRemoveLink,
          tvSync, tvSyncSucceed, windowTileText);
    }
    // The resource name, not the integer ID, goes into the message, so the missing view can be
    // read directly from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
