/*
 * Binds RankActivity's views by id: six views are looked up and cast into the activity's fields.
 * The back button and both tab labels get listeners that forward to target.onClick, with
 * DebouncingOnClickListener dropping rapid repeat taps. unbind nulls those same six fields.
 */
package com.telvaro.paobu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class RankActivity$$ViewBinder<T extends RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the description text names
    // the field for that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage' and method 'onClick'");
    target.tvWeekStepRankPage = finder.castView(view, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage' and method 'onClick'");
    target.tvTotalKilometerRankPage = finder.castView(view, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound to fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'");
    target.ivSportTopSelectLine = finder.castView(view, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'");
    view = finder.findRequiredView(source, R.id.ll_sport_top_line, "field 'llSportTopLine'");
    target.llSportTopLine = finder.castView(view, R.id.ll_sport_top_line, "field 'llSportTopLine'");
    view = finder.findRequiredView(source, R.id.vp_rank_page, "field 'vpRankPage'");
    target.vpRankPage = finder.castView(view, R.id.vp_rank_page, "field 'vpRankPage'");
  }

  /**
   * Nulls exactly the fields bind set, so the activity keeps no view references afterwards.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvWeekStepRankPage = null;
    target.tvTotalKilometerRankPage = null;
    target.ivSportTopSelectLine = null;
    target.llSportTopLine = null;
    target.vpRankPage = null;
  }
}
