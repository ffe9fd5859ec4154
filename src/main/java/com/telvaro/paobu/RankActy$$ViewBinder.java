/*
 * Wires the views of a RankActy instance to their layout ids and detaches them again. bind looks
 * up each required view in source, casts it to the field's type and stores it on the target. The
 * back button and the two tab labels that take clicks also get a listener that forwards to
 * target.onClick. unbind clears every field bind set, so the target no longer holds those views.
 */
package com.telvaro.paobu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.rebuild.view.CustomViewPager;

public class RankActy$$ViewBinder<T extends RankActy> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is absent from source, so the
   * layout must contain all nine ids used here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores repeat clicks arriving in quick succession before forwarding
    // to onClick, so one fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, without passing through the
    // local view variable.
    target.windowTileText = finder.castView(finder.findRequiredView(source, R.id.windowTileText, "field 'windowTileText'"), R.id.windowTileText, "field 'windowTileText'");
    target.ivHelp = finder.castView(finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp'"), R.id.iv_help, "field 'ivHelp'");
    view = finder.findRequiredView(source, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning' and method 'onClick'");
    target.tvSportTopOutdoorRunning = finder.castView(view, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sport_top_walking, "field 'tvSportTopWalking' and method 'onClick'");
    target.tvSportTopWalking = finder.castView(view, R.id.tv_sport_top_walking, "field 'tvSportTopWalking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The riding label is bound without a listener; RankActy hides it and works with two tabs
    // only.
    target.tvSportTopRiding = finder.castView(finder.findRequiredView(source, R.id.tv_sport_top_riding, "field 'tvSportTopRiding'"), R.id.tv_sport_top_riding, "field 'tvSportTopRiding'");
    target.ivSportTopSelectLine = finder.castView(finder.findRequiredView(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'"), R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'");
    target.llSportTopLine = finder.castView(finder.findRequiredView(source, R.id.ll_sport_top_line, "field 'llSportTopLine'"), R.id.ll_sport_top_line, "field 'llSportTopLine'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Each field cleared here matches one binding above; a new binding added to bind needs its own
   * line here or the target keeps that view.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.windowTileText = null;
    target.ivHelp = null;
    target.tvSportTopOutdoorRunning = null;
    target.tvSportTopWalking = null;
    target.tvSportTopRiding = null;
    target.ivSportTopSelectLine = null;
    target.llSportTopLine = null;
    target.viewpager = null;
  }
}
