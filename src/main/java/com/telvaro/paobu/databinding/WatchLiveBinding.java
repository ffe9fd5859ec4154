/*
 * Gives typed access to the live viewing screen: a RelativeLayout root that holds a live player
 * view and its controller. bind requires both children by id and otherwise throws with the missing
 * resource's name. inflate builds activity_watch_live and passes the root to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliLivePlayer.AliLiveController;
import com.telvaro.paobu.defineView.aliLivePlayer.AliyunLiveView;

public final class WatchLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliLiveController liveAliController;

  @NonNull
  public final AliyunLiveView liveViewAliyun;

  @NonNull
  public final RelativeLayout rlLive;

  private WatchLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AliLiveController liveAliController, @NonNull AliyunLiveView liveViewAliyun,
      @NonNull RelativeLayout rlLive) {
    this.rootView = rootView;
    this.liveAliController = liveAliController;
    this.liveViewAliyun = liveViewAliyun;
    this.rlLive = rlLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order, so when both children are absent the error names the
      // controller.
      id = R.id.live_ali_controller;
      AliLiveController liveAliController = ViewBindings.findChildViewById(rootView, R.id.live_ali_controller);
      if (liveAliController == null) {
        break missingId;
      }

      id = R.id.live_view_aliyun;
      AliyunLiveView liveViewAliyun = ViewBindings.findChildViewById(rootView, R.id.live_view_aliyun);
      if (liveViewAliyun == null) {
        break missingId;
      }

      // rlLive is the root itself, not a child, so it and getRoot return the same RelativeLayout.
      // A root of any other type throws ClassCastException here.
      RelativeLayout rlLive = (RelativeLayout) rootView;

      return new WatchLiveBinding((RelativeLayout) rootView, liveAliController, liveViewAliyun,
          rlLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so bind works on the
    // layout's own root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_watch_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
