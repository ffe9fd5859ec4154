package com.telvaro.paobu.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RankActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage' and method 'onClick'");
    target.tvWeekStepRankPage = Utils.castView(view, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage' and method 'onClick'");
    target.tvTotalKilometerRankPage = Utils.castView(view, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSportTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
    target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
    target.vpRankPage = Utils.findRequiredViewAsType(source, R.id.vp_rank_page, "field 'vpRankPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.tvWeekStepRankPage = null;
    target.tvTotalKilometerRankPage = null;
    target.ivSportTopSelectLine = null;
    target.llSportTopLine = null;
    target.vpRankPage = null;
  
  }
}
