/*
 * Binds the fragment's view fields from an inflated layout and sends five of them to one click
 * handler. bind finds each id through the Finder and casts it into the target's field of the same
 * name. For the navigation left button, video view, custom item, play button and stop button it
 * also installs a DebouncingOnClickListener that forwards to target.onClick. unbind clears all
 * fifteen fields. bind must run before any field is read; VideoDetailFragment calls it in
 * onCreateView and unbind in onDestroyView.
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

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;
import com.telvaro.paobu.view.CustomItemView;

/**
 * Typed on any T that extends VideoDetailFragment, so a subclass can be bound by the same code
 * against the same field names.
 */
public class VideoDetailFragment$$ViewBinder<T extends VideoDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view given to ButterKnife.bind. findRequiredView throws when an id is
     * absent rather than leaving a null field, and the description string names the field and
     * method in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The found view is kept in the local so the same instance is both cast into the field and
        // given the listener.
        view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Every listener passes the clicked view, and the fragment's onClick switches on
                // its id to pick the action.
                target.onClick(p0);
            }
        });
        // Fields with no click handler are found and cast in one expression, with the same id
        // given to both calls.
        target.tvNavigationTitle = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'"), R.id.tv_navigation_title, "field 'tvNavigationTitle'");
        target.ibtnNavigationBarRight = finder.castView(finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'"), R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
        target.tvNavigationRight = finder.castView(finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'"), R.id.tv_navigation_right, "field 'tvNavigationRight'");
        // The video view gets a click handler too, which the fragment uses to toggle its seek bar
        // panel.
        view = finder.findRequiredView(source, R.id.sv_video_detail, "field 'svVideoDetail' and method 'onClick'");
        target.svVideoDetail = finder.castView(view, R.id.sv_video_detail, "field 'svVideoDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The custom item's click is the one that shows and hides the fragment's text sections.
        view = finder.findRequiredView(source, R.id.civ_video_detail, "field 'civVideoDetail' and method 'onClick'");
        target.civVideoDetail = finder.castView(view, R.id.civ_video_detail, "field 'civVideoDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llVideoDetail = finder.castView(finder.findRequiredView(source, R.id.ll_video_detail, "field 'llVideoDetail'"), R.id.ll_video_detail, "field 'llVideoDetail'");
        view = finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
        target.btnPlay = finder.castView(view, R.id.btn_play, "field 'btnPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVideoDetail = finder.castView(finder.findRequiredView(source, R.id.iv_video_detail, "field 'ivVideoDetail'"), R.id.iv_video_detail, "field 'ivVideoDetail'");
        view = finder.findRequiredView(source, R.id.btn_stop_video_detail, "field 'btnStopVideoDetail' and method 'onClick'");
        target.btnStopVideoDetail = finder.castView(view, R.id.btn_stop_video_detail, "field 'btnStopVideoDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sbVideoDetail = finder.castView(finder.findRequiredView(source, R.id.sb_video_detail, "field 'sbVideoDetail'"), R.id.sb_video_detail, "field 'sbVideoDetail'");
        target.rlSeekbarVideoDetail = finder.castView(finder.findRequiredView(source, R.id.rl_seekbar_video_detail, "field 'rlSeekbarVideoDetail'"), R.id.rl_seekbar_video_detail, "field 'rlSeekbarVideoDetail'");
        target.rlVideoDetail = finder.castView(finder.findRequiredView(source, R.id.rl_video_detail, "field 'rlVideoDetail'"), R.id.rl_video_detail, "field 'rlVideoDetail'");
        target.pbVideoDetail = finder.castView(finder.findRequiredView(source, R.id.pb_video_detail, "field 'pbVideoDetail'"), R.id.pb_video_detail, "field 'pbVideoDetail'");
        target.tvProgressbar = finder.castView(finder.findRequiredView(source, R.id.tv_progressbar, "field 'tvProgressbar'"), R.id.tv_progressbar, "field 'tvProgressbar'");
    }

    /**
     * Nulls the same fields bind set. Any callback that runs after this reads null, which is why
     * the fragment's download callbacks check pbVideoDetail before touching the views.
     */
    @Override public void unbind(T target) {
        target.ibtnNavigationBarLeft = null;
        target.tvNavigationTitle = null;
        target.ibtnNavigationBarRight = null;
        target.tvNavigationRight = null;
        target.svVideoDetail = null;
        target.civVideoDetail = null;
        target.llVideoDetail = null;
        target.btnPlay = null;
        target.ivVideoDetail = null;
        target.btnStopVideoDetail = null;
        target.sbVideoDetail = null;
        target.rlSeekbarVideoDetail = null;
        target.rlVideoDetail = null;
        target.pbVideoDetail = null;
        target.tvProgressbar = null;
    }
}
