/*
 * Fills WatchLiveActivity's three view fields, which are a live player view, its controller and a
 * RelativeLayout, from views found by id under a root view. By default that root is the window's
 * decor view. unbind reverses this by nulling the same three fields. The activity reference is
 * cleared first, so a repeated unbind hits the null check and throws.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliLivePlayer.AliLiveController;
import com.telvaro.paobu.defineView.aliLivePlayer.AliyunLiveView;

public class WatchLiveActivity_ViewBinding implements Unbinder {
  private WatchLiveActivity activity;

  @UiThread
  public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.aliyunLiveView = null;
    activity.liveAliController = null;
    activity.rlLive = null;
  }

  @UiThread
  public WatchLiveActivity_ViewBinding(WatchLiveActivity target, View source) {
    this.activity = target;

    // Each lookup throws if its id is absent from the layout or the view under it has a different
    // type.
    target.aliyunLiveView = Utils.findRequiredViewAsType(source, R.id.live_view_aliyun, "field 'aliyunLiveView'", AliyunLiveView.class);
    target.liveAliController = Utils.findRequiredViewAsType(source, R.id.live_ali_controller, "field 'liveAliController'", AliLiveController.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
  }
}
