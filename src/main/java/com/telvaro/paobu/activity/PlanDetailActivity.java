/*
 * Shows one training plan and lets the user join it. Each onResume, and each membership-opened
 * event, requests the plan detail with code 4097. onSuccess clears the week lists, binds the
 * header, week pages, trainers and advert, then requests the user's plan state with 4098; that
 * reply sets the join button's text and background. The join click needs both replies, so it does
 * nothing until planDetail and trainPlanState are set. Confirming a join opens the schedule,
 * removes today's reminder events from the calendar and posts JoinPlanEvent(0); a view statistic
 * is queued when the screen is destroyed.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.TrainerPlanAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.PlanDetail;
import com.telvaro.paobu.bean.UserTrainPlanState;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;
import com.telvaro.paobu.defineView.WeekPlanView;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ApiCallback, so every network reply comes back through onSuccess and is routed
 * by its request code.
 */
public class PlanDetailActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.iv_plan_preload)
    ImageView ivPlanPreload;
    @BindView(R.id.tv_plan_title)
    TextView tvPlanTitle;
    @BindView(R.id.tv_plan_subtitle)
    TextView tvPlanSubtitle;
    @BindView(R.id.tv_week_num)
    TextView tvWeekNum;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_lose_fat)
    TextView tvLoseFat;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    /*展开收起标识*/
    boolean expanded;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.week_tabs)
    PagerSlidingTabStrip weekTabs;
    @BindView(R.id.vp_list)
    ViewPagerForScrollView vpList;
    @BindView(R.id.rcv_trainer)
    HorizontalRecycleView rcvTrainer;
    @BindView(R.id.iv_plan_detail_goods_links)
    ImageView ivAdvert;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.iv_vip_btn)
    ImageView ivVipBtn;
    @BindView(R.id.tv_time_limit_free)
    TextView tvTimeLimitFree;
    /*计划周列表*/
    private List<String> weekTitles = new ArrayList<>();
    /**
     * One WeekPlanView per title, built in setupWeekPages and cleared together with weekTitles
     * before each rebind.
     */
    private List<View> weekViews = new ArrayList<>();
    private TrainerPlanAdapter trainerAdapter;
    private String planId;
    private String userId;
    /**
     * Set from the 4097 reply and null until then, which the click handlers check before use.
     */
    private PlanDetail.TrainPlanDetailVo planDetail;
    /**
     * 是否已有计划
     **/
    private boolean hasPlan;
    /**
     * Set from the 4098 reply; its plan id decides whether the button shows this plan as joined.
     */
    private UserTrainPlanState trainPlanState;

    /**
     * Deletes events in the app's calendar account that carry the reminder title, queried with
     * today's time from DateUtils; returns without touching the calendar when read permission is
     * not granted.
     */
    private void clearCalendarPlanEvents() {
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        long calenderID = CalendarProviderManager.obtainCalendarAccountID(this);

        List<CalendarEvent> list = CalendarProviderManager.queryAccountEvent(this, calenderID, "【轻跑健身】今天训练日，快来完成吧！", DateUtils.getTodayMillis());
        // A null result means there is nothing to delete.
        if (list != null) {
            for (CalendarEvent event : list) {
                CalendarProviderManager.deleteCalendarEvent(this, event.getId());
            }
        }
    }

    /**
     * Code 4097 tags the reply so onSuccess knows to bind the plan detail.
     */
    private void loadPlanDetail() {
        ApiCalls.getTrainPlanDetail(userId, planId, 4097, this);
    }

    /**
     * Opens the schedule screen for this plan; because planId is joined to an empty string, a null
     * id is sent as the text "null".
     */
    private void openPlanSchedule() {
        Intent intent = new Intent(this, PlanScheduleActivity.class);
        intent.putExtra("plan_type", "trainPlan");
        intent.putExtra("planId", "" + planId);
        startActivity(intent);
    }

    /**
     * Pages over a ready-made list of week views, each view being its own page key; titles come
     * from the activity's weekTitles, so both lists must have the same size and order.
     */
    public class WeekPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

        private List<View> views;

        public WeekPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Holds because instantiateItem returns the view itself as the key.
            return arg0 == arg1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the prebuilt view instead of inflating one, so each week view is created once
            // per bind.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(weekViews.get(position));
        }

        @Override
        public String getPageTitleStr(int index) {
            return weekTitles.get(index);
        }

    }

    /**
     * Rebuilds the week pager while keeping the user's place: the scroll offset and current page
     * are read before the adapter is replaced and reapplied afterwards.
     */
    private void setupWeekPages() {
        int scrollY = scrollView.getScrollY();
        int position = 0;
        // A current page below zero falls back to the first page.
        if (vpList.getCurrentItem() >= 0) {
            position = vpList.getCurrentItem();
        }
        LogUtils.info(logTag, "scrollY:" + scrollY + ",tmpItem:" + position);

        for (int i = 0; i < weekTitles.size(); i++) {
            // Week numbers given to each view are one-based, so index 0 becomes week 1.
            WeekPlanView view = new WeekPlanView(this, planId, i + 1);
            weekViews.add(view);
            view.setWrapContentHeightViewPager(vpList, i);
        }
        // The trainer adapter is created here, so bindPlanDetail can set trainers only after this
        // call.
        setupPagerAndTrainers();
        WeekPagerAdapter pagerAdapter = new WeekPagerAdapter(weekViews);
        vpList.setAdapter(pagerAdapter);
        // setShouldExpand gets false for five or more weeks and true for four or fewer.
        if (weekTitles.size() > 4) {
            weekTabs.setShouldExpand(false);
        } else {
            weekTabs.setShouldExpand(true);
        }
        weekTabs.setMargin(16);
        weekTabs.setViewPager(vpList);
        weekTabs.setChangeBackground(true);
        weekTabs.setTabSeleteTextColor(getResources().getColor(R.color.white));
        weekTabs.setTextColor(getResources().getColor(R.color.color_gray3));
        weekTabs.setTextSize(16);
        // Setting a new adapter puts the pager back on page 0, so the saved page is selected again
        // here.
        vpList.setCurrentItem(position);
        // The saved offset is applied after the next layout pass, once the new pages have set the
        // content height; the listener removes itself so it runs only once.
        if (scrollY != 0) {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollView.scrollTo(0, scrollY);
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Every page selection calls resetHeight for that page, and page 0 gets one call up front
     * before any selection.
     */
    private void setupPagerAndTrainers() {
        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                vpList.resetHeight(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpList.resetHeight(0);
        // A new trainer adapter replaces the previous one on every rebind.
        trainerAdapter = new TrainerPlanAdapter(this);
        rcvTrainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvTrainer.setAdapter(trainerAdapter);
    }

    /**
     * Queues a view statistic for this plan in the application's eventInfos list rather than
     * sending it; the mobile and user id are set only when user info is present.
     */
    private void recordPlanView() {
        EventStatisticBean.EventInfo body = new EventStatisticBean.EventInfo();
        body.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        body.setEvent("view");
        body.setEventKey("plan");
        body.setEventKeyName("\u8ba1\u5212\u8be6\u60c5");
        body.setTargetType("plan");
        body.setTargetId(planId);
        if (SHUAApplication.getUserInfo() != null) {
            body.setUserMobile(SHUAApplication.getUserInfo().getMobile());
            body.setUserId("" + SHUAApplication.getUserInfo().getId());
        }
        SHUAApplication.getInstance().eventInfos.add(body);
    }

    /**
     * Returns early when the activity is already destroyed, since the reply can arrive after the
     * screen has closed.
     */
    private void bindPlanDetail(final PlanDetail.TrainPlanDetailVo trainPlanDetailVo) {
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(trainPlanDetailVo.getCoverDetail()).error(R.color.color_gray).into(ivPlanPreload);
        tvPlanTitle.setText(trainPlanDetailVo.getPlanName());
        tvPlanSubtitle.setText(trainPlanDetailVo.getPlanSubName());
        tvWeekNum.setText("" + trainPlanDetailVo.getWeekNum());
        tvDayNum.setText("" + trainPlanDetailVo.getWeekTrainDay());
        // Reduced fat is turned into text first and then trimmed, so a trailing-zero value such as
        // 2.50 is shown without its trailing zeros.
        tvLoseFat.setText(CommonUtils2.trimTrailingZeros("" + trainPlanDetailVo.getReducedFat()));
        tvIntroduction.setText(trainPlanDetailVo.getPlanDescription());
        // When the last line has no ellipsized characters the whole introduction already fits, so
        // the expand row is hidden.
        if (tvIntroduction.getLayout().getEllipsisCount(tvIntroduction.getLineCount() - 1) <= 0) {
            llExpand.setVisibility(View.GONE);
        }
        //设置周导航
        for (int i = 0; i < trainPlanDetailVo.getWeekNum(); i++) {
            weekTitles.add("第" + (i + 1) + "周");
        }
        // Uses the week count as the offscreen limit, so every week page stays attached when
        // switching tabs.
        vpList.setOffscreenPageLimit(trainPlanDetailVo.getWeekNum());
        // Must run after weekTitles is filled, as one page is built per title.
        setupWeekPages();
        //设置教练队伍
        trainerAdapter.setTrainers(trainPlanDetailVo.getTrainerList());
        trainerAdapter.notifyDataSetChanged();
        //广告图展示
        if (trainPlanDetailVo.getAdvertStatus() == 0 || TextUtils.isEmpty(trainPlanDetailVo.getAdvertCover())) {
            ivAdvert.setVisibility(View.GONE);
        } else {
            ivAdvert.setVisibility(View.VISIBLE);
            Glide.with(this).load(trainPlanDetailVo.getAdvertCover()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(ivAdvert);
        }
        // Only the value 1 shows the badge; any other value hides it.
        if (trainPlanDetailVo.getLimitedTimeFree() == 1) {
            tvTimeLimitFree.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitFree.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_plan_detail_back, R.id.ll_expand, R.id.iv_plan_detail_goods_links, R.id.ll_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_plan_detail_back:
                finish();
                break;
            case R.id.ll_expand:
                // Switches between a three-line introduction and no line limit, swapping icon and
                // label to match.
                if (expanded) {
                    tvIntroduction.setMaxLines(3);
                    ivExpand.setImageResource(R.drawable.icon_zhankai);
                    tvExpand.setText("展开");
                } else {
                    tvIntroduction.setMaxLines(Integer.MAX_VALUE);
                    ivExpand.setImageResource(R.drawable.icon_shouqi);
                    tvExpand.setText("收起");
                }
                expanded = !expanded;
                break;
            case R.id.iv_plan_detail_goods_links:
                // Does nothing before the detail has loaded or when it has no advert URL.
                if (planDetail != null && !CommonUtils2.isNullOrEmpty(planDetail.getAdvertUrl())) {
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    intent.putExtra("LOAD_URL", planDetail.getAdvertUrl());
                    startActivity(intent);
                }
                break;
            case R.id.ll_join:
                // Ignored until both the 4097 and 4098 replies have arrived, and ignored when the
                // detail's joinStatus is 1.
                if (trainPlanState == null || planDetail == null || planDetail.getJoinStatus() == 1) {
                    return;
                }
                //需要开通会员
                if (planDetail.needOpenVip()) {
                    startActivity(new Intent(this, MemberCenterActivity.class));
                } else {
                    // Stops here when checkNeedFillBodyInfo returns true.
                    if (UserInfoManager.getInstance().checkNeedFillBodyInfo(this)) {
                        return;
                    }
                    // With an existing plan, or a plan state whose status is not 0, the user must
                    // confirm; status 0 with no existing plan goes straight to the schedule.
                    if (hasPlan) {
                        showJoinConfirm();
                        return;
                    }
                    if (trainPlanState.getStatus() == 0) {
                        openPlanSchedule();
                    } else {
                        showJoinConfirm();
                    }
                }
                break;
        }
    }

    /**
     * On confirm the schedule opens first, then calendar reminders are cleared and
     * JoinPlanEvent(0) is posted; exceptions from these steps are caught after the schedule has
     * already opened. Cancel does nothing.
     */
    private void showJoinConfirm() {
        PlanHintDialog.show(PlanDetailActivity.this, 1, new PlanHintDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                openPlanSchedule();
                try {
                    clearCalendarPlanEvents();
                    EventBus.getDefault().post(new JoinPlanEvent(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Binds views and registers with EventBus; the plan itself is loaded in onResume, so it
     * reloads each time the screen returns to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Applies the bundled font to the three stat values.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/din_alternate_bold.ttf");
        tvWeekNum.setTypeface(typeface);
        tvDayNum.setTypeface(typeface);
        tvLoseFat.setTypeface(typeface);
        // The user token is sent as the userId parameter of both requests.
        userId = SHUAApplication.loadUserToken();
        if (getIntent() != null) {
            planId = getIntent().getStringExtra("planId");
        }
    }

    @Override
    protected void onDestroy() {
        // Queues the view statistic, then unregisters from EventBus to pair with the register in
        // onCreate.
        recordPlanView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPlanDetail();
    }

    public int getJoinStatus() {
        return planDetail.getJoinStatus();
    }

    @Subscribe
    public void onGoSportEvent(GoSportEvent event) {
        finish();
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent joinPlanEvent) {
        // Only state 1 closes the screen, so the JoinPlanEvent(0) posted by this screen does not
        // close it.
        if (joinPlanEvent.getState() == 1) {
            finish();
        }
    }

    @Subscribe
    public void onMemberOpenSucceedEvent(MemberOpenSucceedEvent event) {
        // Reloads the detail so the join button reflects the new membership.
        loadPlanDetail();
    }

    //========================ApiCallback=============================
    @Override
    public void onSuccess(int requestType, Object data) {
        // 4097 is the plan detail, 4098 the user's plan state, and 4099 runs the same steps as a
        // confirmed join.
        if (requestType == 4097) {
            // Clearing both lists first keeps a reload from appending a second set of weeks.
            if (weekTitles != null) {
                weekTitles.clear();
            }
            if (weekViews != null) {
                weekViews.clear();
            }
            PlanDetail planDetail = (PlanDetail) data;
            hasPlan = planDetail.isHasPlan();
            this.planDetail = planDetail.getTrainPlanDetailVo();
            // Status 0 closes the screen with a toast and stops before binding or requesting the
            // plan state.
            if (this.planDetail.getStatus() == 0) {
                ToastUtils.show(this, "该计划已被删除");
                finish();
                return;
            }
            bindPlanDetail(this.planDetail);
            // The state request is sent only after a live detail has been bound, so the 4098
            // branch can read planDetail.
            ApiCalls.fetchTrainPlanState(userId, 4098, this);
        } else if (requestType == 4098) {
            trainPlanState = (UserTrainPlanState) data;
            ivVipBtn.setVisibility(View.GONE);
            // The plan counts as joined only when the state's plan id is non-empty and equal to
            // this screen's planId.
            if (!TextUtils.isEmpty(trainPlanState.getPlanId()) && TextUtils.equals(trainPlanState.getPlanId(), planId)) {
                //已加入
                tvJoin.setText("已加入");
                llJoin.setBackgroundResource(R.drawable.bg_statement_finish);
            } else {
                if (planDetail.needOpenVip()) {
                    tvJoin.setText("开通会员加入计划");
                    ivVipBtn.setVisibility(View.VISIBLE);
                } else {
                    tvJoin.setText("立即加入计划");
                }
                llJoin.setBackgroundResource(R.drawable.bg_statement_train);
            }
        } else if (requestType == 4099) {
            openPlanSchedule();
            clearCalendarPlanEvents();
            // Resets a per-user preference flag whose key ends with the user id.
            PreferenceUtils.putBoolean(this, "planTipCheckbox" + SHUAApplication.getUserInfo().getId(), false);
            EventBus.getDefault().post(new JoinPlanEvent(0));
        }
    }

    @Override
    public void onResultFailed(int requestType, String errorMsg, Object data) {
        // Passes the failure to ListenerDispatch along with this activity.
        ListenerDispatch.dispatchError(this, requestType, errorMsg, data);
    }

    @Override
    public void onFail(int requestType, String errorMsg) {

    }

    @Override
    public void onSuccessList(int requestType, List result) {
    }

    @Override
    public void onResultError(int requestType, String errorMsg, Object o) {
        // Passes the error to ListenerDispatch along with this activity.
        ListenerDispatch.dispatchFail(this, requestType, errorMsg, o);
    }
}
