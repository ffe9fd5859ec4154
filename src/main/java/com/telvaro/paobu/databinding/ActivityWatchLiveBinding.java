/*
 * Wraps the activity_watch_live layout, a RelativeLayout root that holds a live player view and
 * its controller, in typed fields. Both inflate overloads end in bind. bind finds the two child
 * views by id and throws, naming the first one it cannot find. The root itself is stored as
 * rlLive.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliLivePlayer.AliLiveController;
import com.telvaro.paobu.defineView.aliLivePlayer.AliyunLiveView;

public final class ActivityWatchLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliLiveController liveAliController;

  @NonNull
  public final AliyunLiveView liveViewAliyun;

  @NonNull
  public final RelativeLayout rlLive;

  private ActivityWatchLiveBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. Attaching separately keeps the returned view the layout's own root, which bind
    // casts.
    View root = inflater.inflate(R.layout.activity_watch_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchLiveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.live_ali_controller;
      AliLiveController liveAliController = rootView.findViewById(id);
      if (liveAliController == null) {
        break missingId;
      }

      id = R.id.live_view_aliyun;
      AliyunLiveView liveViewAliyun = rootView.findViewById(id);
      if (liveViewAliyun == null) {
        break missingId;
      }

      // rlLive and getRoot() return the same view, so changes made through either affect the whole
      // screen.
      RelativeLayout rlLive = (RelativeLayout) rootView;

      return new ActivityWatchLiveBinding((RelativeLayout) rootView, liveAliController,
          liveViewAliyun, rlLive);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a layout without live_view_aliyun yields a message ending in
    // id/live_view_aliyun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
