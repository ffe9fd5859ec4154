/*
 * Connects VideoPlayFragment to its layout. The constructor finds every bound view in source and
 * stores it in the matching field of the target. For five of them it also keeps the View in a
 * field here and sets a DebouncingOnClickListener that forwards the click to target.onClick.
 * unbind reverses this: it clears the target's fields and removes and drops the five listeners. A
 * second unbind throws IllegalStateException because target is already null. A lookup fails with
 * the quoted field name in its message when an id is missing from the layout or the view has the
 * wrong type.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public class VideoPlayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private VideoPlayFragment target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the other four View
   * fields.
   */
  private View ibtnNavigationBarLeftView;

  private View svVideoDetailView;

  private View btnPlayView;

  private View btnStopVideoDetailView;

  private View civVideoDetailView;

  @UiThread
  public VideoPlayFragment_ViewBinding(final VideoPlayFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and then cast, so the same View object is both assigned to
    // the target and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnNavigationBarLeftView = view;
    // ButterKnife's debouncing listener ignores more clicks until its posted reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one call
    // and keeps no reference here.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_video_detail, "field 'svVideoDetail' and method 'onClick'");
    target.svVideoDetail = Utils.castView(view, R.id.sv_video_detail, "field 'svVideoDetail'", VideoView.class);
    svVideoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVideoDetail = Utils.findRequiredViewAsType(source, R.id.iv_video_detail, "field 'ivVideoDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop_video_detail, "field 'btnStopVideoDetail' and method 'onClick'");
    target.btnStopVideoDetail = Utils.castView(view, R.id.btn_stop_video_detail, "field 'btnStopVideoDetail'", Button.class);
    btnStopVideoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbVideoDetail = Utils.findRequiredViewAsType(source, R.id.sb_video_detail, "field 'sbVideoDetail'", SeekBar.class);
    target.rlSeekbarVideoDetail = Utils.findRequiredViewAsType(source, R.id.rl_seekbar_video_detail, "field 'rlSeekbarVideoDetail'", RelativeLayout.class);
    target.rlVideoDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_detail, "field 'rlVideoDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_video_detail, "field 'civVideoDetail' and method 'onClick'");
    target.civVideoDetail = Utils.castView(view, R.id.civ_video_detail, "field 'civVideoDetail'", CustomItemView.class);
    civVideoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVideoDetail = Utils.findRequiredViewAsType(source, R.id.ll_video_detail, "field 'llVideoDetail'", LinearLayout.class);
    target.pbVideoDetail = Utils.findRequiredViewAsType(source, R.id.pb_video_detail, "field 'pbVideoDetail'", ProgressBar.class);
    target.tvProgressbar = Utils.findRequiredViewAsType(source, R.id.tv_progressbar, "field 'tvProgressbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayFragment target = this.target;
    // Makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment meets null.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.svVideoDetail = null;
    target.ivVideoDetail = null;
    target.btnPlay = null;
    target.btnStopVideoDetail = null;
    target.sbVideoDetail = null;
    target.rlSeekbarVideoDetail = null;
    target.rlVideoDetail = null;
    target.civVideoDetail = null;
    target.llVideoDetail = null;
    target.pbVideoDetail = null;
    target.tvProgressbar = null;

    // Removing the listeners stops these views from holding on to the fragment through the
    // forwarding callbacks.
    ibtnNavigationBarLeftView.setOnClickListener(null);
    ibtnNavigationBarLeftView = null;
    svVideoDetailView.setOnClickListener(null);
    svVideoDetailView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnStopVideoDetailView.setOnClickListener(null);
    btnStopVideoDetailView = null;
    civVideoDetailView.setOnClickListener(null);
    civVideoDetailView = null;
  }
}
