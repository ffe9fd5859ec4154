/*
 * Connects PlanDetailActivity to its layout. The constructor finds each view by id under the
 * source view, assigns it to the activity's field, and sends clicks on the expand row, advert
 * image, join row and back button to the activity's onClick. The four clickable views are kept so
 * unbind can detach their listeners. unbind nulls every bound field and may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewExpand;

  private View viewAdvert;

  private View viewJoin;

  private View viewBack;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Views are searched in the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.ivPlanPreload = Utils.findRequiredViewAsType(source, R.id.iv_plan_preload, "field 'ivPlanPreload'", ImageView.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.tvPlanSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_subtitle, "field 'tvPlanSubtitle'", TextView.class);
    target.tvWeekNum = Utils.findRequiredViewAsType(source, R.id.tv_week_num, "field 'tvWeekNum'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvLoseFat = Utils.findRequiredViewAsType(source, R.id.tv_lose_fat, "field 'tvLoseFat'", TextView.class);
    // Clickable views are found first and then cast, because the same view also gets a listener.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    viewExpand = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.weekTabs = Utils.findRequiredViewAsType(source, R.id.week_tabs, "field 'weekTabs'", PagerSlidingTabStrip.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPagerForScrollView.class);
    target.rcvTrainer = Utils.findRequiredViewAsType(source, R.id.rcv_trainer, "field 'rcvTrainer'", HorizontalRecycleView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_goods_links, "field 'ivAdvert' and method 'onClick'");
    target.ivAdvert = Utils.castView(view, R.id.iv_plan_detail_goods_links, "field 'ivAdvert'", ImageView.class);
    viewAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onClick'");
    target.llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVipBtn = Utils.findRequiredViewAsType(source, R.id.iv_vip_btn, "field 'ivVipBtn'", ImageView.class);
    target.tvTimeLimitFree = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_free, "field 'tvTimeLimitFree'", TextView.class);
    // The back button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_plan_detail_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlanPreload = null;
    target.tvPlanTitle = null;
    target.tvPlanSubtitle = null;
    target.tvWeekNum = null;
    target.tvDayNum = null;
    target.tvLoseFat = null;
    target.llExpand = null;
    target.ivExpand = null;
    target.tvExpand = null;
    target.tvIntroduction = null;
    target.scrollView = null;
    target.weekTabs = null;
    target.vpList = null;
    target.rcvTrainer = null;
    target.ivAdvert = null;
    target.tvJoin = null;
    target.llJoin = null;
    target.ivVipBtn = null;
    target.tvTimeLimitFree = null;

    // Removing the listeners drops their references to the activity.
    viewExpand.setOnClickListener(null);
    viewExpand = null;
    viewAdvert.setOnClickListener(null);
    viewAdvert = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
