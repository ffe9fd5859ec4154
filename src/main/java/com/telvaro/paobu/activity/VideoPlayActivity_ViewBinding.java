/*
 * Connects VideoPlayActivity's view fields to the views of its layout and routes taps on the back
 * button to the activity's onClick. The two-argument constructor looks up each view by resource id
 * under a given root, casts it to the field's type and stores it on the activity. The one-argument
 * form uses the window's decor view as that root, so the content view must already be set. unbind
 * later nulls every field it filled and detaches the listener, and it may run only once per
 * binding.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.video.VideoController;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity activity;

  /**
   * Kept so unbind can remove the click listener it attached to the back button.
   */
  private View backClickView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity activity = this.activity;
    // A null activity means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.btnVideoPlayBack = null;
    activity.tvVideoPlay = null;
    activity.rlVideoPlayTitle = null;
    activity.svVideoDetail = null;
    activity.idVideoController = null;
    activity.rlVideoDetail = null;
    activity.civVideoDetail = null;
    activity.llVideoDetail = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_video_play_back, "field 'btnVideoPlayBack' and method 'onClick'");
    activity.btnVideoPlayBack = Utils.castView(view, R.id.btn_video_play_back, "field 'btnVideoPlayBack'", ImageButton.class);
    // A single lookup serves both the field and the listener, so the back view is found only once.
    backClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending, so
    // a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'tvVideoPlay'", TextView.class);
    activity.rlVideoPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_play_title, "field 'rlVideoPlayTitle'", RelativeLayout.class);
    activity.svVideoDetail = Utils.findRequiredViewAsType(source, R.id.sv_video_detail, "field 'svVideoDetail'", VideoView.class);
    activity.idVideoController = Utils.findRequiredViewAsType(source, R.id.id_video_controller, "field 'idVideoController'", VideoController.class);
    activity.rlVideoDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_detail, "field 'rlVideoDetail'", RelativeLayout.class);
    activity.civVideoDetail = Utils.findRequiredViewAsType(source, R.id.civ_video_detail, "field 'civVideoDetail'", CustomItemView.class);
    activity.llVideoDetail = Utils.findRequiredViewAsType(source, R.id.ll_video_detail, "field 'llVideoDetail'", LinearLayout.class);
  }
}
