/*
 * Connects VideoPlayActivity's eight view fields to the views in its layout and clears them again.
 * bind finds each required view by id, casts it to the field's type and assigns it; only the back
 * button gets a listener, a debounced one that forwards clicks to target.onClick. unbind nulls the
 * same eight fields, so code running after it must not use them.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.paobu.view.VideoController;

public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, and it appears in the error raised when
    // the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btn_video_play_back, "field 'btnVideoPlayBack' and method 'onClick'");
    // castView casts to the target field's type and reports the description if the view found is
    // of another type.
    target.btnVideoPlayBack = finder.castView(view, R.id.btn_video_play_back, "field 'btnVideoPlayBack'");
    // Clicks arriving before the previous one is handled are dropped, so a quick double tap on
    // back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video_play, "field 'tvVideoPlay'");
    target.tvVideoPlay = finder.castView(view, R.id.tv_video_play, "field 'tvVideoPlay'");
    view = finder.findRequiredView(source, R.id.rl_video_play_title, "field 'rlVideoPlayTitle'");
    target.rlVideoPlayTitle = finder.castView(view, R.id.rl_video_play_title, "field 'rlVideoPlayTitle'");
    view = finder.findRequiredView(source, R.id.sv_video_detail, "field 'svVideoDetail'");
    target.svVideoDetail = finder.castView(view, R.id.sv_video_detail, "field 'svVideoDetail'");
    view = finder.findRequiredView(source, R.id.id_video_controller, "field 'idVideoController'");
    target.idVideoController = finder.castView(view, R.id.id_video_controller, "field 'idVideoController'");
    view = finder.findRequiredView(source, R.id.rl_video_detail, "field 'rlVideoDetail'");
    target.rlVideoDetail = finder.castView(view, R.id.rl_video_detail, "field 'rlVideoDetail'");
    view = finder.findRequiredView(source, R.id.civ_video_detail, "field 'civVideoDetail'");
    target.civVideoDetail = finder.castView(view, R.id.civ_video_detail, "field 'civVideoDetail'");
    view = finder.findRequiredView(source, R.id.ll_video_detail, "field 'llVideoDetail'");
    target.llVideoDetail = finder.castView(view, R.id.ll_video_detail, "field 'llVideoDetail'");
  }

  /**
   * Nulls every bound field so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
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
