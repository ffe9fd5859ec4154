package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.paobu.defineView.video.VideoController;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds VideoPlayActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_video_play_back, "field 'btnVideoPlayBack' and method 'onClick'");
    target.btnVideoPlayBack = Utils.castView(view, R.id.btn_video_play_back, "field 'btnVideoPlayBack'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'tvVideoPlay'", TextView.class);
    target.rlVideoPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_play_title, "field 'rlVideoPlayTitle'", RelativeLayout.class);
    target.svVideoDetail = Utils.findRequiredViewAsType(source, R.id.sv_video_detail, "field 'svVideoDetail'", VideoView.class);
    target.idVideoController = Utils.findRequiredViewAsType(source, R.id.id_video_controller, "field 'idVideoController'", VideoController.class);
    target.rlVideoDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_detail, "field 'rlVideoDetail'", RelativeLayout.class);
    target.civVideoDetail = Utils.findRequiredViewAsType(source, R.id.civ_video_detail, "field 'civVideoDetail'", CustomItemView.class);
    target.llVideoDetail = Utils.findRequiredViewAsType(source, R.id.ll_video_detail, "field 'llVideoDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnVideoPlayBack = null;
    target.tvVideoPlay = null;
    target.rlVideoPlayTitle = null;
    target.svVideoDetail = null;
    target.idVideoController = null;
    target.rlVideoDetail = null;
    target.civVideoDetail = null;
    target.llVideoDetail = null;
  
  }
}
