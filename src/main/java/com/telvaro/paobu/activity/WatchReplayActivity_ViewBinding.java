/*
 * Fills WatchReplayActivity's video view, its controller and a RelativeLayout from views found by
 * id under a root, which is the window's decor view by default. unbind nulls those three fields
 * and throws on a second call.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class WatchReplayActivity_ViewBinding implements Unbinder {
  private WatchReplayActivity activity;

  @UiThread
  public WatchReplayActivity_ViewBinding(WatchReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchReplayActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.aliyunVideoView = null;
    activity.videoAliController = null;
    activity.rlVideo = null;
  }

  @UiThread
  public WatchReplayActivity_ViewBinding(WatchReplayActivity target, View source) {
    this.activity = target;

    // The player and controller use the ids live_view_aliyun and live_ali_controller, the same ids
    // as the live binding. Here they are cast to AliyunVideoView and AliVideoController, so the
    // layout must hold views of these types under those ids.
    target.aliyunVideoView = Utils.findRequiredViewAsType(source, R.id.live_view_aliyun, "field 'aliyunVideoView'", AliyunVideoView.class);
    target.videoAliController = Utils.findRequiredViewAsType(source, R.id.live_ali_controller, "field 'videoAliController'", AliVideoController.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
  }
}
