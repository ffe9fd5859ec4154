/*
 * Wraps the activity_watch_replay layout, a RelativeLayout root that holds a video player view and
 * its controller, in typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the two children by id, and the first one it cannot find ends in a
 * NullPointerException that carries the resource name. The root is also exposed as rlVideo.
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
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public final class ActivityWatchReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliVideoController liveAliController;

  @NonNull
  public final AliyunVideoView liveViewAliyun;

  @NonNull
  public final RelativeLayout rlVideo;

  private ActivityWatchReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull AliVideoController liveAliController, @NonNull AliyunVideoView liveViewAliyun,
      @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.liveAliController = liveAliController;
    this.liveViewAliyun = liveViewAliyun;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets its layout params. Adding it manually afterwards
    // means bind always sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_watch_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchReplayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // These ids match the ones in the live layout, but the views are typed as video widgets.
      // findViewById's generic result is cast to the declared type, so a mismatched widget throws
      // ClassCastException rather than the missing-view error.
      id = R.id.live_ali_controller;
      AliVideoController liveAliController = rootView.findViewById(id);
      if (liveAliController == null) {
        break missingId;
      }

      id = R.id.live_view_aliyun;
      AliyunVideoView liveViewAliyun = rootView.findViewById(id);
      if (liveViewAliyun == null) {
        break missingId;
      }

      // No lookup is needed for rlVideo, because the root is that view. A root of any other class
      // fails this cast.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      return new ActivityWatchReplayBinding((RelativeLayout) rootView, liveAliController,
          liveViewAliyun, rlVideo);
    }
    // id still holds the value from the failed lookup. For example, a missing live_ali_controller
    // stops at the first check, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
