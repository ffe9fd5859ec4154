/*
 * Fills a HomeFragment's view fields from its inflated layout and hooks up one click handler, on
 * the right navigation image, to the fragment's onViewClicked. The constructor resolves every
 * field in a single pass and throws as soon as an id is missing from source or resolves to a view
 * of another class. unbind can be called once; it nulls every field and detaches that single
 * listener. The other views, including the lists, the pager and the recycler views, get no
 * listener here.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.defineView.UpRollMessageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to refuse a second call.
   */
  private HomeFragment target;

  /**
   * The only clickable view bound here, kept so unbind can still reach it after the target's field
   * has been nulled.
   */
  private View navigationBarRightView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Used only for the one lookup that needs both the raw view and a listener; the other fields
    // are resolved and cast in a single call each.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, quoting the field name, when
    // the id is absent or the view is not of the given class. The layout must therefore use
    // MyListView, UpRollMessageView and HorizontalRecycleView or their subclasses at these ids.
    target.lvActivationHomePage = Utils.findRequiredViewAsType(source, R.id.lv_activation_home_page, "field 'lvActivationHomePage'", MyListView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.bannerHomePage = Utils.findRequiredViewAsType(source, R.id.banner_home_page, "field 'bannerHomePage'", ViewPager.class);
    target.llHomeBannerDots = Utils.findRequiredViewAsType(source, R.id.ll_home_banner_dots, "field 'llHomeBannerDots'", LinearLayout.class);
    target.tvHomePageInfo = Utils.findRequiredViewAsType(source, R.id.tv_home_page_info, "field 'tvHomePageInfo'", TextView.class);
    target.upRollMessageView = Utils.findRequiredViewAsType(source, R.id.up_roll_message_view, "field 'upRollMessageView'", UpRollMessageView.class);
    target.rlHomeTips = Utils.findRequiredViewAsType(source, R.id.rl_home_tips, "field 'rlHomeTips'", RelativeLayout.class);
    target.tvHomeCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_home_course_more, "field 'tvHomeCourseMore'", TextView.class);
    target.tvHomeActivationMore = Utils.findRequiredViewAsType(source, R.id.tv_home_activation_more, "field 'tvHomeActivationMore'", TextView.class);
    target.tvHomeCourseLiveMore = Utils.findRequiredViewAsType(source, R.id.tv_home_course_live_more, "field 'tvHomeCourseLiveMore'", TextView.class);
    target.rlHomeCourseLiveMore = Utils.findRequiredViewAsType(source, R.id.rl_home_course_live_more, "field 'rlHomeCourseLiveMore'", RelativeLayout.class);
    target.lvLiveHomePage = Utils.findRequiredViewAsType(source, R.id.lv_live_home_page, "field 'lvLiveHomePage'", MyListView.class);
    target.rcvTrainerHomePage = Utils.findRequiredViewAsType(source, R.id.rcv_trainer_home_page, "field 'rcvTrainerHomePage'", HorizontalRecycleView.class);
    target.tvWeekCalorie = Utils.findRequiredViewAsType(source, R.id.tv_week_calorie, "field 'tvWeekCalorie'", TextView.class);
    target.tvWeekTotalLongTime = Utils.findRequiredViewAsType(source, R.id.tv_week_total_long_time, "field 'tvWeekTotalLongTime'", TextView.class);
    target.tvWeekTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_week_total_time, "field 'tvWeekTotalTime'", TextView.class);
    target.rcvCourseHomePage = Utils.findRequiredViewAsType(source, R.id.rcv_course_home_page, "field 'rcvCourseHomePage'", RecyclerView.class);
    // The id and field keep the naviagtion spelling, and the layout must use that same id for this
    // lookup to succeed.
    view = Utils.findRequiredView(source, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight' and method 'onViewClicked'");
    target.ivNaviagtionBarRight = Utils.castView(view, R.id.iv_naviagtion_bar_right, "field 'ivNaviagtionBarRight'", ImageView.class);
    navigationBarRightView = view;
    // The debouncing listener drops clicks that arrive in quick succession and calls
    // onViewClicked, not onClick, on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvPlanHomePage = Utils.findRequiredViewAsType(source, R.id.rcv_plan_home_page, "field 'rcvPlanHomePage'", RecyclerView.class);
    target.tvHomePlanMore = Utils.findRequiredViewAsType(source, R.id.tv_home_plan_more, "field 'tvHomePlanMore'", TextView.class);
    target.rlHomePlanMore = Utils.findRequiredViewAsType(source, R.id.rl_home_plan_more, "field 'rlHomePlanMore'", RelativeLayout.class);
    // Lookups run in this order, so a missing view throws partway and leaves the fields after it
    // unassigned.
    target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding its old view tree once the view is gone.
    target.lvActivationHomePage = null;
    target.rlBanner = null;
    target.bannerHomePage = null;
    target.llHomeBannerDots = null;
    target.tvHomePageInfo = null;
    target.upRollMessageView = null;
    target.rlHomeTips = null;
    target.tvHomeCourseMore = null;
    target.tvHomeActivationMore = null;
    target.tvHomeCourseLiveMore = null;
    target.rlHomeCourseLiveMore = null;
    target.lvLiveHomePage = null;
    target.rcvTrainerHomePage = null;
    target.tvWeekCalorie = null;
    target.tvWeekTotalLongTime = null;
    target.tvWeekTotalTime = null;
    target.rcvCourseHomePage = null;
    target.ivNaviagtionBarRight = null;
    target.rcvPlanHomePage = null;
    target.tvHomePlanMore = null;
    target.rlHomePlanMore = null;
    target.layoutHome = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the fragment.
    navigationBarRightView.setOnClickListener(null);
    navigationBarRightView = null;
  }
}
