/*
 * View binding for the activity_plan_detail layout, whose root must be a RelativeLayout. inflate
 * builds the tree and passes it to bind, which looks up 27 child views by id in a fixed order.
 * Only when every one is found does bind pass them, with the root, to the private constructor,
 * which stores each in a public final field. The first id that finds nothing ends bind with a
 * NullPointerException naming that resource, so a broken layout fails at bind time rather than at
 * a later field use. The binding holds no state beyond these view references.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;

public final class PlanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlanDetailBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlanDetailGoodsLinks;

  @NonNull
  public final ImageView ivPlanPreload;

  @NonNull
  public final ImageView ivVipBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final HorizontalRecycleView rcvTrainer;

  @NonNull
  public final LinearLayout rlDayNum;

  @NonNull
  public final LinearLayout rlLoseFat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlWeekNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLoseFat;

  @NonNull
  public final TextView tvPlanIntroduction;

  @NonNull
  public final TextView tvPlanSubtitle;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTimeLimitFree;

  @NonNull
  public final TextView tvWeekNum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPagerForScrollView viewPagerList;

  @NonNull
  public final PagerSlidingTabStrip weekTabs;

  private PlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlanDetailBack, @NonNull ImageView ivExpand,
      @NonNull ImageView ivPlanDetailGoodsLinks, @NonNull ImageView ivPlanPreload,
      @NonNull ImageView ivVipBtn, @NonNull LinearLayout llBottom, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llJoin, @NonNull HorizontalRecycleView rcvTrainer,
      @NonNull LinearLayout rlDayNum, @NonNull LinearLayout rlLoseFat,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rlWeekNum,
      @NonNull ScrollView scrollView, @NonNull TextView tvDayNum, @NonNull TextView tvExpand,
      @NonNull TextView tvIntroduction, @NonNull TextView tvJoin, @NonNull TextView tvLoseFat,
      @NonNull TextView tvPlanIntroduction, @NonNull TextView tvPlanSubtitle,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTimeLimitFree,
      @NonNull TextView tvWeekNum, @NonNull View vLine,
      @NonNull ViewPagerForScrollView vpList, @NonNull PagerSlidingTabStrip weekTabs) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so no argument
    // is null.
    this.rootView = rootView;
    this.btnPlanDetailBack = btnPlanDetailBack;
    this.ivExpand = ivExpand;
    this.ivPlanDetailGoodsLinks = ivPlanDetailGoodsLinks;
    this.ivPlanPreload = ivPlanPreload;
    this.ivVipBtn = ivVipBtn;
    this.llBottom = llBottom;
    this.llExpand = llExpand;
    this.llJoin = llJoin;
    this.rcvTrainer = rcvTrainer;
    this.rlDayNum = rlDayNum;
    this.rlLoseFat = rlLoseFat;
    this.rlTitle = rlTitle;
    this.rlWeekNum = rlWeekNum;
    this.scrollView = scrollView;
    this.tvDayNum = tvDayNum;
    this.tvExpand = tvExpand;
    this.tvIntroduction = tvIntroduction;
    this.tvJoin = tvJoin;
    this.tvLoseFat = tvLoseFat;
    this.tvPlanIntroduction = tvPlanIntroduction;
    this.tvPlanSubtitle = tvPlanSubtitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvWeekNum = tvWeekNum;
    this.viewLine = vLine;
    this.viewPagerList = vpList;
    this.weekTabs = weekTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. Lookups run
    // in field order and only the first missing view is reported: if both iv_expand and tv_join
    // are absent, the message names iv_expand.
    missingId: {
      id = R.id.btn_plan_detail_back;
      // findChildViewById searches below the root. A view of the wrong type is not reported as
      // missing; instead it throws ClassCastException when assigned to the typed local.
      ImageButton btnPlanDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      // An ImageView lookup also accepts any ImageView subclass, such as an ImageButton, since
      // only the cast to ImageView has to succeed.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_plan_detail_goods_links;
      ImageView ivPlanDetailGoodsLinks = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDetailGoodsLinks == null) {
        break missingId;
      }

      id = R.id.iv_plan_preload;
      ImageView ivPlanPreload = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanPreload == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.rcv_trainer;
      // Typed as the app's HorizontalRecycleView, so the view with id rcv_trainer must be that
      // class or a subclass.
      HorizontalRecycleView rcvTrainer = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrainer == null) {
        break missingId;
      }

      id = R.id.rl_day_num;
      LinearLayout rlDayNum = ViewBindings.findChildViewById(rootView, id);
      if (rlDayNum == null) {
        break missingId;
      }

      id = R.id.rl_lose_fat;
      LinearLayout rlLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (rlLoseFat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The one rl lookup cast to RelativeLayout; the other rl lookups expect LinearLayout.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_week_num;
      LinearLayout rlWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekNum == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_lose_fat;
      TextView tvLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseFat == null) {
        break missingId;
      }

      id = R.id.tv_plan_introduction;
      TextView tvPlanIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_plan_subtitle;
      TextView tvPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_free;
      TextView tvTimeLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitFree == null) {
        break missingId;
      }

      id = R.id.tv_week_num;
      TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as a plain View, so this check catches only absence and never a type mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_list;
      // The app's ViewPagerForScrollView, stored in viewPagerList although its id is vp_list.
      ViewPagerForScrollView viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      id = R.id.week_tabs;
      // The last lookup; reaching the return below means all 27 views exist.
      PagerSlidingTabStrip weekTabs = ViewBindings.findChildViewById(rootView, id);
      if (weekTabs == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every lookup has passed.
      return new PlanDetailBinding((RelativeLayout) rootView, btnPlanDetailBack, ivExpand,
          ivPlanDetailGoodsLinks, ivPlanPreload, ivVipBtn, llBottom, llExpand, llJoin, rcvTrainer,
          rlDayNum, rlLoseFat, rlTitle, rlWeekNum, scrollView, tvDayNum, tvExpand, tvIntroduction,
          tvJoin, tvLoseFat, tvPlanIntroduction, tvPlanSubtitle, tvPlanTitle, tvTimeLimitFree,
          tvWeekNum, viewLine, viewPagerList, weekTabs);
    }
    // Reached only by a break; getResourceName turns id into a full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
